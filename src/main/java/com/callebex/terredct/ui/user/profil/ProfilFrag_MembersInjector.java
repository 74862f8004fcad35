/*
 * Injects ProfilFrag's prefs field from the given provider, either through injectMembers on an
 * instance or through the static injectPrefs helper. Each call asks the provider again, so whether
 * fragments share one PreferencesManager depends on the provider.
 */
package com.callebex.terredct.ui.user.profil;

import com.callebex.terredct.data.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilFrag_MembersInjector implements MembersInjector<ProfilFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  public ProfilFrag_MembersInjector(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProfilFrag> create(
      Provider<PreferencesManager> prefsProvider) {
    return new ProfilFrag_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ProfilFrag instance) {
    // Only injectMembers rejects a null instance; injectPrefs has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
  }

  public static void injectPrefs(ProfilFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}

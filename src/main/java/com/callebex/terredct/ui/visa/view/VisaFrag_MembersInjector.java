/*
 * Sets the one injected field of a VisaFrag from its provider. The field is package-private, which
 * lets this class in the same package assign it directly.
 */
package com.callebex.terredct.ui.visa.view;

import com.callebex.terredct.data.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaFrag_MembersInjector implements MembersInjector<VisaFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  public VisaFrag_MembersInjector(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<VisaFrag> create(Provider<PreferencesManager> prefsProvider) {
    return new VisaFrag_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(VisaFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
  }

  public static void injectPrefs(VisaFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}

/*
 * Fills LoginAct's injected prefs and apiSer fields from two providers. injectMembers rejects a
 * null activity and then sets both fields, while each static helper sets a single field from a
 * provider passed per call. Every assignment calls the provider's get, so whether the activity
 * shares an instance depends on how that provider is bound.
 */
package com.callebex.terredct.ui.login;

import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAct_MembersInjector implements MembersInjector<LoginAct> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<ApiSer> apiSerProvider;

  public LoginAct_MembersInjector(
      Provider<PreferencesManager> prefsProvider,
      Provider<ApiSer> apiSerProvider) {
    this.prefsProvider = prefsProvider;
    this.apiSerProvider = apiSerProvider;
  }

  public static MembersInjector<LoginAct> create(
      Provider<PreferencesManager> prefsProvider,
      Provider<ApiSer> apiSerProvider) {
    return new LoginAct_MembersInjector(prefsProvider, apiSerProvider);
  }

  @Override
  public void injectMembers(LoginAct instance) {
    // A null activity fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectPrefs(LoginAct instance,
      Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectApiSer(LoginAct instance,
      Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }
}

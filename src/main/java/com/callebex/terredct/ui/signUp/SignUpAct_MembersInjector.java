/*
 * Sets the four injected fields of a SignUpAct from Dagger providers. injectMembers fills all four
 * in one call, taking one value from each provider per call, while the static inject methods set a
 * single field each from a given provider. create is a static shortcut for the constructor.
 */
package com.callebex.terredct.ui.signUp;

import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.network.ApiSer;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpAct_MembersInjector implements MembersInjector<SignUpAct> {
  private final Provider<ApiSer> apiSerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<LocationData> locationDataProvider;

  public SignUpAct_MembersInjector(
      Provider<ApiSer> apiSerProvider,
      Provider<Gson> gsonProvider,
      Provider<PreferencesManager> prefsProvider,
      Provider<LocationData> locationDataProvider) {
    this.apiSerProvider = apiSerProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
    this.locationDataProvider = locationDataProvider;
  }

  public static MembersInjector<SignUpAct> create(
      Provider<ApiSer> apiSerProvider,
      Provider<Gson> gsonProvider,
      Provider<PreferencesManager> prefsProvider,
      Provider<LocationData> locationDataProvider) {
    return new SignUpAct_MembersInjector(
        apiSerProvider, gsonProvider, prefsProvider, locationDataProvider);
  }

  @Override
  public void injectMembers(SignUpAct instance) {
    // A null activity is refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiSer = apiSerProvider.get();
    instance.gson = gsonProvider.get();
    instance.prefs = prefsProvider.get();
    instance.locationData = locationDataProvider.get();
  }

  /**
   * Sets only apiSer and leaves the other three fields as they are.
   */
  public static void injectApiSer(SignUpAct instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectGson(SignUpAct instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectPrefs(SignUpAct instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectLocationData(
      SignUpAct instance, Provider<LocationData> locationDataProvider) {
    instance.locationData = locationDataProvider.get();
  }
}

/*
 * Assigns the five injected fields of a SplashAct from Dagger providers. injectMembers asks each
 * provider for a value on every call and writes all five fields, while each static inject method
 * sets just one. The assignments work because the target fields are package-private and this class
 * lives in the same package.
 */
package com.callebex.terredct.ui.splash;

import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashAct_MembersInjector implements MembersInjector<SplashAct> {
  /**
   * The providers are fixed at construction; whether get returns a shared or a new instance
   * depends on the provider.
   */
  private final Provider<PreferencesManager> prefsProvider;
  private final Provider<LocationData> locationDataProvider;
  private final Provider<ProductData> productDataProvider;

  private final Provider<VisaData> visaDataProvider;
  private final Provider<ApiSer> apiSerProvider;

  public SplashAct_MembersInjector(Provider<PreferencesManager> prefsProvider,
      Provider<LocationData> locationDataProvider, Provider<ProductData> productDataProvider,
      Provider<VisaData> visaDataProvider, Provider<ApiSer> apiSerProvider) {
    this.prefsProvider = prefsProvider;
    this.locationDataProvider = locationDataProvider;
    this.productDataProvider = productDataProvider;

    this.visaDataProvider = visaDataProvider;
    this.apiSerProvider = apiSerProvider;
  }

  public static MembersInjector<SplashAct> create(Provider<PreferencesManager> prefsProvider,
      Provider<LocationData> locationDataProvider, Provider<ProductData> productDataProvider,
      Provider<VisaData> visaDataProvider, Provider<ApiSer> apiSerProvider) {
    return new SplashAct_MembersInjector(prefsProvider, locationDataProvider, productDataProvider,
        visaDataProvider, apiSerProvider);
  }

  @Override
  public void injectMembers(SplashAct instance) {
    // A null target fails at once with a message, instead of failing later on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.locationData = locationDataProvider.get();
    instance.productData = productDataProvider.get();
    instance.visaData = visaDataProvider.get();
    instance.apiSer = apiSerProvider.get();
  }

  /**
   * Each static helper sets one field from its provider, for callers that inject fields one at a
   * time.
   */
  public static void injectPrefs(SplashAct instance,
      Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectLocationData(SplashAct instance,
      Provider<LocationData> locationDataProvider) {
    instance.locationData = locationDataProvider.get();
  }

  public static void injectProductData(SplashAct instance,
      Provider<ProductData> productDataProvider) {
    instance.productData = productDataProvider.get();
  }

  public static void injectVisaData(SplashAct instance, Provider<VisaData> visaDataProvider) {
    instance.visaData = visaDataProvider.get();
  }

  public static void injectApiSer(SplashAct instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }
}

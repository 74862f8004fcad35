/*
 * Fills MainAct's three injected fields, prefs, productData and apiSer, from the providers given
 * at construction. injectMembers rejects a null activity and then sets all three in that order.
 * Each static method sets a single field from a provider passed per call. Every assignment calls
 * the provider's get, so whether the activity shares an instance with other classes depends on how
 * that provider is bound.
 */
package com.callebex.terredct.ui.main;

import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAct_MembersInjector implements MembersInjector<MainAct> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<ProductData> productDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  /**
   * Keeps providers, not values; values are fetched only when injecting.
   */
  public MainAct_MembersInjector(
      Provider<PreferencesManager> prefsProvider,
      Provider<ProductData> productDataProvider,
      Provider<ApiSer> apiSerProvider) {
    this.prefsProvider = prefsProvider;
    this.productDataProvider = productDataProvider;
    this.apiSerProvider = apiSerProvider;
  }

  public static MembersInjector<MainAct> create(
      Provider<PreferencesManager> prefsProvider,
      Provider<ProductData> productDataProvider,
      Provider<ApiSer> apiSerProvider) {
    return new MainAct_MembersInjector(prefsProvider, productDataProvider, apiSerProvider);
  }

  @Override
  public void injectMembers(MainAct instance) {
    // A null activity fails before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.productData = productDataProvider.get();
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectPrefs(MainAct instance,
      Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectProductData(MainAct instance,
      Provider<ProductData> productDataProvider) {
    instance.productData = productDataProvider.get();
  }

  public static void injectApiSer(MainAct instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }
}

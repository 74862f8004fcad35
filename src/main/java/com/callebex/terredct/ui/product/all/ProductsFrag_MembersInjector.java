/*
 * Dagger members injector that fills ProductsFrag's prefs, productData and apiSer fields from
 * providers. injectMembers sets all three at once, and the static helpers each set a single field.
 */
package com.callebex.terredct.ui.product.all;

import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsFrag_MembersInjector implements MembersInjector<ProductsFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<ProductData> productDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  public ProductsFrag_MembersInjector(
      Provider<PreferencesManager> prefsProvider,
      Provider<ProductData> productDataProvider,
      Provider<ApiSer> apiSerProvider) {
    this.prefsProvider = prefsProvider;
    this.productDataProvider = productDataProvider;
    this.apiSerProvider = apiSerProvider;
  }

  public static MembersInjector<ProductsFrag> create(
      Provider<PreferencesManager> prefsProvider,
      Provider<ProductData> productDataProvider,
      Provider<ApiSer> apiSerProvider) {
    return new ProductsFrag_MembersInjector(prefsProvider, productDataProvider, apiSerProvider);
  }

  @Override
  public void injectMembers(ProductsFrag instance) {
    // A null fragment fails at once instead of partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks its provider again. Whether that yields a shared or a new instance
    // depends on the provider's binding.
    instance.prefs = prefsProvider.get();
    instance.productData = productDataProvider.get();
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectPrefs(
      ProductsFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectProductData(
      ProductsFrag instance, Provider<ProductData> productDataProvider) {
    instance.productData = productDataProvider.get();
  }

  public static void injectApiSer(ProductsFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }
}

/*
 * Sets ProductFrag's package-private prefs field from a Provider, asking it for a value on every
 * call. injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectPrefs makes the same assignment without that check.
 */
package com.callebex.terredct.ui.product.view;

import com.callebex.terredct.data.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFrag_MembersInjector implements MembersInjector<ProductFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  public ProductFrag_MembersInjector(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProductFrag> create(
      Provider<PreferencesManager> prefsProvider) {
    return new ProductFrag_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ProductFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a shared or a new PreferencesManager depends on how the provider is
    // bound.
    instance.prefs = prefsProvider.get();
  }

  public static void injectPrefs(ProductFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}

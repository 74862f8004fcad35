/*
 * Fills the fragment's four @Inject fields from providers supplied at construction. injectMembers
 * rejects a null fragment, then calls get() on each provider in turn, so each field gets a new or
 * shared instance depending on that provider. The static inject methods each set one field from a
 * given provider. NotifsFrag depends on this running through the injector call in onCreateView
 * before it reads notifData and apiSer.
 */
package com.callebex.terredct.ui.notif.all;

import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifsFrag_MembersInjector implements MembersInjector<NotifsFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<NotifData> notifDataProvider;

  private final Provider<ProductData> productDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  public NotifsFrag_MembersInjector(
      Provider<PreferencesManager> prefsProvider,
      Provider<NotifData> notifDataProvider,
      Provider<ProductData> productDataProvider,
      Provider<ApiSer> apiSerProvider) {
    this.prefsProvider = prefsProvider;
    this.notifDataProvider = notifDataProvider;
    this.productDataProvider = productDataProvider;
    this.apiSerProvider = apiSerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it passes the four providers through in the same
   * order.
   */
  public static MembersInjector<NotifsFrag> create(
      Provider<PreferencesManager> prefsProvider,
      Provider<NotifData> notifDataProvider,
      Provider<ProductData> productDataProvider,
      Provider<ApiSer> apiSerProvider) {
    return new NotifsFrag_MembersInjector(
        prefsProvider, notifDataProvider, productDataProvider, apiSerProvider);
  }

  @Override
  public void injectMembers(NotifsFrag instance) {
    // A null fragment is refused with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.notifData = notifDataProvider.get();
    instance.productData = productDataProvider.get();
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectPrefs(NotifsFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectNotifData(NotifsFrag instance, Provider<NotifData> notifDataProvider) {
    instance.notifData = notifDataProvider.get();
  }

  public static void injectProductData(
      NotifsFrag instance, Provider<ProductData> productDataProvider) {
    instance.productData = productDataProvider.get();
  }

  public static void injectApiSer(NotifsFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }
}

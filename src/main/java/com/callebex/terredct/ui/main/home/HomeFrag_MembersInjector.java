/*
 * Fills HomeFrag's six injected fields from providers. injectMembers calls get() on each provider
 * in field order and assigns the result directly. That is why those fields in HomeFrag are
 * package-visible rather than private. Whether get() returns a shared or a new instance depends on
 * each provider's binding. The static inject methods each set one field from one provider, for
 * callers that inject fields individually.
 */
package com.callebex.terredct.ui.main.home;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFrag_MembersInjector implements MembersInjector<HomeFrag> {
  private final Provider<ProductData> productDataProvider;

  private final Provider<VisaData> visaDataProvider;

  private final Provider<NotifData> notifDataProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ApiSer> apiSerProvider;

  private final Provider<PreferencesManager> prefsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public HomeFrag_MembersInjector(Provider<ProductData> productDataProvider,
      Provider<VisaData> visaDataProvider, Provider<NotifData> notifDataProvider,
      Provider<Database> databaseProvider, Provider<ApiSer> apiSerProvider,
      Provider<PreferencesManager> prefsProvider) {
    this.productDataProvider = productDataProvider;
    this.visaDataProvider = visaDataProvider;
    this.notifDataProvider = notifDataProvider;
    this.databaseProvider = databaseProvider;
    this.apiSerProvider = apiSerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as
   * MembersInjector<HomeFrag>.
   */
  public static MembersInjector<HomeFrag> create(
      Provider<ProductData> productDataProvider,
      Provider<VisaData> visaDataProvider,
      Provider<NotifData> notifDataProvider,
      Provider<Database> databaseProvider,
      Provider<ApiSer> apiSerProvider,
      Provider<PreferencesManager> prefsProvider) {
    return new HomeFrag_MembersInjector(
        productDataProvider,
        visaDataProvider,
        notifDataProvider,
        databaseProvider,
        apiSerProvider,
        prefsProvider);
  }

  @Override
  public void injectMembers(HomeFrag instance) {
    // The null check runs before any provider is touched, so a null instance causes no provider
    // lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.productData = productDataProvider.get();
    instance.visaData = visaDataProvider.get();
    instance.notifData = notifDataProvider.get();
    instance.database = databaseProvider.get();
    instance.apiSer = apiSerProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * Each of these static setters assigns a single field from provider.get() and performs no null
   * check on the instance.
   */
  public static void injectProductData(HomeFrag instance, Provider<ProductData> productDataProvider) {
    instance.productData = productDataProvider.get();
  }

  public static void injectVisaData(HomeFrag instance, Provider<VisaData> visaDataProvider) {
    instance.visaData = visaDataProvider.get();
  }

  public static void injectNotifData(HomeFrag instance, Provider<NotifData> notifDataProvider) {
    instance.notifData = notifDataProvider.get();
  }

  public static void injectDatabase(HomeFrag instance, Provider<Database> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectApiSer(HomeFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectPrefs(HomeFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}

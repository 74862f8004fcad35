/*
 * Fills the five @Inject fields of an OrderFrag from its providers. The providers are fixed at
 * construction, and injectMembers calls get() once per field on each injection; the static injectX
 * methods set a single field each. Fields can be assigned directly because they are
 * package-private and this class is in the same package.
 */
package com.callebex.terredct.ui.order.add;

import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.OrderData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.network.ApiSer;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFrag_MembersInjector implements MembersInjector<OrderFrag> {
  /**
   * One provider per injected field, fixed at construction.
   */
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<LocationData> locationDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  private final Provider<OrderData> orderDataProvider;

  private final Provider<Gson> gsonProvider;

  public OrderFrag_MembersInjector(
      Provider<PreferencesManager> prefsProvider,
      Provider<LocationData> locationDataProvider,
      Provider<ApiSer> apiSerProvider,
      Provider<OrderData> orderDataProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.locationDataProvider = locationDataProvider;
    this.apiSerProvider = apiSerProvider;
    this.orderDataProvider = orderDataProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OrderFrag> create(
      Provider<PreferencesManager> prefsProvider,
      Provider<LocationData> locationDataProvider,
      Provider<ApiSer> apiSerProvider,
      Provider<OrderData> orderDataProvider,
      Provider<Gson> gsonProvider) {
    return new OrderFrag_MembersInjector(
        prefsProvider, locationDataProvider, apiSerProvider, orderDataProvider, gsonProvider);
  }

  @Override
  public void injectMembers(OrderFrag instance) {
    // A null instance fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns in a fixed order, prefs first and gson last; if a provider throws, the fields after
    // it stay unset.
    instance.prefs = prefsProvider.get();
    instance.locationData = locationDataProvider.get();
    instance.apiSer = apiSerProvider.get();
    instance.orderData = orderDataProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Each static method takes the provider, not the value, and calls get() on it at the moment of
   * assignment.
   */
  public static void injectPrefs(
      OrderFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectLocationData(
      OrderFrag instance, Provider<LocationData> locationDataProvider) {
    instance.locationData = locationDataProvider.get();
  }

  public static void injectApiSer(OrderFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectOrderData(OrderFrag instance, Provider<OrderData> orderDataProvider) {
    instance.orderData = orderDataProvider.get();
  }

  public static void injectGson(OrderFrag instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}

/*
 * Dagger member injector that fills OrdersFrag's three @Inject fields from providers given at
 * construction. injectMembers calls get() on each provider once per call, in the order prefs,
 * orderData, apiSer. The static inject helpers each set a single field. The fields are
 * package-private, which is why this class sits in the same package.
 */
package com.callebex.terredct.ui.order.all;

import com.callebex.terredct.data.OrderData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFrag_MembersInjector implements MembersInjector<OrdersFrag> {
  /**
   * Providers are kept as they are and asked for a value only when injection runs, so each
   * injection gets whatever the provider returns at that moment.
   */
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<OrderData> orderDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  public OrdersFrag_MembersInjector(
      Provider<PreferencesManager> prefsProvider, 
      Provider<OrderData> orderDataProvider, 
      Provider<ApiSer> apiSerProvider) {
    this.prefsProvider = prefsProvider;
    this.orderDataProvider = orderDataProvider;
    this.apiSerProvider = apiSerProvider;
  }

  public static MembersInjector<OrdersFrag> create(
      Provider<PreferencesManager> prefsProvider, 
      Provider<OrderData> orderDataProvider, 
      Provider<ApiSer> apiSerProvider) {
    return new OrdersFrag_MembersInjector(prefsProvider, orderDataProvider, apiSerProvider);
  }

  @Override
  public void injectMembers(OrdersFrag instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.orderData = orderDataProvider.get();
    instance.apiSer = apiSerProvider.get();
  }

  /**
   * These helpers skip the null check, so a null instance fails with a NullPointerException on the
   * assignment.
   */
  public static void injectPrefs(OrdersFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectOrderData(OrdersFrag instance, Provider<OrderData> orderDataProvider) {
    instance.orderData = orderDataProvider.get();
  }

  public static void injectApiSer(OrdersFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }
}

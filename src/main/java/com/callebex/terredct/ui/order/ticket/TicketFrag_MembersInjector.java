/*
 * Dagger injector for TicketFrag's @Inject fields. It keeps one Provider for each dependency.
 * injectMembers asks every provider for a value and assigns it straight to the fragment's
 * package-visible fields. The static inject methods do the same for a single field, for callers
 * that inject fields one at a time. Whether each get() returns a shared or a new instance depends
 * on how each provider is scoped.
 */
package com.callebex.terredct.ui.order.ticket;

import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.TicketData;
import com.callebex.terredct.network.ApiSer;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketFrag_MembersInjector implements MembersInjector<TicketFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<LocationData> locationDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  private final Provider<TicketData> ticketDataProvider;

  private final Provider<Gson> gsonProvider;

  public TicketFrag_MembersInjector(
      Provider<PreferencesManager> prefsProvider,
      Provider<LocationData> locationDataProvider,
      Provider<ApiSer> apiSerProvider,
      Provider<TicketData> ticketDataProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.locationDataProvider = locationDataProvider;
    this.apiSerProvider = apiSerProvider;
    this.ticketDataProvider = ticketDataProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<TicketFrag> create(
      Provider<PreferencesManager> prefsProvider,
      Provider<LocationData> locationDataProvider,
      Provider<ApiSer> apiSerProvider,
      Provider<TicketData> ticketDataProvider,
      Provider<Gson> gsonProvider) {
    return new TicketFrag_MembersInjector(
        prefsProvider, locationDataProvider, apiSerProvider, ticketDataProvider, gsonProvider);
  }

  @Override
  public void injectMembers(TicketFrag instance) {
    // Fails fast on a null target, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order. Each call asks the provider again, so
    // injecting twice can replace the earlier values.
    instance.prefs = prefsProvider.get();
    instance.locationData = locationDataProvider.get();
    instance.apiSer = apiSerProvider.get();
    instance.ticketData = ticketDataProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Sets only prefs, taking a fresh value from the given provider on each call.
   */
  public static void injectPrefs(TicketFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectLocationData(TicketFrag instance, Provider<LocationData> locationDataProvider) {
    instance.locationData = locationDataProvider.get();
  }

  public static void injectApiSer(TicketFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectTicketData(TicketFrag instance, Provider<TicketData> ticketDataProvider) {
    instance.ticketData = ticketDataProvider.get();
  }

  public static void injectGson(TicketFrag instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}

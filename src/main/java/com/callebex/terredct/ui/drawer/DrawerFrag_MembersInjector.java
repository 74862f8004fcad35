/*
 * Fills the three dependency fields of a DrawerFrag from Dagger Providers. The constructor or the
 * create factory stores one provider per field. injectMembers then calls get() on each provider
 * and writes the results into the fragment's prefs, session and database fields, in that order.
 * The static inject methods each set a single field the same way, for callers that inject fields
 * one at a time.
 */
package com.callebex.terredct.ui.drawer;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerFrag_MembersInjector implements MembersInjector<DrawerFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Database> databaseProvider;

  public DrawerFrag_MembersInjector(
      Provider<PreferencesManager> prefsProvider,
      Provider<Session> sessionProvider,
      Provider<Database> databaseProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<DrawerFrag> create(
      Provider<PreferencesManager> prefsProvider,
      Provider<Session> sessionProvider,
      Provider<Database> databaseProvider) {
    return new DrawerFrag_MembersInjector(prefsProvider, sessionProvider, databaseProvider);
  }

  @Override
  public void injectMembers(DrawerFrag instance) {
    // A null fragment is rejected before any provider is queried, so no provider's get() runs for
    // an injection that fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.session = sessionProvider.get();
    instance.database = databaseProvider.get();
  }

  public static void injectPrefs(DrawerFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectSession(DrawerFrag instance, Provider<Session> sessionProvider) {
    instance.session = sessionProvider.get();
  }

  public static void injectDatabase(DrawerFrag instance, Provider<Database> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}

/*
 * Dagger Factory that builds TicketData by passing a Database from its provider to
 * DataModule.provideTicketData.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.TicketData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTicketDataFactory implements Factory<TicketData> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvideTicketDataFactory(DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Only TicketFrag injection reaches this in the component. Each call fetches a new Database
   * before asking the module, and a null TicketData throws NullPointerException with the message
   * below.
   */
  @Override
  public TicketData get() {
    return Preconditions.checkNotNull(
        module.provideTicketData(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the Provider so that a Database is fetched per call, not once at creation.
   */
  public static Factory<TicketData> create(DataModule module, Provider<Database> databaseProvider) {
    return new DataModule_ProvideTicketDataFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideTicketData(Database)}. */
  public static TicketData proxyProvideTicketData(DataModule instance, Database database) {
    // Direct module call with a Database supplied by the caller and no null check.
    return instance.provideTicketData(database);
  }
}

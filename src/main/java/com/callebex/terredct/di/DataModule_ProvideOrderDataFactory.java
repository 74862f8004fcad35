/*
 * Dagger Factory that builds OrderData by passing a Database from its provider to
 * DataModule.provideOrderData.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.OrderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOrderDataFactory implements Factory<OrderData> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvideOrderDataFactory(DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Serves both OrdersFrag and OrderFrag injections, each of which gets a new OrderData over a new
   * Database. A null from the module throws NullPointerException with the message below.
   */
  @Override
  public OrderData get() {
    return Preconditions.checkNotNull(
        module.provideOrderData(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Captures the provider rather than a Database, so no Database is built at create time.
   */
  public static Factory<OrderData> create(DataModule module, Provider<Database> databaseProvider) {
    return new DataModule_ProvideOrderDataFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideOrderData(Database)}. */
  public static OrderData proxyProvideOrderData(DataModule instance, Database database) {
    // Direct module call with the given Database and no null check.
    return instance.provideOrderData(database);
  }
}

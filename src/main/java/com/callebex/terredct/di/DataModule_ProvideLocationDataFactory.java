/*
 * Dagger Factory that builds a LocationData by passing a Database from the stored provider to
 * DataModule.provideLocationData.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.LocationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLocationDataFactory implements Factory<LocationData> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvideLocationDataFactory(
      DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Calls databaseProvider.get() first on every call, so with the component's unscoped Database
   * provider each LocationData gets a new Database; a null LocationData becomes a
   * NullPointerException.
   */
  @Override
  public LocationData get() {
    return Preconditions.checkNotNull(
        module.provideLocationData(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the Provider itself, not a Database, so the factory can be created before any Database
   * exists.
   */
  public static Factory<LocationData> create(DataModule module, Provider<Database> databaseProvider) {
    return new DataModule_ProvideLocationDataFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideLocationData(Database)}. */
  public static LocationData proxyProvideLocationData(DataModule instance, Database database) {
    // Direct call with a Database supplied by the caller and no null check.
    return instance.provideLocationData(database);
  }
}

/*
 * Dagger Factory that yields a Database by calling provideDatabase on the DataModule it was
 * created with.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDatabaseFactory implements Factory<Database> {
  private final DataModule module;

  public DataModule_ProvideDatabaseFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each get builds a new Database, and a null return raises
   * NullPointerException with the message below.
   */
  @Override
  public Database get() {
    return Preconditions.checkNotNull(
        module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Database> create(DataModule module) {
    return new DataModule_ProvideDatabaseFactory(module);
  }

  /** Proxies {@link DataModule#provideDatabase()}. */
  public static Database proxyProvideDatabase(DataModule instance) {
    // Unlike get, this skips the null check.
    return instance.provideDatabase();
  }
}

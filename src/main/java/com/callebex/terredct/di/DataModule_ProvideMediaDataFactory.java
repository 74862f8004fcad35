/*
 * Dagger Factory that creates MediaData from DataModule.provideMediaData and a Database taken from
 * the stored provider.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.MediaData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMediaDataFactory implements Factory<MediaData> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvideMediaDataFactory(DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call takes two steps: fetch a Database, then pass it to the module. Nothing is cached,
   * and a null MediaData throws NullPointerException with the message below.
   */
  @Override
  public MediaData get() {
    return Preconditions.checkNotNull(
        module.provideMediaData(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module and the Database provider, the same shape as the other data factories.
   */
  public static Factory<MediaData> create(DataModule module, Provider<Database> databaseProvider) {
    return new DataModule_ProvideMediaDataFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideMediaData(Database)}. */
  public static MediaData proxyProvideMediaData(DataModule instance, Database database) {
    // Passes the caller's Database straight to the module and skips the null check done in get.
    return instance.provideMediaData(database);
  }
}

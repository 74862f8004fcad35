/*
 * Dagger Factory that builds NotifData from DataModule.provideNotifData over a Database supplied
 * by the stored provider.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.NotifData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotifDataFactory implements Factory<NotifData> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvideNotifDataFactory(DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Used for the messaging service, HomeFrag and NotifsFrag. Every call fetches a Database and
   * builds a new NotifData, and a null result throws NullPointerException with the message below.
   */
  @Override
  public NotifData get() {
    return Preconditions.checkNotNull(
        module.provideNotifData(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the Database provider so that each get can ask it again.
   */
  public static Factory<NotifData> create(DataModule module, Provider<Database> databaseProvider) {
    return new DataModule_ProvideNotifDataFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideNotifData(Database)}. */
  public static NotifData proxyProvideNotifData(DataModule instance, Database database) {
    // Skips the null check and the provider, using the Database it is given.
    return instance.provideNotifData(database);
  }
}

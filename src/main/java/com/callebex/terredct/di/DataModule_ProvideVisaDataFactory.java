/*
 * Supplies VisaData for dependency injection. It asks the database provider for a Database, hands
 * it to DataModule.provideVisaData and rejects a null result. Nothing is cached, so every get()
 * call repeats both steps.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.VisaData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideVisaDataFactory implements Factory<VisaData> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvideVisaDataFactory(DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VisaData get() {
    // Throws NullPointerException with this message if the module returns null, so injected
    // VisaData is never null.
    return Preconditions.checkNotNull(module.provideVisaData(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisaData> create(DataModule module, Provider<Database> databaseProvider) {
    return new DataModule_ProvideVisaDataFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideVisaData(Database)}. */
  public static VisaData proxyProvideVisaData(DataModule instance, Database database) {
    // Calls the module directly, bypassing the provider and the null check that get() applies.
    return instance.provideVisaData(database);
  }
}

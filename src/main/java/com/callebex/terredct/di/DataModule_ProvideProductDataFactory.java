/*
 * Dagger Factory that produces ProductData by passing a Database from its provider to
 * DataModule.provideProductData.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.ProductData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProductDataFactory implements Factory<ProductData> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvideProductDataFactory(
      DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * This is the widest-used data factory, reached by MainAct, HomeFrag, NotifsFrag, ProductsFrag
   * and SplashAct injections; each get builds a fresh Database and ProductData. A null result
   * throws NullPointerException.
   */
  @Override
  public ProductData get() {
    return Preconditions.checkNotNull(
        module.provideProductData(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the Database provider, and does no work until get is called.
   */
  public static Factory<ProductData> create(DataModule module, Provider<Database> databaseProvider) {
    return new DataModule_ProvideProductDataFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideProductData(Database)}. */
  public static ProductData proxyProvideProductData(DataModule instance, Database database) {
    // Calls the module directly with the given Database, without the null check in get.
    return instance.provideProductData(database);
  }
}

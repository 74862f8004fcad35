/*
 * Dagger Factory that produces MessageData by handing a Database from its provider to
 * DataModule.provideMessageData.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.MessageData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMessageDataFactory implements Factory<MessageData> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvideMessageDataFactory(DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Both TalkFrag and MessagesFrag injections reach this method, and each call fetches its own
   * Database first. A null result from the module throws NullPointerException instead of being
   * returned.
   */
  @Override
  public MessageData get() {
    return Preconditions.checkNotNull(
        module.provideMessageData(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores references only, so nothing is built until get is called.
   */
  public static Factory<MessageData> create(DataModule module, Provider<Database> databaseProvider) {
    return new DataModule_ProvideMessageDataFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideMessageData(Database)}. */
  public static MessageData proxyProvideMessageData(DataModule instance, Database database) {
    // Direct call with no null check, for code that already holds a module and a Database.
    return instance.provideMessageData(database);
  }
}

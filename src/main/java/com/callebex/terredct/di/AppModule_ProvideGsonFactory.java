package com.callebex.terredct.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class should only be used with Dagger. Application code shouldn't reference it directly.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link AppModule#provideGson()}. */
  public static Gson proxyProvideGson(AppModule instance) {
    return instance.provideGson();
  }
}

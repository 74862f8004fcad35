/*
 * Dagger factory that builds ApiSer: on each get it asks the Retrofit provider for an instance and
 * hands it to ApiModule.provideApiSer.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.network.ApiSer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * <p>This class should only be used with Dagger. Application code shouldn't reference it directly.
 */
public final class ApiModule_ProvideApiSerFactory implements Factory<ApiSer> {
  private final ApiModule module;

  private final Provider<Retrofit> retroFitProvider;

  public ApiModule_ProvideApiSerFactory(ApiModule module, Provider<Retrofit> retroFitProvider) {
    this.module = module;
    this.retroFitProvider = retroFitProvider;
  }

  @Override
  public ApiSer get() {
    // A null from provideApiSer stops here with a NullPointerException carrying this message
    // instead of reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideApiSer(retroFitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiSer> create(ApiModule module, Provider<Retrofit> retroFitProvider) {
    return new ApiModule_ProvideApiSerFactory(module, retroFitProvider);
  }

  /** Proxies {@link ApiModule#provideApiSer(Retrofit)}. */
  public static ApiSer proxyProvideApiSer(ApiModule instance, Retrofit retroFit) {
    // Static path that calls the module directly, with no provider involved.
    return instance.provideApiSer(retroFit);
  }
}

/*
 * Dagger factory for Retrofit. get first asks the OkHttpClient provider for a client, passes it to
 * ApiModule.provideRetrofit and turns a null result into a NullPointerException; the static proxy
 * takes a client the caller already holds and skips that check.
 */
package com.callebex.terredct.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * <p>This class should only be used with Dagger. Application code shouldn't reference it directly.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Held as a Provider, so the client is resolved only when get runs, not when the factory is
   * built.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ApiModule#provideRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    return instance.provideRetrofit(okHttpClient);
  }
}

/*
 * Dagger factory that builds the OkHttpClient from three dependencies. On each get it resolves the
 * logging interceptor, the PreferencesManager and the Gson instance from their providers. It then
 * passes them to ApiModule.provideOkHttpClient in that order. The static create and proxy methods
 * reach the same module method without going through an existing factory.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.PreferencesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * <p>This class should only be used with Dagger. Application code shouldn't reference it directly.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<PreferencesManager> prefsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved afresh on every call, so unscoped dependencies such as
    // PreferencesManager are new objects each time; a null client throws NullPointerException
    // here.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get(), prefsProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<PreferencesManager> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, interceptorProvider, prefsProvider, gsonProvider);
  }

  /** Proxies {@link ApiModule#provideOkHttpClient(HttpLoggingInterceptor,PreferencesManager,Gson)}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, HttpLoggingInterceptor interceptor, PreferencesManager prefs, Gson gson) {
    // The caller supplies the module and every dependency itself.
    return instance.provideOkHttpClient(interceptor, prefs, gson);
  }
}

/*
 * Dagger factory around ApiModule.provideHttpLoggingInterceptor. get calls the module method on
 * every call and turns a null result into a NullPointerException carrying the message, while the
 * static proxy calls it with no check. DrawerFrag uses the proxy to build its own chain.
 */
package com.callebex.terredct.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * <p>This class should only be used with Dagger. Application code shouldn't reference it directly.
 */
public final class ApiModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHttpLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link ApiModule#provideHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(ApiModule instance) {
    // Unlike get, no null check is made here.
    return instance.provideHttpLoggingInterceptor();
  }
}

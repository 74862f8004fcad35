/*
 * Dagger factory that supplies PreferencesManager by calling AppModule.providePreferences.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class should only be used with Dagger. Application code shouldn't reference it directly.
 */
public final class AppModule_ProvidePreferencesFactory implements Factory<PreferencesManager> {
  private final AppModule module;

  public AppModule_ProvidePreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesManager get() {
    // That provide method constructs a new PreferencesManager and nothing here caches it, so each
    // get returns a fresh instance; a null from the module would throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesManager> create(AppModule module) {
    return new AppModule_ProvidePreferencesFactory(module);
  }

  /** Proxies {@link AppModule#providePreferences()}. */
  public static PreferencesManager proxyProvidePreferences(AppModule instance) {
    return instance.providePreferences();
  }
}

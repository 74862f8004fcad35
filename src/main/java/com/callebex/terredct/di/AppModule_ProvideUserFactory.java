/*
 * Dagger factory that supplies the current User: each get resolves a PreferencesManager and calls
 * AppModule.provideUser with it.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>This class should only be used with Dagger. Application code shouldn't reference it directly.
 */
public final class AppModule_ProvideUserFactory implements Factory<User> {
  private final AppModule module;

  private final Provider<PreferencesManager> preferencesProvider;

  public AppModule_ProvideUserFactory(
      AppModule module, Provider<PreferencesManager> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public User get() {
    // provideUser replaces a missing stored user with a freshly constructed User, so this check
    // passes in that case; it throws NullPointerException only if the module returns null.
    return Preconditions.checkNotNull(
        module.provideUser(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<User> create(
      AppModule module, Provider<PreferencesManager> preferencesProvider) {
    return new AppModule_ProvideUserFactory(module, preferencesProvider);
  }

  /** Proxies {@link AppModule#provideUser(PreferencesManager)}. */
  public static User proxyProvideUser(AppModule instance, PreferencesManager pref) {
    // Same lookup without a factory, for callers holding the module and preferences.
    return instance.provideUser(pref);
  }
}

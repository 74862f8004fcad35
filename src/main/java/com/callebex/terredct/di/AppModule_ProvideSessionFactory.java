/*
 * Dagger factory that supplies the Session by resolving a PreferencesManager and passing it to
 * AppModule.provideSession, which reads the session from it.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>This class should only be used with Dagger. Application code shouldn't reference it directly.
 */
public final class AppModule_ProvideSessionFactory implements Factory<Session> {
  private final AppModule module;

  private final Provider<PreferencesManager> preferencesProvider;

  public AppModule_ProvideSessionFactory(
      AppModule module, Provider<PreferencesManager> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Session get() {
    // Unlike the other factories, this get has no null check, so whatever provideSession returns,
    // null included, is passed on to the injection site.
    return module.provideSession(preferencesProvider.get());
  }

  public static Factory<Session> create(
      AppModule module, Provider<PreferencesManager> preferencesProvider) {
    return new AppModule_ProvideSessionFactory(module, preferencesProvider);
  }

  /** Proxies {@link AppModule#provideSession(PreferencesManager)}. */
  public static Session proxyProvideSession(AppModule instance, PreferencesManager pref) {
    // For callers that already hold the module and a PreferencesManager.
    return instance.provideSession(pref);
  }
}

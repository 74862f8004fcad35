/*
 * Implements Dagger's MembersInjector for the messaging service by keeping one Provider per
 * @Inject field. injectMembers asks each Provider for a value and writes it straight into the
 * matching field. This works because those fields are package-private and this class sits in the
 * same package. The static inject methods each set a single field. Whether a get call returns a
 * fresh or a shared instance depends on the Provider's binding, not on this class.
 */
package com.callebex.terredct.network.firebase;

import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppFirebaseMessagingService_MembersInjector
    implements MembersInjector<AppFirebaseMessagingService> {
  private final Provider<ApiSer> apiSerProvider;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<NotifData> notifDataProvider;

  private final Provider<User> userProvider;

  private final Provider<Gson> gsonProvider;

  public AppFirebaseMessagingService_MembersInjector(
      Provider<ApiSer> apiSerProvider,
      Provider<PreferencesManager> prefsProvider,
      Provider<NotifData> notifDataProvider,
      Provider<User> userProvider,
      Provider<Gson> gsonProvider) {
    this.apiSerProvider = apiSerProvider;
    this.prefsProvider = prefsProvider;
    this.notifDataProvider = notifDataProvider;
    this.userProvider = userProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; every Provider type differs, so
   * swapped arguments fail to compile.
   */
  public static MembersInjector<AppFirebaseMessagingService> create(
      Provider<ApiSer> apiSerProvider,
      Provider<PreferencesManager> prefsProvider,
      Provider<NotifData> notifDataProvider,
      Provider<User> userProvider,
      Provider<Gson> gsonProvider) {
    return new AppFirebaseMessagingService_MembersInjector(
        apiSerProvider, prefsProvider, notifDataProvider, userProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AppFirebaseMessagingService instance) {
    // Fails at once with a clear message instead of a NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a Provider that throws leaves the fields after it
    // unset.
    instance.apiSer = apiSerProvider.get();
    instance.prefs = prefsProvider.get();
    instance.notifData = notifDataProvider.get();
    instance.user = userProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static void injectApiSer(
      AppFirebaseMessagingService instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectPrefs(
      AppFirebaseMessagingService instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectNotifData(
      AppFirebaseMessagingService instance, Provider<NotifData> notifDataProvider) {
    instance.notifData = notifDataProvider.get();
  }

  public static void injectUser(AppFirebaseMessagingService instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectGson(AppFirebaseMessagingService instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}

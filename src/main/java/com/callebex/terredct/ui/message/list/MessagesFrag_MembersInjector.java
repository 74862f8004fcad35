/*
 * Fills MessagesFrag's four @Inject fields from providers. create builds an injector that holds
 * one provider per field; injectMembers rejects a null fragment and then asks each provider for
 * its value in turn. The static inject methods do the same for one field at a time. Whether get
 * returns a new or a shared instance depends on how each provider was bound, so the fragment
 * should not rely on two injections giving the same object.
 */
package com.callebex.terredct.ui.message.list;

import com.callebex.terredct.data.MessageData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFrag_MembersInjector implements MembersInjector<MessagesFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<MessageData> messageDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  private final Provider<User> userProvider;

  public MessagesFrag_MembersInjector(
      Provider<PreferencesManager> prefsProvider,
      Provider<MessageData> messageDataProvider,
      Provider<ApiSer> apiSerProvider,
      Provider<User> userProvider) {
    this.prefsProvider = prefsProvider;
    this.messageDataProvider = messageDataProvider;
    this.apiSerProvider = apiSerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MessagesFrag> create(
      Provider<PreferencesManager> prefsProvider,
      Provider<MessageData> messageDataProvider,
      Provider<ApiSer> apiSerProvider,
      Provider<User> userProvider) {
    return new MessagesFrag_MembersInjector(
        prefsProvider, messageDataProvider, apiSerProvider, userProvider);
  }

  @Override
  public void injectMembers(MessagesFrag instance) {
    // Fails at once with a clear message instead of a NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.messageData = messageDataProvider.get();
    instance.apiSer = apiSerProvider.get();
    instance.user = userProvider.get();
  }

  /**
   * The single-field variants take the provider and call get themselves, so the value is resolved
   * at the moment of the call.
   */
  public static void injectPrefs(MessagesFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectMessageData(
      MessagesFrag instance, Provider<MessageData> messageDataProvider) {
    instance.messageData = messageDataProvider.get();
  }

  public static void injectApiSer(MessagesFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectUser(MessagesFrag instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }
}

/*
 * Fills the three injected fields of a TalkFrag from providers, taking one value from each
 * provider per call. An instance made by create sets all three fields at once through
 * injectMembers. The static inject methods each set a single field.
 */
package com.callebex.terredct.ui.talk.list;

import com.callebex.terredct.data.MessageData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkFrag_MembersInjector implements MembersInjector<TalkFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<MessageData> messageDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  public TalkFrag_MembersInjector(Provider<PreferencesManager> prefsProvider,
      Provider<MessageData> messageDataProvider, Provider<ApiSer> apiSerProvider) {
    this.prefsProvider = prefsProvider;
    this.messageDataProvider = messageDataProvider;
    this.apiSerProvider = apiSerProvider;
  }

  public static MembersInjector<TalkFrag> create(Provider<PreferencesManager> prefsProvider,
      Provider<MessageData> messageDataProvider, Provider<ApiSer> apiSerProvider) {
    return new TalkFrag_MembersInjector(prefsProvider, messageDataProvider, apiSerProvider);
  }

  @Override
  public void injectMembers(TalkFrag instance) {
    // A null target is rejected before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private in TalkFrag. Whether get
    // returns a new or a shared object depends on each provider.
    instance.prefs = prefsProvider.get();
    instance.messageData = messageDataProvider.get();
    instance.apiSer = apiSerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters skip the null check, so a null instance fails with
   * a NullPointerException at the assignment.
   */
  public static void injectPrefs(TalkFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectMessageData(TalkFrag instance,
      Provider<MessageData> messageDataProvider) {
    instance.messageData = messageDataProvider.get();
  }

  public static void injectApiSer(TalkFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }
}

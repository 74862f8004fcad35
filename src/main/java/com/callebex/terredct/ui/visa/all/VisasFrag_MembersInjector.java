/*
 * Sets the three injected fields of a VisasFrag from providers. injectMembers takes one value from
 * each Provider and assigns it to prefs, visaData and apiSer. The static inject methods do the
 * same for one field at a time. Nothing is cached here, so each call asks its provider again, and
 * the provider's binding decides whether a shared or a new instance comes back. The fields are
 * package-private, which lets this class in the same package assign them directly.
 */
package com.callebex.terredct.ui.visa.all;

import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.network.ApiSer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisasFrag_MembersInjector implements MembersInjector<VisasFrag> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<VisaData> visaDataProvider;

  private final Provider<ApiSer> apiSerProvider;

  public VisasFrag_MembersInjector(Provider<PreferencesManager> prefsProvider,
      Provider<VisaData> visaDataProvider, Provider<ApiSer> apiSerProvider) {
    this.prefsProvider = prefsProvider;
    this.visaDataProvider = visaDataProvider;
    this.apiSerProvider = apiSerProvider;
  }

  public static MembersInjector<VisasFrag> create(
      Provider<PreferencesManager> prefsProvider, Provider<VisaData> visaDataProvider,
      Provider<ApiSer> apiSerProvider) {
    return new VisasFrag_MembersInjector(prefsProvider, visaDataProvider, apiSerProvider);
  }

  @Override
  public void injectMembers(VisasFrag instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.visaData = visaDataProvider.get();
    instance.apiSer = apiSerProvider.get();
  }

  public static void injectPrefs(VisasFrag instance, Provider<PreferencesManager> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectVisaData(VisasFrag instance, Provider<VisaData> visaDataProvider) {
    instance.visaData = visaDataProvider.get();
  }

  public static void injectApiSer(VisasFrag instance, Provider<ApiSer> apiSerProvider) {
    instance.apiSer = apiSerProvider.get();
  }
}

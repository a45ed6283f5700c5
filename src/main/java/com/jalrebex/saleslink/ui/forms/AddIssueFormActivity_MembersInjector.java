/*
 * Gives an AddIssueFormActivity its SalesLinkService and SharedPreferenceHelper. Both Providers
 * are stored at construction. injectMembers reads each once and forwards the values, with the
 * activity, through the static setters on SalesLinkFormActivity_MembersInjector, where the field
 * writes are kept.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddIssueFormActivity_MembersInjector
    implements MembersInjector<AddIssueFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddIssueFormActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddIssueFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    // Mirrors the constructor: the service Provider comes first, then the preferences Provider.
    // The differing types prevent a silent swap.
    return new AddIssueFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AddIssueFormActivity instance) {
    // The service is set before the preferences helper, and each Provider is queried a single time
    // for this injection.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

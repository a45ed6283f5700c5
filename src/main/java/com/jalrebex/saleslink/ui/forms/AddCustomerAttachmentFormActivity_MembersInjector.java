/*
 * Gives an AddCustomerAttachmentFormActivity its SalesLinkService and SharedPreferenceHelper. Both
 * Providers are kept from construction. On each injectMembers call, one value is taken from each
 * Provider and handed, with the activity, to the static setters of
 * SalesLinkFormActivity_MembersInjector, which hold the field-writing logic.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomerAttachmentFormActivity_MembersInjector
    implements MembersInjector<AddCustomerAttachmentFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddCustomerAttachmentFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddCustomerAttachmentFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    // Same order as the constructor: the service Provider, then the preferences Provider. The
    // types differ, so they cannot be swapped silently.
    return new AddCustomerAttachmentFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AddCustomerAttachmentFormActivity instance) {
    // Each Provider is read once per call, so any sharing of instances between activities depends
    // only on how the Providers are scoped.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

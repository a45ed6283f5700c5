/*
 * Puts a service and a preference helper into a CustomerEquipmentFiltersActivity. The provider
 * pair given to the constructor or to create is kept unchanged. On each injectMembers call, each
 * provider is read once, and the results go to the static setters that
 * SalesLinkFormActivity_MembersInjector exposes, service first.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEquipmentFiltersActivity_MembersInjector implements MembersInjector<CustomerEquipmentFiltersActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  /**
   * Both providers are stored as given, and neither is read until injectMembers runs.
   */
  public CustomerEquipmentFiltersActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CustomerEquipmentFiltersActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new CustomerEquipmentFiltersActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CustomerEquipmentFiltersActivity instance) {
    // Calling get() here, not in the constructor, means each injected activity receives whatever
    // the provider returns at that moment.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

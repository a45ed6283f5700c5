/*
 * Supplies an existing CustomerFiltersActivity with a SalesLinkService and a
 * SharedPreferenceHelper. Both values are fetched from providers only inside injectMembers. They
 * are then handed to static helpers on SalesLinkFormActivity_MembersInjector, which decide how
 * they are stored.
 */
package com.jalrebex.saleslink.ui.customer;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerFiltersActivity_MembersInjector
    implements MembersInjector<CustomerFiltersActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  /**
   * The providers are stored as given, without null checks. A null one fails only when
   * injectMembers calls get() on it.
   */
  public CustomerFiltersActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CustomerFiltersActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new CustomerFiltersActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CustomerFiltersActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    // The preference helper goes to injectSharedPreferences, which is named differently from the
    // detail fragments' injectSharedPreferenceHelper. Any rename in the form activity's injector
    // must be matched here.
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

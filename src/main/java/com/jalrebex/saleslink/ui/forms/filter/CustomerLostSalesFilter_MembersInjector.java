/*
 * Injects a CustomerLostSalesFilter by reading a SalesLinkService and a SharedPreferenceHelper
 * from two providers and handing each to a static setter in SalesLinkFormActivity_MembersInjector.
 * Nothing is cached between calls, so the same injector object can be reused for every instance of
 * the filter.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerLostSalesFilter_MembersInjector implements MembersInjector<CustomerLostSalesFilter> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public CustomerLostSalesFilter_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * This is the same as the constructor: it passes both providers through unchanged.
   */
  public static MembersInjector<CustomerLostSalesFilter> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new CustomerLostSalesFilter_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CustomerLostSalesFilter instance) {
    // The service goes in first, and the preference helper is set only if this call returns
    // normally.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

/*
 * Fills an AllLostSalesFilter with a service and a preference helper. It stores two providers and,
 * on each injection, reads one value from each and passes it to the matching static setter in
 * SalesLinkFormActivity_MembersInjector.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllLostSalesFilter_MembersInjector implements MembersInjector<AllLostSalesFilter> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AllLostSalesFilter_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that only calls the constructor with the same two providers, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AllLostSalesFilter> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new AllLostSalesFilter_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AllLostSalesFilter instance) {
    // Each call asks the providers again, so whether instances share one service depends on how
    // the provider is scoped.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

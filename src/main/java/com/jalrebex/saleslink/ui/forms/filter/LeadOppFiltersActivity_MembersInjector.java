/*
 * Sets the service and preference helper on a LeadOppFiltersActivity through the static setters of
 * SalesLinkFormActivity_MembersInjector. Both providers are fixed when the injector is built and
 * are read fresh on each injectMembers call, so the same injector can be used for many activity
 * instances.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadOppFiltersActivity_MembersInjector implements MembersInjector<LeadOppFiltersActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  /**
   * Only stores the providers; no value is requested from either of them here.
   */
  public LeadOppFiltersActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LeadOppFiltersActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new LeadOppFiltersActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LeadOppFiltersActivity instance) {
    // The instance must be assignable to the parameter type of these shared setters, because it is
    // passed to them as is.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

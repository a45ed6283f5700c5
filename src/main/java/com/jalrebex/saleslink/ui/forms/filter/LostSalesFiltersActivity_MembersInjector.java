/*
 * Injects a LostSalesFiltersActivity with a SalesLinkService and a SharedPreferenceHelper. The
 * constructor stores two providers; injectMembers takes one value from each, service first, and
 * passes the value with the activity to the matching static setter in
 * SalesLinkFormActivity_MembersInjector. The injector holds no other state.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostSalesFiltersActivity_MembersInjector implements MembersInjector<LostSalesFiltersActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public LostSalesFiltersActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that wraps the constructor and returns the injector as its interface type.
   */
  public static MembersInjector<LostSalesFiltersActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new LostSalesFiltersActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LostSalesFiltersActivity instance) {
    // Whether repeated injections share one service object depends on the provider's scope,
    // because get() runs again on every call.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

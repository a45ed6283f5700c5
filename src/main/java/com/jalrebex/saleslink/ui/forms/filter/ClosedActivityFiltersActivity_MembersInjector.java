/*
 * Sets the service and preference-helper members of a ClosedActivityFiltersActivity. Two providers
 * are captured once in the constructor; injectMembers pulls a value from each and passes it, with
 * the instance, to the static injectService and injectSharedPreferences methods of
 * SalesLinkFormActivity_MembersInjector.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClosedActivityFiltersActivity_MembersInjector implements MembersInjector<ClosedActivityFiltersActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public ClosedActivityFiltersActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ClosedActivityFiltersActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new ClosedActivityFiltersActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * The instance is passed straight to the two static setters, so ClosedActivityFiltersActivity
   * must be assignable to the parameter type those setters declare.
   */
  @Override
  public void injectMembers(ClosedActivityFiltersActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    // This runs second, so it is skipped when the service provider fails.
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

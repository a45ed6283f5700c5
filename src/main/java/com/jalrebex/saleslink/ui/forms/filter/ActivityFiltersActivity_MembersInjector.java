/*
 * Gives an ActivityFiltersActivity its service and preference helper by taking one value from each
 * of two stored providers and passing both to the static setters of
 * SalesLinkFormActivity_MembersInjector. The providers are fixed at construction and read again on
 * every injectMembers call, so one injector can fill many activity instances.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFiltersActivity_MembersInjector implements MembersInjector<ActivityFiltersActivity> {
  /**
   * Final and set only in the constructor, so the injector cannot change after it is built.
   */
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public ActivityFiltersActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ActivityFiltersActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new ActivityFiltersActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityFiltersActivity instance) {
    // The service is set before the preference helper, so if serviceProvider.get() throws, the
    // helper is never set on this instance.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

/*
 * Fills an EquipmentFiltersActivity with its network service and preference helper. The
 * constructor keeps two providers. Each injectMembers call reads both providers, service first,
 * and gives the values to the static setters of SalesLinkFormActivity_MembersInjector, which also
 * take the activity itself.
 */
package com.jalrebex.saleslink.ui.forms.filter;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentFiltersActivity_MembersInjector implements MembersInjector<EquipmentFiltersActivity> {
  /**
   * Final and read only inside injectMembers, so the injector holds no per-activity state.
   */
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public EquipmentFiltersActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<EquipmentFiltersActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new EquipmentFiltersActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EquipmentFiltersActivity instance) {
    // The activity must fit the parameter type of these shared static setters, because it is
    // passed without a cast.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

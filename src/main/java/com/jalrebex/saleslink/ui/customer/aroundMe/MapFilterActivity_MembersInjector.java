/*
 * Prepares a MapFilterActivity by giving it a SalesLinkService and a SharedPreferenceHelper. Both
 * are held as providers from construction and resolved only when injectMembers runs. The values
 * reach the activity through SalesLinkFormActivity_MembersInjector's static helpers.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFilterActivity_MembersInjector implements MembersInjector<MapFilterActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  /**
   * Feeds injectSharedPreferences below, so its value ends up wherever that form-activity helper
   * stores shared preferences.
   */
  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public MapFilterActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MapFilterActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new MapFilterActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MapFilterActivity instance) {
    // Each get() is called once per injection.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

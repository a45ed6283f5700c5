/*
 * Populates the service and sharedPreferences fields of an AddProductGroupRentFormActivity. It
 * holds one provider per field. Each injectMembers call resolves both providers and passes the
 * results to the static setters of SalesLinkFormActivity_MembersInjector, so the fields are
 * assigned by the same code for every form activity that uses those setters.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProductGroupRentFormActivity_MembersInjector
    implements MembersInjector<AddProductGroupRentFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddProductGroupRentFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Same as calling the constructor; kept as the static entry point of the MembersInjector
   * pattern.
   */
  public static MembersInjector<AddProductGroupRentFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new AddProductGroupRentFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Each provider is resolved once per call.
   */
  @Override
  public void injectMembers(AddProductGroupRentFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

/*
 * Supplies an AddActivityFormActivity with a SalesLinkService and a SharedPreferenceHelper, like
 * the other form injectors in this package. Both Providers are stored at construction. Each
 * injectMembers call takes one value from each Provider and passes it to the matching static
 * setter on SalesLinkFormActivity_MembersInjector.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActivityFormActivity_MembersInjector
    implements MembersInjector<AddActivityFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddActivityFormActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddActivityFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    // Takes the same argument order as the constructor. Because the two Provider types differ,
    // swapping the arguments is caught at compile time.
    return new AddActivityFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AddActivityFormActivity instance) {
    // Each Provider is asked exactly once per injectMembers call. The service is set first and
    // then the preferences helper, each through the shared form setters.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

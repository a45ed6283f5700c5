/*
 * Gives an AddCustomerFormActivity the SalesLinkService and SharedPreferenceHelper shared by the
 * form screens. Two Providers are held from construction. Each injectMembers call reads both once
 * and forwards the values, together with the activity, to the static setters on
 * SalesLinkFormActivity_MembersInjector.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomerFormActivity_MembersInjector
    implements MembersInjector<AddCustomerFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddCustomerFormActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddCustomerFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    // Keeps the constructor's parameter order. The differing Provider types stop the two from
    // being swapped.
    return new AddCustomerFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AddCustomerFormActivity instance) {
    // Passing the activity to setters typed for the shared form base only compiles while
    // AddCustomerFormActivity stays assignable to that base.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

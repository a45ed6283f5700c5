/*
 * Gives an AddLostSaleFormActivity the SalesLinkService and SharedPreferenceHelper used by the
 * form screens. Two Providers are stored at construction. Every injectMembers call reads each one
 * once and hands the values, with the activity, to the static setters on
 * SalesLinkFormActivity_MembersInjector.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLostSaleFormActivity_MembersInjector
    implements MembersInjector<AddLostSaleFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddLostSaleFormActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddLostSaleFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    // Keeps the constructor's parameter order. Distinct Provider types make a swapped pair a
    // compile-time error.
    return new AddLostSaleFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AddLostSaleFormActivity instance) {
    // Each Provider's get() runs once per call, and the service setter runs before the preferences
    // setter.
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

/*
 * Hands an AddProductGroupSalesFormActivity its SalesLinkService and SharedPreferenceHelper. The
 * constructor only records the two providers. When injectMembers runs, it asks each provider for a
 * value and delegates the actual field writes to the base-class setters in
 * SalesLinkFormActivity_MembersInjector.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProductGroupSalesFormActivity_MembersInjector
    implements MembersInjector<AddProductGroupSalesFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddProductGroupSalesFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Wraps the providers without calling them, so creating the injector has no side effects on the
   * dependency graph.
   */
  public static MembersInjector<AddProductGroupSalesFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new AddProductGroupSalesFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * No new fields are declared for this subclass, so only the two inherited fields are set.
   */
  @Override
  public void injectMembers(AddProductGroupSalesFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

/*
 * Supplies an AddProductGroupFormActivity with its SalesLinkService and SharedPreferenceHelper.
 * Construction or create only stores the two providers. Later, injectMembers reads one value from
 * each provider and hands both to the shared static setters in
 * SalesLinkFormActivity_MembersInjector, which assign the inherited fields.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProductGroupFormActivity_MembersInjector
    implements MembersInjector<AddProductGroupFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddProductGroupFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that behaves like the constructor; it reads neither provider.
   */
  public static MembersInjector<AddProductGroupFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new AddProductGroupFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * The two setters write independent fields, so their order carries no dependency.
   */
  @Override
  public void injectMembers(AddProductGroupFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

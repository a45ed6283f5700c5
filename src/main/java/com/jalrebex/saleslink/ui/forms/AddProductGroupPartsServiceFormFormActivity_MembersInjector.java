/*
 * Injects the service client and preference helper into an
 * AddProductGroupPartsServiceFormFormActivity. The providers are kept in final fields. Each
 * injectMembers call resolves them and forwards the results to the static setters declared for the
 * SalesLinkFormActivity base type, which the activity can be passed to because it is a subtype.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProductGroupPartsServiceFormFormActivity_MembersInjector
    implements MembersInjector<AddProductGroupPartsServiceFormFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddProductGroupPartsServiceFormFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returns a new injector around the given providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<AddProductGroupPartsServiceFormFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new AddProductGroupPartsServiceFormFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * A null activity fails inside the setter on the field write, after the provider has already
   * been asked for a value.
   */
  @Override
  public void injectMembers(AddProductGroupPartsServiceFormFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

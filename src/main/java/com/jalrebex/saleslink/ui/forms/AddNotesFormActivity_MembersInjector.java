/*
 * Fills the service and shared-preferences fields of an AddNotesFormActivity through Dagger's
 * MembersInjector contract. The two providers are stored at construction. Each injectMembers call
 * then takes one value from each provider and passes it to the static setters of
 * SalesLinkFormActivity_MembersInjector, which write the fields the activity inherits.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNotesFormActivity_MembersInjector
    implements MembersInjector<AddNotesFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddNotesFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddNotesFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new AddNotesFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Values are fetched from the providers on every call rather than once at construction, so one
   * injector can serve any number of activity instances.
   */
  @Override
  public void injectMembers(AddNotesFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

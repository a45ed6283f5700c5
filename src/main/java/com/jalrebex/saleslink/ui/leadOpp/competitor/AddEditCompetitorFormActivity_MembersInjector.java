/*
 * Fills the two injectable fields of an AddEditCompetitorFormActivity. It pulls one
 * SalesLinkService and one SharedPreferenceHelper from the providers fixed at construction and
 * passes each to the matching static setter of SalesLinkFormActivity_MembersInjector, so the
 * fields it fills are the ones declared in that parent form activity.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.ui.forms.SalesLinkFormActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditCompetitorFormActivity_MembersInjector implements MembersInjector<AddEditCompetitorFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddEditCompetitorFormActivity_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddEditCompetitorFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new AddEditCompetitorFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Each call asks both providers again, so every injected activity gets whatever instance the
   * provider's scoping hands out at that moment.
   */
  @Override
  public void injectMembers(AddEditCompetitorFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

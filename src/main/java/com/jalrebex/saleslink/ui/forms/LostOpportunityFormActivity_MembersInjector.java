/*
 * Assigns the SalesLinkService and SharedPreferenceHelper fields inherited by a
 * LostOpportunityFormActivity. Both providers are captured at construction. Each injectMembers
 * call resolves them and passes the results to the static setters in
 * SalesLinkFormActivity_MembersInjector, which keeps the field assignment for the form activities
 * in one place.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostOpportunityFormActivity_MembersInjector
    implements MembersInjector<LostOpportunityFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public LostOpportunityFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Equivalent to the constructor; it stores the providers and nothing else.
   */
  public static MembersInjector<LostOpportunityFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new LostOpportunityFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * The activity must already exist, because this writes fields on it rather than creating it.
   */
  @Override
  public void injectMembers(LostOpportunityFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

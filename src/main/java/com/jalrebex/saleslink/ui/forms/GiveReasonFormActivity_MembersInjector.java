/*
 * Gives a GiveReasonFormActivity its SalesLinkService and SharedPreferenceHelper. The injector
 * keeps two providers. On each injectMembers call it resolves both providers and forwards the
 * values to the static setters of SalesLinkFormActivity_MembersInjector, which write the
 * base-class fields.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveReasonFormActivity_MembersInjector
    implements MembersInjector<GiveReasonFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public GiveReasonFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Builds an injector around the two providers without touching them.
   */
  public static MembersInjector<GiveReasonFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new GiveReasonFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Resolving happens per call, so repeated injection writes whatever the providers return at that
   * time.
   */
  @Override
  public void injectMembers(GiveReasonFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

/*
 * Sets the two inherited dependencies of an AddTradeInFormActivity: the SalesLinkService and the
 * SharedPreferenceHelper. The providers are captured once. Each injectMembers call resolves them
 * and routes the values through SalesLinkFormActivity_MembersInjector's static setters, which
 * perform the plain field assignments.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTradeInFormActivity_MembersInjector
    implements MembersInjector<AddTradeInFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public AddTradeInFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Creates an injector that simply holds the given providers.
   */
  public static MembersInjector<AddTradeInFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new AddTradeInFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Whatever each provider returns is stored unchanged, including null.
   */
  @Override
  public void injectMembers(AddTradeInFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

/*
 * Fills in the service and shared-preferences fields of a ChangeOppToWonFormActivity. The two
 * providers are stored on construction. Each injectMembers call pulls a fresh value from each
 * provider and passes it to the static setters of SalesLinkFormActivity_MembersInjector, which
 * assign the fields declared on the base activity.
 */
package com.jalrebex.saleslink.ui.forms;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOppToWonFormActivity_MembersInjector
    implements MembersInjector<ChangeOppToWonFormActivity> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesProvider;

  public ChangeOppToWonFormActivity_MembersInjector(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static counterpart of the constructor; the providers are only stored here, not resolved.
   */
  public static MembersInjector<ChangeOppToWonFormActivity> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesProvider) {
    return new ChangeOppToWonFormActivity_MembersInjector(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Uses the base injector's setters, so any change to how those fields are assigned applies here
   * as well.
   */
  @Override
  public void injectMembers(ChangeOppToWonFormActivity instance) {
    SalesLinkFormActivity_MembersInjector.injectService(instance, serviceProvider.get());
    SalesLinkFormActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}

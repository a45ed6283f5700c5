/*
 * Fills in a RepConfigurationFragment's SalesLinkService and SharedPreferenceHelper through
 * Dagger's MembersInjector contract. Both dependencies are held as providers and resolved only
 * inside injectMembers. The values are then passed to the detail-fragment base class's static
 * setters.
 */
package com.jalrebex.saleslink.ui.impersonation.ui.replist;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepConfigurationFragment_MembersInjector implements MembersInjector<RepConfigurationFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public RepConfigurationFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<RepConfigurationFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new RepConfigurationFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(RepConfigurationFragment instance) {
    // The service is fetched and set before the preference helper. Each call to injectMembers asks
    // both providers again.
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

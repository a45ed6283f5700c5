/*
 * Fills in a LeadOppDetailFragment's SalesLinkService and SharedPreferenceHelper through Dagger's
 * MembersInjector contract. The constructor or create stores one provider per dependency.
 * injectMembers reads each provider and passes the value to the detail-fragment base class's
 * static setters.
 */
package com.jalrebex.saleslink.ui.leadOpp;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadOppDetailFragment_MembersInjector implements MembersInjector<LeadOppDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public LeadOppDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  /**
   * Equivalent to calling the constructor, with the return type widened to the MembersInjector
   * interface.
   */
  public static MembersInjector<LeadOppDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new LeadOppDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(LeadOppDetailFragment instance) {
    // The order is service, then helper, and each call re-queries both providers.
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

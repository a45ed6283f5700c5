/*
 * Supplies an existing ARSummaryFragment with a SalesLinkService and a SharedPreferenceHelper,
 * both held as providers since construction. Neither provider is read until injectMembers runs.
 * Each value is then handed to a static helper on SaleslinkDetailFragment_MembersInjector instead
 * of being set here.
 */
package com.jalrebex.saleslink.ui.customer;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARSummaryFragment_MembersInjector
    implements MembersInjector<ARSummaryFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * There is no null check, so a null provider is accepted here. It fails with a
   * NullPointerException only later, when injectMembers calls get() on it.
   */
  public ARSummaryFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<ARSummaryFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ARSummaryFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(ARSummaryFragment instance) {
    // The service is fetched and passed first, then the preference helper, so the providers are
    // always queried in that order.
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

/*
 * Fills a CompetitorDetailFragment's SalesLinkService and SharedPreferenceHelper fields. It takes
 * one value from each provider held since construction and hands it to the matching static setter
 * of SaleslinkDetailFragment_MembersInjector, the detail fragment base that declares those fields.
 */
package com.jalrebex.saleslink.ui.productgroup.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitorDetailFragment_MembersInjector implements MembersInjector<CompetitorDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public CompetitorDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<CompetitorDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new CompetitorDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  /**
   * The service is assigned before the helper. Each call asks both providers again, so sharing
   * depends on their scoping.
   */
  @Override
  public void injectMembers(CompetitorDetailFragment instance) {
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

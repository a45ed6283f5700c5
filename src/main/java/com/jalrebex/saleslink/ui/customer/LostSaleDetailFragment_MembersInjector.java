/*
 * Supplies an existing LostSaleDetailFragment with a SalesLinkService and a
 * SharedPreferenceHelper. Both are pulled from stored providers only when injectMembers runs. Each
 * is passed to a static helper on SaleslinkDetailFragment_MembersInjector, which decides how it
 * lands on the fragment.
 */
package com.jalrebex.saleslink.ui.customer;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostSaleDetailFragment_MembersInjector
    implements MembersInjector<LostSaleDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * Only references are kept here. No provider is called at construction, so building the injector
   * has no side effects on the providers.
   */
  public LostSaleDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<LostSaleDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new LostSaleDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(LostSaleDetailFragment instance) {
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    // The preference helper is fetched after the service, one get() per provider on each
    // injection.
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

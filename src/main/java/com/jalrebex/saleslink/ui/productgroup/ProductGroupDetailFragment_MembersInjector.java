/*
 * Fills a ProductGroupDetailFragment's SalesLinkService and SharedPreferenceHelper fields. It
 * takes one value from each provider held since construction and passes it to the matching static
 * setter of SaleslinkDetailFragment_MembersInjector, since the fields live in that detail fragment
 * base.
 */
package com.jalrebex.saleslink.ui.productgroup;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductGroupDetailFragment_MembersInjector implements MembersInjector<ProductGroupDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public ProductGroupDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<ProductGroupDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ProductGroupDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  /**
   * The service is set first, then the preference helper. Each call asks both providers again, so
   * whether instances are shared depends on their scoping.
   */
  @Override
  public void injectMembers(ProductGroupDetailFragment instance) {
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

/*
 * Fills in a RepListFragment's SalesLinkService and SharedPreferenceHelper through Dagger's
 * MembersInjector contract. It has the same shape as the configuration fragment's injector in this
 * package.
 */
package com.jalrebex.saleslink.ui.impersonation.ui.replist;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepListFragment_MembersInjector implements MembersInjector<RepListFragment> {
  /**
   * Holding a provider rather than a service defers the lookup until injectMembers. Building the
   * injector therefore resolves nothing from the dependency graph.
   */
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public RepListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<RepListFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new RepListFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(RepListFragment instance) {
    // Both fields are declared on the detail-fragment base class. That is why its injector's
    // static methods assign them here instead of direct field writes.
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

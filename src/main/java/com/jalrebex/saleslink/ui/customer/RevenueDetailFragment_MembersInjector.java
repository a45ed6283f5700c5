/*
 * Supplies an existing RevenueDetailFragment with only a SalesLinkService. It uses the
 * paginated-list helper SaleslinkPaginatedListFragment_MembersInjector.injectService, not the
 * detail-fragment helpers, so no SharedPreferenceHelper is provided.
 */
package com.jalrebex.saleslink.ui.customer;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueDetailFragment_MembersInjector
    implements MembersInjector<RevenueDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public RevenueDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RevenueDetailFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new RevenueDetailFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RevenueDetailFragment instance) {
    // The provider is queried once per call, so injecting again fetches a fresh value from it.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Supplies a RevenueListFragment with its SalesLinkService. It uses the paginated-list base
 * injector rather than the plain list-fragment one, and fetches from the provider only inside
 * injectMembers.
 */
package com.jalrebex.saleslink.ui.customer.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueListFragment_MembersInjector implements MembersInjector<RevenueListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public RevenueListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RevenueListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new RevenueListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RevenueListFragment instance) {
    // Each call performs exactly one get(), so the provider decides whether fragments share a
    // service instance.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Injects the SalesLinkService into a SalesTeamListFragment after it exists. The provider saved by
 * the constructor or create is queried during injectMembers, and the result is passed to the
 * paginated-list base injector.
 */
package com.jalrebex.saleslink.ui.customer.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesTeamListFragment_MembersInjector implements MembersInjector<SalesTeamListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public SalesTeamListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SalesTeamListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new SalesTeamListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SalesTeamListFragment instance) {
    // Delegation means changes to how the service field is stored belong in
    // SaleslinkPaginatedListFragment_MembersInjector.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

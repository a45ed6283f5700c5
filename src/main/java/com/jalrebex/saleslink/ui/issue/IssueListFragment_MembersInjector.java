/*
 * Fills in an IssueListFragment's SalesLinkService, drawn from a stored provider, through Dagger's
 * MembersInjector contract.
 */
package com.jalrebex.saleslink.ui.issue;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueListFragment_MembersInjector implements MembersInjector<IssueListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public IssueListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<IssueListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new IssueListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(IssueListFragment instance) {
    // Only the service is injected. The paginated-list base class's static setter assigns it, and
    // the provider is queried on every call.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

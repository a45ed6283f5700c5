/*
 * Fills in a LeadOppListFragment's SalesLinkService through Dagger's MembersInjector contract. The
 * service is resolved from a provider when injectMembers is called.
 */
package com.jalrebex.saleslink.ui.leadOpp;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadOppListFragment_MembersInjector implements MembersInjector<LeadOppListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public LeadOppListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LeadOppListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new LeadOppListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LeadOppListFragment instance) {
    // The field belongs to the paginated-list base class, so that class's injector assigns it
    // rather than this class writing it directly.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

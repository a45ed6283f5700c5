/*
 * Fills in a SalesRepSelectFragment's SalesLinkService through Dagger's MembersInjector contract.
 * The service is read from a stored provider only when injectMembers runs.
 */
package com.jalrebex.saleslink.ui.forms.select;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesRepSelectFragment_MembersInjector implements MembersInjector<SalesRepSelectFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public SalesRepSelectFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SalesRepSelectFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new SalesRepSelectFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SalesRepSelectFragment instance) {
    // The field is declared on the paginated-list base class, so that class's injector assigns it
    // with its static method. The provider is asked again on each call.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

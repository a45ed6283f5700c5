/*
 * Supplies an existing AllCustomersListFragment with a SalesLinkService taken from the stored
 * provider. Storing the service on the fragment is left to
 * SaleslinkPaginatedListFragment_MembersInjector.injectService.
 */
package com.jalrebex.saleslink.ui.customer;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCustomersListFragment_MembersInjector
    implements MembersInjector<AllCustomersListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public AllCustomersListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AllCustomersListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    // This does the same as calling the constructor. The provider is stored, not queried, so
    // building the injector resolves no dependency yet.
    return new AllCustomersListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AllCustomersListFragment instance) {
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

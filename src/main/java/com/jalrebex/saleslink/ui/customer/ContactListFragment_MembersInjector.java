/*
 * Supplies an existing ContactListFragment with a SalesLinkService from its stored provider. It
 * delegates the actual storing to SaleslinkPaginatedListFragment_MembersInjector.injectService.
 */
package com.jalrebex.saleslink.ui.customer;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListFragment_MembersInjector
    implements MembersInjector<ContactListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public ContactListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new ContactListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // The provider is asked once per injection, so repeated calls fetch the service again each
    // time.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

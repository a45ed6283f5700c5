/*
 * Provides a CustomerRentalListFragment with its SalesLinkService after construction. The stored
 * provider is consulted anew every time injectMembers runs, and the value is passed on to the
 * list-fragment base injector.
 */
package com.jalrebex.saleslink.ui.customer.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRentalListFragment_MembersInjector implements MembersInjector<CustomerRentalListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public CustomerRentalListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CustomerRentalListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new CustomerRentalListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CustomerRentalListFragment instance) {
    // No field is assigned in this class; the static injectService helper handles the instance.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Gives a WarrantyListFragment its SalesLinkService. It takes one value from the stored Provider
 * per injectMembers call and lets the list-fragment base injector perform the assignment.
 */
package com.jalrebex.saleslink.ui.equipment.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarrantyListFragment_MembersInjector
    implements MembersInjector<WarrantyListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public WarrantyListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WarrantyListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new WarrantyListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(WarrantyListFragment instance) {
    // The fragment is handed over as the base list-fragment type, so WarrantyListFragment must
    // remain assignable to it for this line to compile.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

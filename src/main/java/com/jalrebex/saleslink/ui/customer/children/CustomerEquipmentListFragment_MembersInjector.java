/*
 * Hands a CustomerEquipmentListFragment its SalesLinkService once it has been built. The service
 * is fetched from the stored provider on each injectMembers call rather than when the injector is
 * created.
 */
package com.jalrebex.saleslink.ui.customer.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEquipmentListFragment_MembersInjector implements MembersInjector<CustomerEquipmentListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public CustomerEquipmentListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CustomerEquipmentListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new CustomerEquipmentListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CustomerEquipmentListFragment instance) {
    // The write is delegated to SalesLinkListFragment_MembersInjector, so the field it sets lives
    // with that helper, not here.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

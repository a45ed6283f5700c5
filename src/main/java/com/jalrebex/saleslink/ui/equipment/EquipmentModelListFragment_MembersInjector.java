/*
 * Supplies an EquipmentModelListFragment with a SalesLinkService after construction. The stored
 * provider is queried only when injectMembers runs, and the value reaches the fragment through the
 * paginated-list base injector.
 */
package com.jalrebex.saleslink.ui.equipment;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentModelListFragment_MembersInjector implements MembersInjector<EquipmentModelListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public EquipmentModelListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EquipmentModelListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new EquipmentModelListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EquipmentModelListFragment instance) {
    // Repeated injection fetches again from the provider and replaces the earlier service.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Provides an EquipmentAssetListFragment with its SalesLinkService after it has been constructed.
 * The stored provider is resolved per injectMembers call, and the paginated-list base injector
 * performs the assignment.
 */
package com.jalrebex.saleslink.ui.equipment;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentAssetListFragment_MembersInjector implements MembersInjector<EquipmentAssetListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public EquipmentAssetListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EquipmentAssetListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new EquipmentAssetListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EquipmentAssetListFragment instance) {
    // One get() per injection, so the provider's own scoping decides whether instances are shared.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

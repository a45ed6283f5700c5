/*
 * Gives an EquipmentFamilyListFragment its SalesLinkService once it exists. The provider from
 * construction is used lazily inside injectMembers, and the resulting service is handed to
 * SaleslinkPaginatedListFragment_MembersInjector's helper.
 */
package com.jalrebex.saleslink.ui.equipment;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentFamilyListFragment_MembersInjector implements MembersInjector<EquipmentFamilyListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public EquipmentFamilyListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EquipmentFamilyListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new EquipmentFamilyListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EquipmentFamilyListFragment instance) {
    // This class writes no fields itself; the helper owns the assignment for all paginated list
    // fragments.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Gives an AttachmentsAssetListFragment its SalesLinkService once constructed. The provider is
 * kept until injectMembers, which fetches a service and forwards it to the paginated-list base
 * injector's static helper.
 */
package com.jalrebex.saleslink.ui.equipment;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentsAssetListFragment_MembersInjector implements MembersInjector<AttachmentsAssetListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public AttachmentsAssetListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AttachmentsAssetListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new AttachmentsAssetListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AttachmentsAssetListFragment instance) {
    // The provider is resolved here, not in create, so building the injector has no cost for the
    // service.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

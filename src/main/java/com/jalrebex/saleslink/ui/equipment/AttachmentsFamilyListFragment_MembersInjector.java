/*
 * Supplies an AttachmentsFamilyListFragment with a SalesLinkService after construction. The saved
 * provider is queried on every injectMembers call, and the paginated-list base injector assigns
 * the value to the instance.
 */
package com.jalrebex.saleslink.ui.equipment;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentsFamilyListFragment_MembersInjector implements MembersInjector<AttachmentsFamilyListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public AttachmentsFamilyListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AttachmentsFamilyListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new AttachmentsFamilyListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AttachmentsFamilyListFragment instance) {
    // Only one dependency is injected. Anything else the fragment needs must come from its base
    // injector's helper or be set elsewhere.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

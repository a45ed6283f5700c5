/*
 * Fills in the SalesLinkService of an AttachmentsModelListFragment after it exists. The provider
 * kept at construction is asked for a service whenever injectMembers runs, and the value is
 * forwarded to the paginated-list base injector.
 */
package com.jalrebex.saleslink.ui.equipment;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentsModelListFragment_MembersInjector implements MembersInjector<AttachmentsModelListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public AttachmentsModelListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AttachmentsModelListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new AttachmentsModelListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AttachmentsModelListFragment instance) {
    // Calling injectMembers again on the same fragment queries the provider again and overwrites
    // the earlier value.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

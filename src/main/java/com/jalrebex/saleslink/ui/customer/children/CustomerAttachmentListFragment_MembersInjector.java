/*
 * Fills in the SalesLinkService of a CustomerAttachmentListFragment after construction. The stored
 * provider is only queried when injectMembers runs.
 */
package com.jalrebex.saleslink.ui.customer.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerAttachmentListFragment_MembersInjector implements MembersInjector<CustomerAttachmentListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public CustomerAttachmentListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CustomerAttachmentListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new CustomerAttachmentListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CustomerAttachmentListFragment instance) {
    // The list-fragment base injector's injectService helper does the actual assignment. That
    // keeps one place for the service field shared by all fragments injected this way.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Fills in a ProductGroupListFragment's SalesLinkService through Dagger's MembersInjector
 * contract. The service is looked up only when injectMembers runs.
 */
package com.jalrebex.saleslink.ui.leadOpp.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductGroupListFragment_MembersInjector implements MembersInjector<ProductGroupListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public ProductGroupListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ProductGroupListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new ProductGroupListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ProductGroupListFragment instance) {
    // Assignment goes through the list base class's static injector because the field is declared
    // on that base class. The provider is queried on each call.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

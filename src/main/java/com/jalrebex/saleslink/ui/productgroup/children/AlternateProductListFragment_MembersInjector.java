/*
 * Gives an AlternateProductListFragment its SalesLinkService by taking one from the provider held
 * since construction and passing it to SalesLinkListFragment_MembersInjector's setter, where the
 * list base declares that field.
 */
package com.jalrebex.saleslink.ui.productgroup.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlternateProductListFragment_MembersInjector implements MembersInjector<AlternateProductListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public AlternateProductListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AlternateProductListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new AlternateProductListFragment_MembersInjector(serviceProvider);
  }

  /**
   * The provider is asked once per call, so instance reuse follows its scoping.
   */
  @Override
  public void injectMembers(AlternateProductListFragment instance) {
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Gives a TradeInListFragment its SalesLinkService by taking one from the provider held since
 * construction and passing it to SalesLinkListFragment_MembersInjector's setter for the list
 * base's field.
 */
package com.jalrebex.saleslink.ui.productgroup.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeInListFragment_MembersInjector implements MembersInjector<TradeInListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public TradeInListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<TradeInListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new TradeInListFragment_MembersInjector(serviceProvider);
  }

  /**
   * The provider is asked once per call, so instance reuse follows its scoping.
   */
  @Override
  public void injectMembers(TradeInListFragment instance) {
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

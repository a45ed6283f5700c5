/*
 * Injects a DetailListFragment by writing the SalesLinkService field that it inherits from
 * SalesLinkListFragment. It reuses that class's static injectService instead of assigning the
 * field itself.
 */
package com.jalrebex.saleslink.toolkit;

import com.jalrebex.saleslink.data.api.SalesLinkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailListFragment_MembersInjector<T> implements MembersInjector<DetailListFragment<T>> {
  private final Provider<SalesLinkService> serviceProvider;

  public DetailListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static <T> MembersInjector<DetailListFragment<T>> create(
      Provider<SalesLinkService> serviceProvider) {
    return new DetailListFragment_MembersInjector<>(serviceProvider);
  }

  @Override
  public void injectMembers(DetailListFragment<T> instance) {
    // The provider is asked for a service on every injection, so its scoping decides whether
    // fragments share one instance.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

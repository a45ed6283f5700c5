/*
 * Fills the service field of a SalesLinkListFragment from a provider. The static injectService is
 * also called by the DetailListFragment injector, so this is the one place that writes the field
 * for the base class and its subclasses.
 */
package com.jalrebex.saleslink.toolkit;

import com.jalrebex.saleslink.data.api.SalesLinkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesLinkListFragment_MembersInjector<T> implements MembersInjector<SalesLinkListFragment<T>> {
  private final Provider<SalesLinkService> serviceProvider;

  public SalesLinkListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static <T> MembersInjector<SalesLinkListFragment<T>> create(
      Provider<SalesLinkService> serviceProvider) {
    return new SalesLinkListFragment_MembersInjector<>(serviceProvider);
  }

  @Override
  public void injectMembers(SalesLinkListFragment<T> instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package; a null service is
   * stored as is.
   */
  public static <T> void injectService(SalesLinkListFragment<T> instance,
      SalesLinkService service) {
    instance.service = service;
  }
}

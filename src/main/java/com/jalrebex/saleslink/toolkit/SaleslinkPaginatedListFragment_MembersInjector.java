/*
 * Sets the service field on a SaleslinkPaginatedListFragment from the held provider. The activity
 * list fragments' injectors call the static injectService here, since those fragments get their
 * service field from this base class.
 */
package com.jalrebex.saleslink.toolkit;

import com.jalrebex.saleslink.data.api.SalesLinkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleslinkPaginatedListFragment_MembersInjector<T> implements MembersInjector<SaleslinkPaginatedListFragment<T>> {
  private final Provider<SalesLinkService> serviceProvider;

  public SaleslinkPaginatedListFragment_MembersInjector(
      Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static <T> MembersInjector<SaleslinkPaginatedListFragment<T>> create(
      Provider<SalesLinkService> serviceProvider) {
    return new SaleslinkPaginatedListFragment_MembersInjector<>(serviceProvider);
  }

  @Override
  public void injectMembers(SaleslinkPaginatedListFragment<T> instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * A plain field assignment with no null check, reached both from injectMembers and from the
   * subclass injectors.
   */
  public static <T> void injectService(SaleslinkPaginatedListFragment<T> instance,
      SalesLinkService service) {
    instance.service = service;
  }
}

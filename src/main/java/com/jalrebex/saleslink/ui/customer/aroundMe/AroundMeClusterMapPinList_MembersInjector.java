/*
 * Supplies an AroundMeClusterMapPinList with its SalesLinkService after the object already exists.
 * The constructor or create keeps the provider, and each injectMembers call asks it for a service.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMeClusterMapPinList_MembersInjector implements MembersInjector<AroundMeClusterMapPinList> {
  private final Provider<SalesLinkService> serviceProvider;

  public AroundMeClusterMapPinList_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AroundMeClusterMapPinList> create(
      Provider<SalesLinkService> serviceProvider) {
    return new AroundMeClusterMapPinList_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AroundMeClusterMapPinList instance) {
    // The assignment is handed to SalesLinkListFragment_MembersInjector's static helper, so this
    // class never writes to the instance's fields itself.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Supplies a ServiceLetterListFragment with its SalesLinkService. The stored Provider is asked for
 * a value on each injectMembers call, and the value goes with the fragment to the injectService
 * helper shared by the list fragments.
 */
package com.jalrebex.saleslink.ui.equipment.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceLetterListFragment_MembersInjector
    implements MembersInjector<ServiceLetterListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public ServiceLetterListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ServiceLetterListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new ServiceLetterListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ServiceLetterListFragment instance) {
    // A new get() on each call means any reuse of one service instance across fragments comes from
    // the Provider, not from this class.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

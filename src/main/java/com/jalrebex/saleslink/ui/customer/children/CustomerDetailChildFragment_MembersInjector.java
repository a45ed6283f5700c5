/*
 * Injects a SalesLinkService into a CustomerDetailChildFragment of any element type T. The
 * provider is kept from construction and queried once per injectMembers call. The result goes
 * through the list-fragment base injector's helper.
 */
package com.jalrebex.saleslink.ui.customer.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailChildFragment_MembersInjector<T> implements MembersInjector<CustomerDetailChildFragment<T>> {
  private final Provider<SalesLinkService> serviceProvider;

  public CustomerDetailChildFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Generic so a caller gets an injector typed to its own T. The injection itself never depends on
   * T, so the same logic serves every parameterisation.
   */
  public static <T> MembersInjector<CustomerDetailChildFragment<T>> create(
      Provider<SalesLinkService> serviceProvider) {
    return new CustomerDetailChildFragment_MembersInjector<T>(serviceProvider);
  }

  @Override
  public void injectMembers(CustomerDetailChildFragment<T> instance) {
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

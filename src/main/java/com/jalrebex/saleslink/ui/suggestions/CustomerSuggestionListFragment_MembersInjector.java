/*
 * Sets the service dependency on an existing CustomerSuggestionListFragment, asking the stored
 * provider for a SalesLinkService each time injectMembers runs and passing it to the list-fragment
 * base class injector.
 */
package com.jalrebex.saleslink.ui.suggestions;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSuggestionListFragment_MembersInjector implements MembersInjector<CustomerSuggestionListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public CustomerSuggestionListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CustomerSuggestionListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new CustomerSuggestionListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CustomerSuggestionListFragment instance) {
    // Delegates the write to the SalesLinkListFragment base injector, which takes this fragment as
    // its target.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

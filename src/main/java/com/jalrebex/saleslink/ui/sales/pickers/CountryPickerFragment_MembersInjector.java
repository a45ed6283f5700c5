/*
 * Sets the service dependency on an existing CountryPickerFragment, asking the stored provider for
 * a SalesLinkService each time injectMembers runs.
 */
package com.jalrebex.saleslink.ui.sales.pickers;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryPickerFragment_MembersInjector implements MembersInjector<CountryPickerFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public CountryPickerFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CountryPickerFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new CountryPickerFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CountryPickerFragment instance) {
    // The write is delegated to the paginated-list base class injector, which takes this fragment
    // as its target.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Gives a CountyPickerFragment its SalesLinkService by taking one from the provider held since
 * construction and passing it to the service setter of
 * SaleslinkPaginatedListFragment_MembersInjector, the paginated list base the fragment's field
 * comes from.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor.pickers;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountyPickerFragment_MembersInjector implements MembersInjector<CountyPickerFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public CountyPickerFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CountyPickerFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new CountyPickerFragment_MembersInjector(serviceProvider);
  }

  /**
   * The provider is asked once per call, so a fresh or shared service depends only on how that
   * provider is scoped.
   */
  @Override
  public void injectMembers(CountyPickerFragment instance) {
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

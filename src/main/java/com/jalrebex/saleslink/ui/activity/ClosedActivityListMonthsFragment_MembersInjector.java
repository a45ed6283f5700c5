/*
 * Injects a ClosedActivityListMonthsFragment the same way as the other paginated lists: a
 * SalesLinkService is pulled from the provider and written into the field inherited from
 * SaleslinkPaginatedListFragment.
 */
package com.jalrebex.saleslink.ui.activity;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClosedActivityListMonthsFragment_MembersInjector implements MembersInjector<ClosedActivityListMonthsFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public ClosedActivityListMonthsFragment_MembersInjector(
      Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ClosedActivityListMonthsFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new ClosedActivityListMonthsFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ClosedActivityListMonthsFragment instance) {
    // Writes through the base class's static setter, so the field name and its access stay defined
    // in one place.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

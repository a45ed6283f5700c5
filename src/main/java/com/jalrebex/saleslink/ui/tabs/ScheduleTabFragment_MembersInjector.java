/*
 * Sets the service dependency on an existing ScheduleTabFragment: injectMembers takes a
 * SalesLinkService from the stored provider and hands it to the list-fragment base class injector.
 */
package com.jalrebex.saleslink.ui.tabs;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleTabFragment_MembersInjector implements MembersInjector<ScheduleTabFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public ScheduleTabFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ScheduleTabFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new ScheduleTabFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ScheduleTabFragment instance) {
    // Delegates the write to the list-fragment base class injector, which takes the tab fragment
    // as its argument.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

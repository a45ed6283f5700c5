/*
 * Fills the dependencies of an ActivityUserPickerFragment that already exists, supplying only a
 * SalesLinkService. The provider is stored when the injector is built and is read only inside
 * injectMembers. How the service is stored on the fragment is left to
 * SaleslinkPaginatedListFragment_MembersInjector.injectService.
 */
package com.jalrebex.saleslink.ui.activity.pickers;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityUserPickerFragment_MembersInjector
    implements MembersInjector<ActivityUserPickerFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public ActivityUserPickerFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ActivityUserPickerFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new ActivityUserPickerFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ActivityUserPickerFragment instance) {
    // Each call makes one get() on the provider, so injecting the same fragment twice asks the
    // provider twice.
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

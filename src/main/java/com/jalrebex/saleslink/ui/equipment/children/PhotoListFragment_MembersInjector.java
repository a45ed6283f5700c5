/*
 * Gives a PhotoListFragment its SalesLinkService by reading the stored Provider once per
 * injectMembers call. The field write itself is delegated to the list-fragment base injector, so
 * it lives in one shared place.
 */
package com.jalrebex.saleslink.ui.equipment.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoListFragment_MembersInjector implements MembersInjector<PhotoListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public PhotoListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PhotoListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new PhotoListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PhotoListFragment instance) {
    // The fragment is passed where the base list-fragment injector expects its own target type, so
    // PhotoListFragment must stay assignable to that type for this to compile.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

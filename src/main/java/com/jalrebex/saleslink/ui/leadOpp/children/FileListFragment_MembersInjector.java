/*
 * Fills in a FileListFragment's SalesLinkService through Dagger's MembersInjector contract.
 */
package com.jalrebex.saleslink.ui.leadOpp.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileListFragment_MembersInjector implements MembersInjector<FileListFragment> {
  /**
   * Kept as a provider so that no service is looked up until injection.
   */
  private final Provider<SalesLinkService> serviceProvider;

  public FileListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FileListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new FileListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(FileListFragment instance) {
    // This fragment's service field is set through the plain list base class's injector, not the
    // paginated one. The provider is read afresh each time.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

/*
 * Fills in a NoteListFragment's SalesLinkService, taken from a stored provider, through Dagger's
 * MembersInjector contract.
 */
package com.jalrebex.saleslink.ui.leadOpp.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListFragment_MembersInjector implements MembersInjector<NoteListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public NoteListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NoteListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new NoteListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NoteListFragment instance) {
    // The list base class's static injector writes the field, since it is declared there. Each
    // injectMembers call asks the provider again.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

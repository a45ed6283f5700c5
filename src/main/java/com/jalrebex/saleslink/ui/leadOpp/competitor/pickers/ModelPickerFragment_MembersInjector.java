/*
 * Gives a ModelPickerFragment its SalesLinkService by taking one from the provider held since
 * construction and passing it to the service setter of
 * SaleslinkPaginatedListFragment_MembersInjector, where the paginated list field is declared.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor.pickers;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelPickerFragment_MembersInjector implements MembersInjector<ModelPickerFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public ModelPickerFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ModelPickerFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new ModelPickerFragment_MembersInjector(serviceProvider);
  }

  /**
   * The provider is asked once per call, so each fragment receives whatever instance its scoping
   * supplies.
   */
  @Override
  public void injectMembers(ModelPickerFragment instance) {
    SaleslinkPaginatedListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

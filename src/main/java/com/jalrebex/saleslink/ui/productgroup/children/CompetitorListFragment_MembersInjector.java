/*
 * Gives a CompetitorListFragment its SalesLinkService by taking one from the provider held since
 * construction and passing it to SalesLinkListFragment_MembersInjector's setter, which assigns the
 * list base's field.
 */
package com.jalrebex.saleslink.ui.productgroup.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitorListFragment_MembersInjector implements MembersInjector<CompetitorListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public CompetitorListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CompetitorListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new CompetitorListFragment_MembersInjector(serviceProvider);
  }

  /**
   * The provider is queried once per call, so instance reuse follows its scoping.
   */
  @Override
  public void injectMembers(CompetitorListFragment instance) {
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

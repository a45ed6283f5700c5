/*
 * Supplies a ConfigurationListFragment with its SalesLinkService. The Provider kept at
 * construction is queried on each injectMembers call, and the result is passed with the fragment
 * to the injectService helper that the list fragments share.
 */
package com.jalrebex.saleslink.ui.equipment.children;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.toolkit.SalesLinkListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationListFragment_MembersInjector
    implements MembersInjector<ConfigurationListFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  public ConfigurationListFragment_MembersInjector(Provider<SalesLinkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ConfigurationListFragment> create(
      Provider<SalesLinkService> serviceProvider) {
    return new ConfigurationListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ConfigurationListFragment instance) {
    // get() runs on every call, so whether two fragments end up with one shared service is decided
    // by the Provider's own scoping, not here.
    SalesLinkListFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}

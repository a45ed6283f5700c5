/*
 * Fills in an IssueDetailFragment's SalesLinkService and SharedPreferenceHelper. It calls the
 * detail-fragment base class's static injection methods with values drawn from two stored
 * providers.
 */
package com.jalrebex.saleslink.ui.issue;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueDetailFragment_MembersInjector implements MembersInjector<IssueDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * Stores the providers as given without calling them. A provider that cannot resolve only shows
   * up at injectMembers time.
   */
  public IssueDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<IssueDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new IssueDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(IssueDetailFragment instance) {
    // The service is assigned first, then the helper. Calling injectMembers again on the same
    // fragment replaces both fields with whatever the providers return then.
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

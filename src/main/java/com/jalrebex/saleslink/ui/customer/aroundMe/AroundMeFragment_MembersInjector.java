/*
 * Gives an AroundMeFragment its SalesLinkService and SharedPreferenceHelper once it has been
 * constructed. Both providers are stored up front and resolved only inside injectMembers, so
 * creating the injector does not build either dependency. Each value is passed to a static helper
 * of SaleslinkDetailFragment_MembersInjector rather than assigned here.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMeFragment_MembersInjector implements MembersInjector<AroundMeFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public AroundMeFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<AroundMeFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new AroundMeFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(AroundMeFragment instance) {
    // The service goes in before the preference helper. Each provider's get() runs once per
    // injectMembers call, so injecting the same fragment twice asks both providers again.
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

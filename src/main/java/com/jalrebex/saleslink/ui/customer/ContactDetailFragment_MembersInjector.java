/*
 * Supplies an existing ContactDetailFragment with a SalesLinkService and a SharedPreferenceHelper.
 * Both providers are kept from construction and read only inside injectMembers. Each value is then
 * passed to the matching static helper on SaleslinkDetailFragment_MembersInjector, which decides
 * how it is stored.
 */
package com.jalrebex.saleslink.ui.customer;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailFragment_MembersInjector
    implements MembersInjector<ContactDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public ContactDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<ContactDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    // The static factory and the constructor give the same result. Neither calls get(), so a
    // failing provider shows up only when members are injected.
    return new ContactDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(ContactDetailFragment instance) {
    // The service is resolved and handed over before the preference helper, one get() per provider
    // on every call.
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

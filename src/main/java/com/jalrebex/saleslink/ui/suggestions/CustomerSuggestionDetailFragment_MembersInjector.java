/*
 * Makes three writes into an existing CustomerSuggestionDetailFragment: the service and
 * shared-preference helper through the detail-fragment base class injector, then the fragment's
 * own preferenceHelper field. Each value comes from its own provider call made inside
 * injectMembers.
 */
package com.jalrebex.saleslink.ui.suggestions;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSuggestionDetailFragment_MembersInjector implements MembersInjector<CustomerSuggestionDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> preferenceHelperProvider;

  public CustomerSuggestionDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> preferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<CustomerSuggestionDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> preferenceHelperProvider) {
    return new CustomerSuggestionDetailFragment_MembersInjector(serviceProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(CustomerSuggestionDetailFragment instance) {
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    // preferenceHelperProvider.get() is called once here and once on the next line, so the
    // base-class helper and the fragment's own field hold one object only if the provider returns
    // the same instance both times.
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, preferenceHelperProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Being static, it can set the field from any helper without an injector instance; it assigns
   * the field directly, which needs preferenceHelper to stay visible within this package.
   */
  public static void injectPreferenceHelper(CustomerSuggestionDetailFragment instance,
      SharedPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}

/*
 * Injects a SaleslinkDetailFragment with two dependencies, a SalesLinkService and a
 * SharedPreferenceHelper, each drawn from its own provider. The two static setters are public so
 * that the ActivityDetailFragment injector can reuse them for the fields it inherits before it
 * sets its own.
 */
package com.jalrebex.saleslink.toolkit;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleslinkDetailFragment_MembersInjector<T> implements MembersInjector<SaleslinkDetailFragment<T>> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * Both providers are kept rather than their values, so the lookups are put off until
   * injectMembers runs.
   */
  public SaleslinkDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static <T> MembersInjector<SaleslinkDetailFragment<T>> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new SaleslinkDetailFragment_MembersInjector<>(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(SaleslinkDetailFragment<T> instance) {
    // The service is set before the preference helper; each setter is a plain assignment and
    // neither reads the other, so the order carries no dependency.
    injectService(instance, serviceProvider.get());
    injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }

  public static <T> void injectService(SaleslinkDetailFragment<T> instance,
      SalesLinkService service) {
    instance.service = service;
  }

  public static <T> void injectSharedPreferenceHelper(SaleslinkDetailFragment<T> instance,
      SharedPreferenceHelper sharedPreferenceHelper) {
    instance.sharedPreferenceHelper = sharedPreferenceHelper;
  }
}

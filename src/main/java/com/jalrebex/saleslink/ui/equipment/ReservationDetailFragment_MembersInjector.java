/*
 * Supplies a ReservationDetailFragment with a SalesLinkService and a SharedPreferenceHelper after
 * it has been constructed. Both providers are kept from construction and queried once each per
 * injectMembers call. Their values go to SaleslinkDetailFragment_MembersInjector's static helpers
 * rather than being assigned here. Unlike the inventory detail injector, nothing beyond the base
 * helpers is written.
 */
package com.jalrebex.saleslink.ui.equipment;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationDetailFragment_MembersInjector implements MembersInjector<ReservationDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public ReservationDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<ReservationDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ReservationDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(ReservationDetailFragment instance) {
    // The service is injected before the preference helper. Each get() happens afresh on every
    // call, so injecting twice overwrites both earlier values.
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}

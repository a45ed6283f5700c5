/*
 * Completes an existing CustomerDetailFragment with three values: a SalesLinkService, a
 * SharedPreferenceHelper and an Android Geocoder. The first two go through static helpers on
 * SaleslinkDetailFragment_MembersInjector. The geocoder is written by this class's own
 * injectGeocoder. All three providers are read only when injectMembers runs.
 */
package com.jalrebex.saleslink.ui.customer;

import android.location.Geocoder;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailFragment_MembersInjector
    implements MembersInjector<CustomerDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<Geocoder> geocoderProvider;

  public CustomerDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Geocoder> geocoderProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.geocoderProvider = geocoderProvider;
  }

  public static MembersInjector<CustomerDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Geocoder> geocoderProvider) {
    return new CustomerDetailFragment_MembersInjector(
        serviceProvider, sharedPreferenceHelperProvider, geocoderProvider);
  }

  @Override
  public void injectMembers(CustomerDetailFragment instance) {
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
    // The geocoder is set last, after the two values handled by the detail-fragment helpers.
    injectGeocoder(instance, geocoderProvider.get());
  }

  /**
   * This is static, so the field can be set without building an injector. It assigns whatever is
   * passed, null included, and a null instance throws a NullPointerException. The direct write
   * needs geocoder to be visible from this package.
   */
  public static void injectGeocoder(CustomerDetailFragment instance, Geocoder geocoder) {
    instance.geocoder = geocoder;
  }
}

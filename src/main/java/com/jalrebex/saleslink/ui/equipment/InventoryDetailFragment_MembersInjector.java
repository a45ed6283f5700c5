/*
 * Wires an InventoryDetailFragment with a SalesLinkService, a SharedPreferenceHelper and an
 * Android Geocoder. The service and preference helper first go through the detail-fragment base
 * injector's static helpers. The Geocoder and a second preference reference are then written
 * straight onto the fragment by the two static methods declared here. All three providers are
 * stored at construction and resolved only inside injectMembers.
 */
package com.jalrebex.saleslink.ui.equipment;

import android.location.Geocoder;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryDetailFragment_MembersInjector implements MembersInjector<InventoryDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * Used only for the geocoder field; the Geocoder is created or looked up when injectMembers
   * runs, not when the injector is built.
   */
  private final Provider<Geocoder> geocoderProvider;

  public InventoryDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Geocoder> geocoderProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.geocoderProvider = geocoderProvider;
  }

  public static MembersInjector<InventoryDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Geocoder> geocoderProvider) {
    return new InventoryDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperProvider, geocoderProvider);
  }

  @Override
  public void injectMembers(InventoryDetailFragment instance) {
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
    // The preference provider's get() runs twice: once for the base helper above and once for
    // sharedPrefs here. The two fields hold the same object only if that provider returns one
    // shared instance.
    injectGeocoder(instance, geocoderProvider.get());
    injectSharedPrefs(instance, sharedPreferenceHelperProvider.get());
  }

  /**
   * Writes the field directly from this package, so InventoryDetailFragment.geocoder must not be
   * private. A null argument is stored as is.
   */
  public static void injectGeocoder(InventoryDetailFragment instance, Geocoder geocoder) {
    instance.geocoder = geocoder;
  }

  /**
   * Sets the fragment's own sharedPrefs field, separate from whatever the base helper assigned, so
   * the fragment can hold the preference helper in two places.
   */
  public static void injectSharedPrefs(InventoryDetailFragment instance,
      SharedPreferenceHelper sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}

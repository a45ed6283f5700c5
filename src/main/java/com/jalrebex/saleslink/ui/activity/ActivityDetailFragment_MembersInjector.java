/*
 * Injects an ActivityDetailFragment in two stages. It first fills the fields inherited from
 * SaleslinkDetailFragment through that class's static setters, then fills its own Geocoder and
 * sharedPrefs fields. One SharedPreferenceHelper provider feeds both the inherited
 * sharedPreferenceHelper field and the sharedPrefs field declared here.
 */
package com.jalrebex.saleslink.ui.activity;

import android.location.Geocoder;

import com.jalrebex.saleslink.data.api.SalesLinkService;
import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailFragment_MembersInjector implements MembersInjector<ActivityDetailFragment> {
  private final Provider<SalesLinkService> serviceProvider;

  /**
   * One provider serves two fields. get() is called once per field, so whether both fields hold
   * the same object depends on the provider's scoping.
   */
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperAndSharedPrefsProvider;

  private final Provider<Geocoder> geocoderProvider;

  public ActivityDetailFragment_MembersInjector(Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperAndSharedPrefsProvider,
      Provider<Geocoder> geocoderProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferenceHelperAndSharedPrefsProvider = sharedPreferenceHelperAndSharedPrefsProvider;
    this.geocoderProvider = geocoderProvider;
  }

  public static MembersInjector<ActivityDetailFragment> create(
      Provider<SalesLinkService> serviceProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperAndSharedPrefsProvider,
      Provider<Geocoder> geocoderProvider) {
    return new ActivityDetailFragment_MembersInjector(serviceProvider, sharedPreferenceHelperAndSharedPrefsProvider, geocoderProvider);
  }

  @Override
  public void injectMembers(ActivityDetailFragment instance) {
    SaleslinkDetailFragment_MembersInjector.injectService(instance, serviceProvider.get());
    SaleslinkDetailFragment_MembersInjector.injectSharedPreferenceHelper(instance, sharedPreferenceHelperAndSharedPrefsProvider.get());
    // Subclass fields are set only after the inherited ones, in the same order the base injector
    // uses.
    injectGeocoder(instance, geocoderProvider.get());
    injectSharedPrefs(instance, sharedPreferenceHelperAndSharedPrefsProvider.get());
  }

  public static void injectGeocoder(ActivityDetailFragment instance, Geocoder geocoder) {
    instance.geocoder = geocoder;
  }

  public static void injectSharedPrefs(ActivityDetailFragment instance,
      SharedPreferenceHelper sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}

/*
 * Builds a Geocoder for the graph from the Application via DataModule.geocoder, and refuses a null
 * result.
 */
package com.jalrebex.saleslink.injection.module;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GeocoderFactory implements Factory<Geocoder> {
    private final Provider<Application> appProvider;

    public DataModule_GeocoderFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Geocoder get() {
        // The Application is resolved on each get, and each call asks DataModule again; any reuse
        // of one Geocoder would have to come from scoping outside this class.
        return geocoder(appProvider.get());
    }

    public static DataModule_GeocoderFactory create(Provider<Application> appProvider) {
        return new DataModule_GeocoderFactory(appProvider);
    }

    public static Geocoder geocoder(Application app) {
        return Preconditions.checkNotNull(
                DataModule.geocoder(app),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

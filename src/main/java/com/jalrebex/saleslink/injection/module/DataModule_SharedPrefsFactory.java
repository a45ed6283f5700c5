/*
 * Provides a SharedPreferenceHelper built by DataModule.sharedPrefs from the Application, with a
 * null check on the result.
 */
package com.jalrebex.saleslink.injection.module;

import android.app.Application;

import com.jalrebex.saleslink.data.util.SharedPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SharedPrefsFactory implements Factory<SharedPreferenceHelper> {
    private final Provider<Application> appProvider;

    public DataModule_SharedPrefsFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public SharedPreferenceHelper get() {
        // Each get reads the Application from its provider and calls DataModule again; whether
        // callers share one helper depends on scoping applied outside this class.
        return sharedPrefs(appProvider.get());
    }

    public static DataModule_SharedPrefsFactory create(Provider<Application> appProvider) {
        return new DataModule_SharedPrefsFactory(appProvider);
    }

    /**
     * Callers with an Application already in hand can use this directly.
     */
    public static SharedPreferenceHelper sharedPrefs(Application app) {
        return Preconditions.checkNotNull(
                DataModule.sharedPrefs(app),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Obtains Resources from the Application through DataModule.resources and hands them to the graph,
 * throwing if the module returns null.
 */
package com.jalrebex.saleslink.injection.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ResourcesFactory implements Factory<Resources> {
  private final Provider<Application> appProvider;

  public DataModule_ResourcesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Resources get() {
    // The Application provider is read lazily here, so asking for Resources is what first pulls
    // the Application from its binding.
    return resources(appProvider.get());
  }

  public static DataModule_ResourcesFactory create(Provider<Application> appProvider) {
    return new DataModule_ResourcesFactory(appProvider);
  }

  public static Resources resources(Application app) {
    return Preconditions.checkNotNull(
        DataModule.resources(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a FusedLocationProviderClient from the application Context through DataModule's static
 * method; the Context is fetched from its provider only when get is called.
 */
package com.jalrebex.saleslink.injection.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_FusedLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> appProvider;

  public DataModule_FusedLocationProviderClientFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return fusedLocationProviderClient(appProvider.get());
  }

  public static DataModule_FusedLocationProviderClientFactory create(
      Provider<Context> appProvider) {
    return new DataModule_FusedLocationProviderClientFactory(appProvider);
  }

  /**
   * The static form lets callers already holding a Context skip the Provider; each call goes to
   * DataModule again, so nothing is cached at this level.
   */
  public static FusedLocationProviderClient fusedLocationProviderClient(Context app) {
    return DataModule.fusedLocationProviderClient(app);
  }
}

/*
 * Turns a Retrofit instance into the SalesLinkService that the fragment injectors in these files
 * receive. Each get() resolves Retrofit from its provider and then calls
 * NetworkModule.salesLinkService, so building the service always waits on building Retrofit.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.data.api.SalesLinkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_SalesLinkServiceFactory implements Factory<SalesLinkService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_SalesLinkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalesLinkService get() {
    return salesLinkService(retrofitProvider.get());
  }

  public static NetworkModule_SalesLinkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_SalesLinkServiceFactory(retrofitProvider);
  }

  /**
   * Static form taking an already-built Retrofit; a null service is refused with
   * NullPointerException rather than passed on to fragments.
   */
  public static SalesLinkService salesLinkService(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.salesLinkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a Retrofit instance from an OkHttpClient drawn from the held provider. Each get()
 * resolves the client first and then calls NetworkModule.retrofit with it, caching neither.
 */
package com.jalrebex.saleslink.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_RetrofitFactory(okHttpClientProvider);
  }

  /**
   * Usable directly with an existing client; a null Retrofit from the module method throws
   * NullPointerException.
   */
  public static Retrofit retrofit(OkHttpClient client) {
    return Preconditions.checkNotNull(NetworkModule.retrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an OkHttpClient by pulling an AuthInterceptor from the held provider and passing it to
 * NetworkModule.okHttp. Nothing is cached here: each get() asks the provider again and calls the
 * module method again.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.data.api.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<AuthInterceptor> authProvider;

  public NetworkModule_OkHttpFactory(Provider<AuthInterceptor> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttp(authProvider.get());
  }

  public static NetworkModule_OkHttpFactory create(Provider<AuthInterceptor> authProvider) {
    return new NetworkModule_OkHttpFactory(authProvider);
  }

  /**
   * Static entry point for callers that already hold the interceptor; a null client from the
   * module fails with NullPointerException.
   */
  public static OkHttpClient okHttp(AuthInterceptor auth) {
    return Preconditions.checkNotNull(NetworkModule.okHttp(auth), "Cannot return null from a non-@Nullable @Provides method");
  }
}

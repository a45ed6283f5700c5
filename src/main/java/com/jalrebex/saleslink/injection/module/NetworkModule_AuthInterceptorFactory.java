/*
 * Supplies the AuthInterceptor by calling the static NetworkModule.authInterceptor() on every
 * get(). The factory holds no state, so one shared instance serves all callers.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.data.api.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_AuthInterceptorFactory implements Factory<AuthInterceptor> {
  private static final NetworkModule_AuthInterceptorFactory INSTANCE = new NetworkModule_AuthInterceptorFactory();

  @Override
  public AuthInterceptor get() {
    return authInterceptor();
  }

  public static NetworkModule_AuthInterceptorFactory create() {
    return INSTANCE;
  }

  public static AuthInterceptor authInterceptor() {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(NetworkModule.authInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

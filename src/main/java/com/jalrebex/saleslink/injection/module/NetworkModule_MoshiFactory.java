/*
 * Supplies the MoshiConverterFactory from the static NetworkModule.moshi() on each get(). Because
 * it holds no state, a single shared factory instance is handed out.
 */
package com.jalrebex.saleslink.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_MoshiFactory implements Factory<MoshiConverterFactory> {
  private static final NetworkModule_MoshiFactory INSTANCE = new NetworkModule_MoshiFactory();

  @Override
  public MoshiConverterFactory get() {
    return moshi();
  }

  public static NetworkModule_MoshiFactory create() {
    return INSTANCE;
  }

  public static MoshiConverterFactory moshi() {
    // Rejects a null converter with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(NetworkModule.moshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

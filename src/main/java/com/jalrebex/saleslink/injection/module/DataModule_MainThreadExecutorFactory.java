/*
 * Provides the Executor returned by DataModule.mainThreadExecutor and rejects null; it needs no
 * inputs.
 */
package com.jalrebex.saleslink.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class DataModule_MainThreadExecutorFactory implements Factory<Executor> {
  /**
   * With no fields or dependencies, one shared instance is enough, and create hands it out every
   * time.
   */
  private static final DataModule_MainThreadExecutorFactory INSTANCE = new DataModule_MainThreadExecutorFactory();

  @Override
  public Executor get() {
    return mainThreadExecutor();
  }

  public static DataModule_MainThreadExecutorFactory create() {
    return INSTANCE;
  }

  public static Executor mainThreadExecutor() {
    return Preconditions.checkNotNull(
        DataModule.mainThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

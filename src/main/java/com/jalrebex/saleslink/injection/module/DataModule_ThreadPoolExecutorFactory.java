/*
 * Supplies the Executor from DataModule.threadPoolExecutor with a null check; the factory holds no
 * state, so a single shared instance serves all requests.
 */
package com.jalrebex.saleslink.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class DataModule_ThreadPoolExecutorFactory implements Factory<Executor> {
  private static final DataModule_ThreadPoolExecutorFactory INSTANCE = new DataModule_ThreadPoolExecutorFactory();

  @Override
  public Executor get() {
    return threadPoolExecutor();
  }

  public static DataModule_ThreadPoolExecutorFactory create() {
    return INSTANCE;
  }

  public static Executor threadPoolExecutor() {
    // A null from the module fails here with a NullPointerException instead of later at the point
    // of use.
    return Preconditions.checkNotNull(
        DataModule.threadPoolExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

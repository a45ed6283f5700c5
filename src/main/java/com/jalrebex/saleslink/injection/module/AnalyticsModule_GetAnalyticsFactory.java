/*
 * Supplies Analytics to the graph by calling getAnalytics on a held AnalyticsModule instance, and
 * rejects a null result.
 */
package com.jalrebex.saleslink.injection.module;

import com.jalrebex.saleslink.data.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetAnalyticsFactory implements Factory<Analytics> {
  /**
   * Kept because getAnalytics is an instance method of the module.
   */
  private final AnalyticsModule module;

  public AnalyticsModule_GetAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return getAnalytics(module);
  }

  public static AnalyticsModule_GetAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_GetAnalyticsFactory(module);
  }

  public static Analytics getAnalytics(AnalyticsModule instance) {
    // A null from the module throws NullPointerException with this message rather than reaching an
    // injection site.
    return Preconditions.checkNotNull(
        instance.getAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a new Analytics on every injection, because the provider is unscoped.
 */
package com.jalrebex.saleslink.injection.module

import com.jalrebex.saleslink.data.analytics.Analytics
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {
    @Provides
    fun getAnalytics(): Analytics = Analytics()
}

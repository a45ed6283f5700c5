package com.jalrebex.saleslink.data.analytics

import android.os.Bundle

class Analytics {
    /**
     * Intentionally a no-op. Callers may pass anything, including nulls, without effect.
     */
    fun logEvent(eventName: String?, params: Bundle?) {
        // No analytics tracking is currently implemented
    }
}

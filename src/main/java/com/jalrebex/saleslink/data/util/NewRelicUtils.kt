/*
 * Holds shared string keys and values as constants, grouped into four nested interfaces. Their
 * companion objects make each one readable as, for example, NewRelicUtils.SLNewRelicLabel.FAIL.
 * The outer class has no members of its own.
 */
package com.jalrebex.saleslink.data.util

class NewRelicUtils {
    interface SLNewRelicCategory {
        companion object {
            const val ACTIVITY = "Activity"
            const val AUTH = "Authorization"
        }
    }

    interface SLNewRelicAction {
        companion object {
            const val SEARCH = "search"
            const val ACTION = "login"
        }
    }

    interface SLNewRelicLabel {
        companion object {
            const val SUCCESS = "success"
            const val FAIL = "fail"
            const val ERROR_CODE = "errorCode"
        }
    }

    interface SLNewRelicProperties {
        companion object {
            const val ENVIRONMENT = "environment"
            const val LOGIN_AUTH_MODE = "login_auth_mode"
            const val TENANT_NAME = "tenant_name"
            const val DEVICE_MODE = "device_mode"
        }
    }
}

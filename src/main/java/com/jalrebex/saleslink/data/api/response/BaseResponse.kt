/*
 * Common response base whose exec state holds a success flag that outside code can read but not
 * write.
 */
package com.jalrebex.saleslink.data.api.response

open class BaseResponse {
    var execState: ExecState? = null
        private set
    private var status: Int = 0

    class ExecState {
        var success: Boolean = false
            private set
    }
}

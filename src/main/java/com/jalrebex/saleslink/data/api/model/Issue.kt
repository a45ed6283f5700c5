package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

/**
 * One row of an issue list. priority and status are numeric ids (priority 1 low, 2 medium,
 * 4 high, 8 urgent; status 1 open, 2 resolved, 4 cancelled) and default to 0 when absent.
 */
class Issue : Serializable {
    /**
     * Kept as text; the list converts it with toInt() before opening the detail screen.
     */
    var issueNo: String? = null
        private set
    /**
     * Reads 0 when the payload omits it.
     */
    var systemId: Int = 0
        private set
    var subject: String? = null
        private set
    var customerName: String? = null
        private set
    /**
     * Priority and status read 0 when absent, which matches none of the listed ids.
     */
    var priority: Int = 0
        private set
    var status: Int = 0
        private set
    var statusDesc: String? = null
        private set
}

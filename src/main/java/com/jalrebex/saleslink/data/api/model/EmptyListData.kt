/*
 * Serializable holder carrying only a total item count, zero by default.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class EmptyListData : Serializable {

    val totalCount: Int = 0
}

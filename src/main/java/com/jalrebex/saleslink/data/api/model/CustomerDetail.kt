/*
 * Bundles a customer's header record with its related sections. Most sections are EmptyListData,
 * which carries only a total count, while physical addresses and divisions arrive as full lists.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class CustomerDetail : Serializable {

    val header: Customer? = null

    /**
     * Each EmptyListData field gives a count, not the items themselves.
     */
    val lead: EmptyListData? = null

    val opp: EmptyListData? = null

    val equipmentList: EmptyListData? = null

    val equipmentRentalList: EmptyListData? = null

    val lostSalesList: EmptyListData? = null

    val issueList: EmptyListData? = null

    val attachmentList: EmptyListData? = null

    val activityList: EmptyListData? = null

    val contactList: EmptyListData? = null

    val physicalAddress: List<PhysicalAddress>? = null

    val division: List<Division>? = null

    val salesRepList: EmptyListData? = null
}

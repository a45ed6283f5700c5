package com.jalrebex.saleslink.ui.customer

import com.jalrebex.saleslink.toolkit.NaturalRow
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem

/**
 * A [NaturalRow] of the customer detail that can be hidden (showIf), e.g. the issues row when
 * issues are turned off.
 */
class CustomerNaturalRow(
    nameId: Int,
    total: Int?
) : NaturalRow(nameId, total), ConditionalListItem {

    /**
     * Starts true, so the row shows until something sets it to false.
     */
    override var visible: Boolean = true
}

/*
 * Bundles an issue's header record with its product, equipment, parts, services and invoice
 * sections. Gson fills each section from the JSON key shown and leaves it null when that key is
 * absent. Internal setters keep every section read-only outside this module.
 */
package com.jalrebex.saleslink.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IssueDetailPackage : Serializable {

    @SerializedName("Header")
    @get:JvmName("getHeader")
    var header: IssueDetail? = null
        internal set

    @SerializedName("Product")
    @get:JvmName("getProduct")
    var product: Product? = null
        internal set

    @SerializedName("Equipment")
    @get:JvmName("getEquipment")
    var equipment: Product.Equipment? = null
        internal set

    @SerializedName("Parts")
    @get:JvmName("getParts")
    var parts: Product.Parts? = null
        internal set

    @SerializedName("Services")
    @get:JvmName("getServices")
    var services: Services? = null
        internal set

    @SerializedName("Invoice")
    @get:JvmName("getInvoice")
    var invoice: Invoice? = null
        internal set
}

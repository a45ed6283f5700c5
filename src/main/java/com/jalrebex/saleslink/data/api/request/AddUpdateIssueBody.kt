/*
 * Builds an issue request body only through the companion factories, because the constructor is
 * private. Each factory replaces a null header map with an empty one and fills at most two
 * optional sections, leaving the rest null. The parts and equipment factories both create a Parts
 * object whose productTypeId comes from the supplied map's "productTypeId" key.
 */
package com.jalrebex.saleslink.data.api.request

class AddUpdateIssueBody private constructor(private val issueHeaderInfo: Map<String, String?>) {
    private var productInfo: Parts? = null
    private var invoiceInfo: Map<String, String?>? = null
    private var servicesInfo: Map<String, String?>? = null
    private var equipmentInfo: Map<String, String?>? = null

    companion object {
        fun forOther(issueHeaderInfo: Map<String, String?>?): AddUpdateIssueBody {
            // Sets no optional section, so all four stay null.
            return AddUpdateIssueBody(issueHeaderInfo ?: emptyMap())
        }

        fun forInvoice(
            issueHeaderInfo: Map<String, String?>?,
            invoiceInfo: Map<String, String?>?
        ): AddUpdateIssueBody {
            val body = AddUpdateIssueBody(issueHeaderInfo ?: emptyMap())
            body.invoiceInfo = invoiceInfo
            return body
        }

        fun forServices(
            issueHeaderInfo: Map<String, String?>?,
            servicesInfo: Map<String, String?>?
        ): AddUpdateIssueBody {
            val body = AddUpdateIssueBody(issueHeaderInfo ?: emptyMap())
            body.servicesInfo = servicesInfo
            return body
        }

        fun forProductParts(
            issueHeaderInfo: Map<String, String?>?,
            partsInfo: Map<String, String?>?
        ): AddUpdateIssueBody {
            val body = AddUpdateIssueBody(issueHeaderInfo ?: emptyMap())
            // The whole map becomes parts, so productTypeId also stays inside it; a null map gives
            // null for both.
            body.productInfo = Parts(parts = partsInfo, productTypeId = partsInfo?.get("productTypeId"))
            return body
        }

        fun forProductEquipment(
            issueHeaderInfo: Map<String, String?>?,
            equipmentInfo: Map<String, String?>?
        ): AddUpdateIssueBody {
            val body = AddUpdateIssueBody(issueHeaderInfo ?: emptyMap())
            // Only productTypeId goes to Parts here; the full map is kept in equipmentInfo
            // instead.
            body.productInfo = Parts(productTypeId = equipmentInfo?.get("productTypeId"))
            body.equipmentInfo = equipmentInfo
            return body
        }
    }
}

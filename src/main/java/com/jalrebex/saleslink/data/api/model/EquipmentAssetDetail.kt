package com.jalrebex.saleslink.data.api.model

import java.io.Serializable
import java.util.Date

/**
 * Header of one equipment or attachment unit (Equipment.header): identity, owning customer,
 * meter, location, reservation and the codes the add/edit form is filled from. Serializable
 * because Equipment is passed whole to the edit form.
 */
class EquipmentAssetDetail : Serializable {

    /**
     * Reads 0 when the payload omits it, as do systemId and customerType.
     */
    val equipmentId: Int = 0
    /**
     * Compared with EquipmentType.type: 1 equipment, 2 attachment.
     */
    val equipmentTypeId: Int? = null
    val equipmentTypeDesc: String? = null
    val systemId: Int = 0

    /**
     * customerNo and division are non-null because they are passed straight on as bundle
     * arguments; they read "" when the payload omits them.
     */
    val customerNo: String = ""
    val division: String = ""
    val divisionName: String? = null
    val customerName: String? = null
    val customerType: Int = 0

    val yearOfManuf: String? = null
    val equipManufCodeDesc: String? = null
    val eq_makeCode: String? = null
    val eq_model: String? = null
    val eq_serialNo: String? = null
    val eq_number: String? = null
    val stockNumber: String? = null
    val description: String? = null
    val notes: String? = null
    val familyProductCode: String? = null
    val familyProductDesc: String? = null
    val compatibilityCode: String? = null
    val engine_make: String? = null

    val serviceMeter: Int? = null
    val serviceMeterInd: String? = null
    val serviceMeterDate: Date? = null
    val purchaseDate: Date? = null
    val verifiedDate: Date? = null

    val location: String? = null
    val locationDesc: String? = null
    /**
     * Coordinates are kept as text and may be null, so parse them before use.
     */
    val latitude: String? = null
    val longitude: String? = null

    /**
     * Territory code; the edit form shows it in its territory field.
     */
    val inOut: String? = null
    val industryCategoryCode: Int? = null
    val industryCode: String? = null
    val applicationCode: String? = null
    val principalWorkCode: String? = null

    /**
     * Numeric code kept as text; the edit form converts it with toInt().
     */
    val activityIndicator: String? = null
    val activityIndicatorDescription: String? = null

    /**
     * Reservation fields; a null resTypeCode means the unit has no reservation.
     */
    val resTypeCode: String? = null
    val resTypeDisplayName: String? = null
    val branchCode: String? = null
    val salesRepFirstName: String? = null
    val salesRepLastName: String? = null
    val rsCustomer: String? = null
    val rsCustomerNumber: String? = null
    val startDate: Date? = null
    val endDate: Date? = null
}

package com.jalrebex.saleslink.ui.forms

import java.util.Date

/**
 * Builds a machine from a loosely typed map, such as a parsed response. Each value is cast to its
 * declared type, so a present value of another type throws ClassCastException rather than being
 * skipped.
 */
class Machine (map: Map<String, Any?>) {
    /**
     * The manufacturer's code for the machine.
     */
    val eq_makeCode: String?

    /**
     * The product family of the machine within the manufacturer's hierarchy.
     */
    val familyProductCode: String?

    /**
     * The machine make's model code.
     */
    val eq_model: String?

    /**
     * Compatibility code.
     */
    val compatibilityCode: String?

    /**
     * The serial number for the machine.
     */
    val eq_serialNo: String?

    /**
     * The customer's number for the machine.
     */
    val eq_number: String?

    /**
     * The machine's service meter reading.
     */
    val serviceMeter: Int?

    /**
     * The date of the service meter reading.
     */
    val serviceMeterDate: Any?

    /**
     * The value of the machine's SOS indCode.
     */
    val indCodeCategory: Int?

    /**
     * The customer's indusry position value for the machine.
     */
    val industryCode: String?

    /**
     * The customer's application position value for the machine
     */
    val applicationCode: String?

    /**
     * The customer's work code position value for the machine.
     */
    val principalWorkCode: String?

    /**
     * The customer's average work hours per year value for the machine.
     */
    val annualUseHours: Int?

    /**
     * The make of the machine's engine.
     */
    val engine_make: String?

    /**
     * The model of the machine's engine.
     */
    val engine_model: String?

    /**
     * The machine's engine serial number.
     */
    val engine_serialNo: String?

    /**
     * The custom location name for the machine.
     */
    val location: String?

    /**
     * The machine's year of manufacture.
     */
    val yearOfManuf: String?

    /**
     * The territory for the customer that owns the machine.
     */
    val territory: String?

    /**
     * The date the machine was purchased.
     */
    val purchaseDate: Any?

    /**
     * The machine's activity indicator.
     */
    val activityIndicator: Int?

    /**
     * Additional notes for the machine.
     */
    val notes: String?

    /**
     * The verified date of a machine
     */
    val verifiedDate: Any?

    init {
        // A missing key and an explicit null both come through as null here, so absent fields stay
        // null without any extra checks.
        eq_makeCode = map["eq_makeCode"] as String?
        familyProductCode = map["familyProductCode"] as String?
        eq_model = map["eq_model"] as String?
        compatibilityCode = map["compatibilityCode"] as String?
        eq_serialNo = map["eq_serialNo"] as String?
        eq_number = map["eq_number"] as String?
        serviceMeter = map["serviceMeter"] as Int?
        serviceMeterDate = if(map["serviceMeterDate"] != null) map["serviceMeterDate"] as Date? else ""
        // Numeric fields are cast to Int, so a value that arrives as Long or Double makes this
        // cast throw.
        indCodeCategory = map["indCodeCategory"] as Int?
        industryCode = map["industryCode"] as String?
        applicationCode = map["applicationCode"] as String?
        principalWorkCode = map["principalWorkCode"] as String?
        annualUseHours = map["annualUseHours"] as Int?
        engine_make = map["engine_make"] as String?
        engine_model = map["engine_model"] as String?
        engine_serialNo = map["engine_serialNo"] as String?
        location = map["location"] as String?
        yearOfManuf = map["yearOfManuf"] as String?
        territory = map["territory"] as String?

        purchaseDate = if(map["purchaseDate"] != null) map["purchaseDate"] as Date? else ""

        // purchaseDate above and verifiedDate below follow the same Date-or-empty-string rule.
        // verifiedDate is read from the key "dateVerified", not "verifiedDate".
        activityIndicator = map["activityIndicator"] as Int?
        notes = map["notes"] as String?
        verifiedDate = if(map["dateVerified"] != null) map["dateVerified"] as Date? else ""
    }

}

/*
 * Reporting year type id and display name, both null until set; unlike most models here it is not
 * Serializable.
 */
package com.jalrebex.saleslink.data.api.model

class ReportingYearType {

    var reportingYearTypeId: Int? = null
        private set

    var reportingYearTypeDisplayName: String? = null
        private set
}

/*
 * Holds one division's code and display name, plus an optional rs_Type. It is Serializable so it
 * can be passed in serialized form.
 */
package com.jalrebex.saleslink.viewmodel

import java.io.Serializable

class DivisionInfoData() : Serializable {
    var division: String = ""
    var divisionName: String = ""
    var rs_Type: String? = null
    override fun toString(): String {
        return "DivisionInfoData{" +
                "division='" + division + '\'' +
                ", divisionName='" + divisionName + '\'' +
                ", rs_Type='" + rs_Type + '\'' +
                '}'
    }

}

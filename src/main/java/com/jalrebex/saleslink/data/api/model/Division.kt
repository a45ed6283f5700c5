/*
 * Serializable division record whose text fields default to "" rather than null, with integer ids
 * and a nullable defaultInd starting at zero.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

class Division : Serializable {

    val bmDivisionType: Int = 0
    val divisionId: Int = 0
    val division: String = ""
    val divisionName: String = ""
    val defaultInd: Int? = 0
}

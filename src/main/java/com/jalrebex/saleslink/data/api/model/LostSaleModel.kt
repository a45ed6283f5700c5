/*
 * Pairs a model name with its row number, and the Serializable marker lets instances go wherever
 * Java serialization is required.
 */
package com.jalrebex.saleslink.data.api.model

import java.io.Serializable

data class LostSaleModel(

    val modelName: String,
    val rowNumber: String
) : Serializable {

    /**
     * Returns only the model name.
     */
    override fun toString(): String {
        return modelName
    }

}

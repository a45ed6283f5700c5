/*
 * Maps the integer codes 1 through 5 to field-set kinds and back.
 */
package com.jalrebex.saleslink.data.api.response

enum class FieldSetType(private val value: Int) {
    INVOICE_SET(1),
    PRODUCT_SET(2),
    SERVICE_SET(3),
    PARTS_SET(4),
    EQUIPMENT_SET(5);

    companion object {
        private val map = entries.associateBy(FieldSetType::value)
        /**
         * Looks up a kind by its code; a null or unknown code, such as 6, returns null instead of
         * throwing.
         */
        fun valueOf(value: Int?): FieldSetType? = map[value]
    }
}

/*
 * Groups nullable lookup lists of countries, states or provinces, counties, branches and
 * divisions. Most text getters in the nested item classes return trimmed values and "" in place of
 * null.
 */
package com.jalrebex.saleslink.data.api.model

class CustomerConfiguration {

    val countryItems: List<CountryItem>? = null

    val stateProvinceItems: List<StateProvinceItem>? = null

    val countyItems: List<CountyItem>? = null

    val branchItems: List<BranchItem>? = null

    val divisionItems: List<Division>? = null

    class CountryItem {
        val countryCode: String? = null
            get() = if (field == null) "" else field.trim({ it <= ' ' })

        val countryName: String? = null
            get() = if (field == null) "" else field.trim({ it <= ' ' })
    }

    class StateProvinceItem {
        /**
         * Unlike the two fields below, this code comes back as stored, untrimmed and possibly
         * null.
         */
        val countryCode: String? = null
        val stateProvinceCode: String? = null
            get() = if (field == null) "" else field.trim({ it <= ' ' })

        val stateProvinceName: String? = null
            get() = if (field == null) "" else field.trim({ it <= ' ' })
    }

    class CountyItem {
        /**
         * These two are returned raw, while stateProvinceCode is trimmed and never null.
         */
        val countyCode: String? = null
        val countyName: String? = null
        val stateProvinceCode: String? = null
            get() = if (field == null) "" else field.trim({ it <= ' ' })

        /**
         * Gives "code - name" when a name exists, otherwise the code alone. For example, "07" with
         * a null name prints "07", and a null code prints "null".
         */
        override fun toString(): String {
            return countyName?.let { "$countyCode - $it" } ?: countyCode.toString()
        }
    }

    class BranchItem {
        val branchName: String? = null
            get() = if (field == null) "" else field.trim({ it <= ' ' })

        val systemId: Int = 0
        /**
         * Non-null, defaulting to "".
         */
        val branchNo = ""
    }
}

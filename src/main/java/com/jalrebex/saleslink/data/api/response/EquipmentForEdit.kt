/*
 * Bundles seven lookup lists and a CustomerType used when editing equipment into one holder. All
 * values are fixed through the constructor and read only through getter methods. The fields are
 * private vals with no setters, so the references cannot be swapped after construction.
 */
package com.jalrebex.saleslink.data.api.response

class EquipmentForEdit(
    private val manufacturerItems: List<ManufacturerItem>,
    private val invFamilyItems: List<FamilyProductCode>,
    private val applicationCodeItems: List<ApplicationCode>,
    private val principalWorkCodeItems: List<PrincipalWorkCode>,
    private val compatibilityItems: List<CompatibilityItem>,
    private val industryItems: List<IndustryItem>,
    private val activityIndicatorItems: List<ActivityIndicator>,
    private val isProspectCustomer: CustomerType
) {

    /**
     * Each getter hands back the stored list reference as is, with no copying or filtering.
     */
    fun getManufacturerItems(): List<ManufacturerItem> {
        return manufacturerItems
    }

    fun getInvFamilyItems(): List<FamilyProductCode> {
        return invFamilyItems
    }

    fun getApplicationCodeItems(): List<ApplicationCode> {
        return applicationCodeItems
    }

    fun getPrincipalWorkCodeItems(): List<PrincipalWorkCode> {
        return principalWorkCodeItems
    }

    fun getCompatibilityItems(): List<CompatibilityItem> {
        return compatibilityItems
    }

    fun getIndustryItems(): List<IndustryItem> {
        return industryItems
    }

    fun getActivityIndicatorItems(): List<ActivityIndicator> {
        return activityIndicatorItems
    }

    /**
     * Despite its is-prefix, this returns a CustomerType rather than a Boolean. Kotlin allows the
     * function to share its name with the private property.
     */
    fun isProspectCustomer(): CustomerType {
        return isProspectCustomer
    }
}

/*
 * Inventory filter screen backed by the filter_inventory form. newIntent stores a
 * division-visibility flag and, optionally, preselected values in the intent. onCreate passes the
 * inventory filter request to getConfiguration, sets whether the division and company fields are
 * visible, and then renders the form. fillOptions turns each list in InventoryFilters into
 * display/value pairs for six select fields, and clearing uses the default reset.
 */
package com.jalrebex.saleslink.ui.forms.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.InventoryFilters
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager

class EquipmentFiltersActivity : FilterActivity<InventoryFilters>(R.raw.filter_inventory) {
    companion object {
        private val TAG: String = this::class.java.simpleName
        /**
         * Intent key for the boolean that onCreate reads as the division field's visibility.
         */
        val EXTRA_SHOW_DIVISION: String = "$TAG.EXTRA_FILTER_RESULTS"

        /**
         * The hideDivision value is stored as is, so true makes the division field visible;
         * selected values are attached only when non-null.
         */
        fun newIntent(context: Context, hideDivision: Boolean, selected: HashMap<String, String>? = null): Intent {
            return Intent(context, EquipmentFiltersActivity::class.java).apply {
                putExtra(EXTRA_SHOW_DIVISION, hideDivision)
                if (selected != null) {
                    putExtra(FilterActivity.EXTRA_FILTER_VALUES, selected)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getConfiguration(service.getInventoryFilters())
        // With the extra absent, the division field is hidden.
        form?.get("division")?.visible = intent.getBooleanExtra(EXTRA_SHOW_DIVISION, false)
        // Company shows only when showCompanyFilter equals 2; a missing manager, config or value
        // counts as 0 and hides it.
        form?.get("company")?.visible = (SalesLinkPreferenceManager.instance?.configData?.inventory?.showCompanyFilter
                ?: 0) == 2

        render()
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    /**
     * Each lambda maps one item to a (display text, value) pair; numeric ids are converted with
     * toString, while status ids, company numbers and locations are used directly.
     */
    override fun fillOptions(config: InventoryFilters) {
        registerOptions(config.division, "division")
        {
            Pair(it.divisionName, it.divisionId.toString())
        }
        registerOptions(config.equipmentStatus, "status")
        {
            Pair(it.equipmentStatusName, it.equipmentStatusId)
        }
        registerOptions(config.availabilityStatus, "availability")
        {
            Pair(it.availabilityStatusDesc, it.availabilityStatusId.toString())
        }
        registerOptions(config.resType, "reservation")
        {
            Pair(it.resTypeDisplayName, it.resTypeId.toString())
        }
        registerOptions(config.company, "company")
        {
            Pair(it.companyName, it.companyNo)
        }
        registerOptions(config.location, "location")
        {
            Pair(it.getLocationDescText(), it.location)
        }


    }

    override fun clearForm() {
        defaultClearForm()
    }
}

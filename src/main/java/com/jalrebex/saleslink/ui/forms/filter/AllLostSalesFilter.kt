package com.jalrebex.saleslink.ui.forms.filter

import android.os.Bundle
import com.jalrebex.dynamicforms.model.field.SelectField
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment

/**
 * The filters for all lost sales
 */

class AllLostSalesFilter : LostSalesFiltersActivity(R.raw.filter_lost_sale_items_form), SimpleAlertDialogFragment.SimpleDialogCallback {

    private var trxYear: SelectField? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form has to exist already, so this lookup comes after super.onCreate.
        trxYear = getForm()?.get("trxYear") as? SelectField
    }

    override fun onFormLoaded() {
        super.onFormLoaded()

        // Restores the year that the generic populate in the parent class leaves out. A missing
        // year leaves the field as it is.
        if(intent != null && intent.hasExtra(EXTRA_FILTER_VALUES)) {
            val map = getIntent().getSerializableExtra(EXTRA_FILTER_VALUES) as? HashMap<String, Any>
            val year: String? = map?.get("trxYear") as String?
            if (year != null) trxYear?.selection = listOf(Pair(year, year))
            render()
        }
    }

    override fun startSelectActivity(selectField: SelectField) {
        when (selectField.id) {
            trxYear?.id -> {
                // The year is picked in a dialog instead of the usual selection screen. The result
                // arrives in onAlertBtnCallback.
                SimpleAlertDialogFragment.newInstanceYearDialog(getString(R.string.select_year), getString(R.string.ok),getString(R.string.cancel),"year").show(supportFragmentManager, supportFragmentManager.javaClass.getSimpleName())
            }
            else -> super.startSelectActivity(selectField)
        }
    }

    override fun onSuccess() {
        TODO("Not yet implemented")
    }

    /**
     * Callback when the user selects the positive button of alert
     * In this a value of year is set to spinner and rules are evaluated
     */
    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
        // The dialog returns the chosen year in alertTag, so it is used as both the label and the
        // value.
        if(type == SimpleAlertDialogFragment.DialogType.YEAR) {
            trxYear?.selection = listOf(Pair("$alertTag", "$alertTag"))
            // Reporting the change to the form lets rules that depend on the year run, which
            // setting the selection alone does not do.
            getForm()?.fieldForId("${trxYear?.id}")?.let {
                getFormFragment()?.form?.valueDidChange(it)
            }
            render()
        }
    }

    /**
     * To reset field values
     * Reset every field value and restore the default type selection
     */
    override fun clearForm() {
        defaultClearForm()
        // After a clear, the type is put back to its default option "12 Months Back", whose value
        // is "3".
        typeField?.selection = listOf(Pair("12 Months Back", "3"))
    }
}

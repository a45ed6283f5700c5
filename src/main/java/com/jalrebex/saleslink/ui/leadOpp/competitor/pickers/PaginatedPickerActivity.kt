/*
 * Hosts one of three picker fragments, chosen from boolean extras on the launching intent: county,
 * then country, else model. newIntent builds only the county case and carries the country and
 * province codes that the county fragment needs as arguments. Whichever fragment is shown sets
 * this activity's result and finishes it.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor.pickers

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.jalrebex.saleslink.ui.forms.select.CustomSelectActivity
import com.jalrebex.saleslink.ui.sales.pickers.CountryPickerFragment

class PaginatedPickerActivity : CustomSelectActivity() {

    override fun getFragment(): Fragment {
        // The county flag is checked first, so with both flags set the county picker wins, and
        // with neither set the model picker is shown.
        return if (countyFlag) {
            val fragment = CountyPickerFragment()
            // country and prov may be null if the extras are absent, in which case the county
            // fragment is given no arguments.
            fragment.arguments = country?.let { c -> prov?.let { p -> CountyPickerFragment.getBundle(c, p) } }
            fragment
        } else if (countryFlag) {
            CountryPickerFragment()
        } else {
            ModelPickerFragment()
        }
    }

    /**
     * Each of these getters reads the current intent on every access rather than caching a value.
     */
    private val countyFlag
        get() = intent.getBooleanExtra(CountyPickerFragment.KEY_IS_COUNTY, false)

    private val countryFlag
        get() = intent.getBooleanExtra(CountryPickerFragment.KEY_IS_COUNTRY, false)

    private val country
        get() = intent.getStringExtra(CountyPickerFragment.KEY_COUNTRY)

    private val prov
        get() = intent.getStringExtra(CountyPickerFragment.KEY_STATE_PROV)

    companion object {
        fun newIntent(context: Context, countryField: String, provinceField: String): Intent {
            val intent = Intent(context, PaginatedPickerActivity::class.java)
            intent.putExtra(CountyPickerFragment.KEY_COUNTRY, countryField)
            intent.putExtra(CountyPickerFragment.KEY_STATE_PROV, provinceField)
            intent.putExtra(CountyPickerFragment.KEY_IS_COUNTY, true)
            return intent
        }
    }
}

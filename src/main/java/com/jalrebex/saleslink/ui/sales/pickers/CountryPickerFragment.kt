/*
 * Lets the user pick a country from a searchable, paginated list and hands the choice back to the
 * host activity as its result. Pages are requested through requestForParameters. A tapped row goes
 * to onSelectItem, which sets the result and finishes the activity.
 */
package com.jalrebex.saleslink.ui.sales.pickers

import android.app.Activity
import android.content.Intent

import com.jalrebex.dynamicforms.SelectActivity
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.response.CountryName
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse

import java.io.Serializable

import retrofit2.Call

class CountryPickerFragment : SaleslinkPaginatedListFragment<CountryName>() {

    override var title: Int? = R.string.country
    override var canSearch = true

    override fun onSelectItem(item: CountryName) {
        val resultIntent = Intent().apply {
            // The result is a one-element list of pairs with the country name on both sides. It is
            // cast to Serializable so the Serializable putExtra overload is chosen.
            putExtra(
                SelectActivity.EXTRA_RESULT,
                listOf(Pair(item.country, item.country)) as Serializable
            )
        }
        // Both calls are skipped when the fragment has no activity, so no result is returned then.
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<CountryName>>> {
        // The incoming parameters are copied into a mutable map before the service call.
        return service.getPaginatedCountry(parameters.toMutableMap())
    }

    companion object {
        const val KEY_IS_COUNTRY = "isCountryFrag"
    }
}

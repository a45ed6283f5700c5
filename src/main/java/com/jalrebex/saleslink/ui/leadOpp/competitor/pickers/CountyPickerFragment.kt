/*
 * Shows a paged, searchable list of counties for one country and state or province, and returns
 * the picked county to the hosting activity as its result. The country and province codes come
 * from the arguments built by getBundle and are added to each list request. Picking a row sets the
 * result and finishes the activity.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor.pickers

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jalrebex.dynamicforms.SelectActivity
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.CustomerConfiguration.CountyItem
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse

import java.io.Serializable

import retrofit2.Call

class CountyPickerFragment : SaleslinkPaginatedListFragment<CountyItem>() {

    override var title: Int? = R.string.county

    override var canSearch = true

    /**
     * Returns null, so no request is made, unless both the country and the state or province codes
     * are in the arguments.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<PaginatedResponse<List<CountyItem>>>? {
        val params = parameters.toMutableMap()
        arguments?.getString(KEY_COUNTRY)?.let { country ->
            params[KEY_COUNTRY] = country
            arguments?.getString(KEY_STATE_PROV)?.let { prov ->
                params[KEY_STATE_PROV] = prov
                return service.getCountyList(params)
            }
        }
        return null
    }

    override fun onSelectItem(item: CountyItem) {
        val intent = Intent().apply {
            // The result is a one-element list holding a (name, code) pair, cast to Serializable
            // so it fits the extra.
            putExtra(SelectActivity.EXTRA_RESULT, listOf(Pair(item.countyName, item.countyCode)) as Serializable)
        }
        activity?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /**
         * These keys name the intent extras, the fragment arguments and the request parameters
         * alike.
         */
        const val KEY_COUNTRY = "countrycode"
        const val KEY_STATE_PROV = "stateprovincecode"
        const val KEY_IS_COUNTY = "isCountyFrag"

        fun getBundle(countrycode: String, stateprovincecode: String): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_COUNTRY, countrycode)
            bundle.putString(KEY_STATE_PROV, stateprovincecode)
            return bundle
        }
    }
}

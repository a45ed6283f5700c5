/*
 * Shows a paged, searchable list of lost-sale models and returns the picked model to the hosting
 * activity as its result before finishing it.
 */
package com.jalrebex.saleslink.ui.leadOpp.competitor.pickers

import android.app.Activity
import android.content.Intent

import com.jalrebex.dynamicforms.SelectActivity
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LostSaleModel
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment

import java.io.Serializable

class ModelPickerFragment : SaleslinkPaginatedListFragment<LostSaleModel>() {

    override var title: Int? = R.string.model

    override var canSearch = true

    /**
     * Every request adds the competitor-model-list flag, set to "true", to the paging and search
     * parameters.
     */
    override fun requestForParameters(parameters: Map<String, String>) = service.getModelList(parameters + mapOf(KEY_MODEL to "true"))

    override fun onSelectItem(item: LostSaleModel) {
        val intent = Intent().apply {
            // The model name fills both halves of the pair.
            putExtra(SelectActivity.EXTRA_RESULT, listOf(Pair(item.modelName, item.modelName)) as Serializable)
        }
        activity?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        const val KEY_MODEL = "showCompetitorModelList"
    }
}

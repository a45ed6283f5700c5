/*
 * Fills one product list row for a product group: the status comes from the group itself, and the
 * remaining fields come from the first header in productHeaders whose productGroupId matches. The
 * opportunity type decides whether the title is built from area, family and base model or from the
 * serial number. The industrial flag and the compose config decide whether a model line appears.
 * The alternatives count is taken from the size of the whole header list, whether or not a
 * matching header was found.
 */
package com.jalrebex.saleslink.ui.leadOpp.children

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.ProductGroup
import com.jalrebex.saleslink.data.api.model.ProductHeader
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.data.util.SalesLinkUtilMethods
import com.jalrebex.uptaketoolkit.models.ListRow

/**
 * The group is the row's value; productHeaders is searched on every bind, and oppTypeId and
 * isIndustrialDivision only steer what is shown.
 */
class ProductGroupRow(
    value: ProductGroup,
    private val productHeaders: List<ProductHeader>?,
    val oppTypeId: Int,
    val isIndustrialDivision: Boolean
) : ListRow<ProductGroup>(value) {

    @get:LayoutRes
    override var layoutId = R.layout.list_item_product

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.statusTextView).text =
            value.productGroupStatusDesc?.trim()
        // This is null when the list is null or has no match, and then only the status and
        // alternatives are set.
        val products =
            productHeaders?.firstOrNull { it.productGroupId == value.productGroupId }

        // Both views are hidden first, so they become visible only when the steps below find
        // content for them.
        view.findViewById<TextView>(R.id.nameTextView).visibility = View.GONE
        view.findViewById<TextView>(R.id.modelTextView).visibility = View.GONE
        products?.let { p: ProductHeader ->
            val title = if (oppTypeId == LeadOpportunity.TYPE_SALES || oppTypeId == LeadOpportunity.TYPE_RENT)
                listOfNotNull(p.area, p.family, p.baseModel).joinToString(", ")
            else
                p.serialNo?.trim()
            // A null, empty or whitespace-only title leaves the name view hidden.
            if (!title.isNullOrBlank()) {
                view.findViewById<TextView>(R.id.nameTextView).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.nameTextView).text = title
            }
            view.findViewById<TextView>(R.id.quantityTextView).text =
                view.resources.getString(R.string.quantity, p.quantity)

            view.findViewById<TextView>(R.id.priceTextView).text =
                view.resources.getString(
                    R.string.config_price,
                    CurrencyHelper.currencyFormatter(p.totalPrice)
                )

            // This fallback text is used whenever the header has no model.
            val defaultModelName = view.resources.getString(R.string.no_model)
            // The industrial division shows the model regardless of the config value.
            if(isIndustrialDivision) {
                view.findViewById<TextView>(R.id.modelTextView).text = view.resources.getString(
                    R.string.model_field,
                    p.model ?: defaultModelName
                )
                view.findViewById<TextView>(R.id.modelTextView).visibility = View.VISIBLE
            }else {
                // Model visibility is driven by the product compose config
                when(SalesLinkUtilMethods.ConfigKeyTypeOpportunity.valueOf(
                    SalesLinkPreferenceManager.instance?.configData?.opportunities?.forms?.compose?.product?.model?.toInt()
                )
                ) {
                    SalesLinkUtilMethods.ConfigKeyTypeOpportunity.HIDDEN -> {
                        view.findViewById<TextView>(R.id.modelTextView).visibility = View.GONE
                    }
                    SalesLinkUtilMethods.ConfigKeyTypeOpportunity.OPTIONAL -> {
                        view.findViewById<TextView>(R.id.modelTextView).text =
                            view.resources.getString(
                                R.string.model_field,
                                p.model ?: defaultModelName
                            )
                        view.findViewById<TextView>(R.id.modelTextView).visibility = View.VISIBLE
                    }
                    // This branch renders exactly as OPTIONAL does. Any other config value hits
                    // the empty else, so the model stays hidden from the earlier GONE.
                    SalesLinkUtilMethods.ConfigKeyTypeOpportunity.MANDATORY -> {
                        view.findViewById<TextView>(R.id.modelTextView).text =
                            view.resources.getString(
                                R.string.model_field,
                                p.model ?: defaultModelName
                            )
                        view.findViewById<TextView>(R.id.modelTextView).visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }

            // This check runs after the model logic, so any type other than sales or rent hides
            // the model, even in the industrial division.
            if(oppTypeId != LeadOpportunity.TYPE_SALES && oppTypeId != LeadOpportunity.TYPE_RENT) {
                view.findViewById<TextView>(R.id.modelTextView).visibility = View.GONE
            }
        }
        // The count is the list size minus one, and the plural form is chosen by that same number:
        // with 4 headers, the plural string receives 3.
        productHeaders?.let { list ->
            view.findViewById<TextView>(R.id.alternativesTextView).text =
            view.context.getString(R.string.alternate_product_placeholder).format(
                view.resources.getQuantityString(R.plurals.int_alternative,list.size - 1, list.size - 1))
        }
    }
}

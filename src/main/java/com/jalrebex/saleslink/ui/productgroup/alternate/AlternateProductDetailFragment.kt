/*
 * Shows one product from an opportunity's product group and lets the user edit or delete it. The
 * base detail fragment loads the record through the call built in requestForParameters and renders
 * it with layoutForItem, which also caches it in productGroupDetail. The edit and delete menu
 * actions read that cached record to refuse changes when a quote is attached. Edit opens the form
 * activity for a result, and any result triggers a reload. Delete asks for confirmation first, and
 * the positive answer sends deleteProduct and leaves the screen on success.
 */
package com.jalrebex.saleslink.ui.productgroup.alternate

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.ProductGroupDetail
import com.jalrebex.saleslink.data.api.response.BaseResponse
import com.jalrebex.saleslink.data.util.ApiUtils
import com.jalrebex.saleslink.data.util.CurrencyHelper
import com.jalrebex.saleslink.toolkit.SalesLinkDetailRow
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.dialog.SimpleAlertDialogFragment
import com.jalrebex.saleslink.ui.forms.AddAlternateProductFormActivity
import com.jalrebex.saleslink.ui.sales.ProductGroupHeaderRow
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.views.Status

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is a [AlternateProductDetailFragment] to show the details of a product group.
 */
class AlternateProductDetailFragment : SaleslinkDetailFragment<ProductGroupDetail>(),
    SimpleAlertDialogFragment.SimpleDialogCallback {

    override var title: Int? = R.string.product_group
    /**
     * Read from the arguments on each access, so it is null when the fragment has no arguments or
     * the key was never put.
     */
    val productId: String?
        get() = arguments?.getString(ARG_OPP_PRODUCT_ID)

    /**
     * Set only in layoutForItem, so it is null until the first load renders. Until then
     * hasQuoteAttached is false and the edit action starts nothing.
     */
    private var productGroupDetail: ProductGroupDetail? = null

    /**
     * Returns null without building a call when any of the three ids is missing from the
     * arguments; systemId comes from the base fragment.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<ProductGroupDetail>? {
        val productGroupId = arguments?.getString(ARG_PRODUCT_GROUP_ID) ?: return null
        val productId = arguments?.getString(ARG_OPP_PRODUCT_ID) ?: return null
        val opportunityNumber = arguments?.getString(ARG_OPP_NUMBER) ?: return null
        return service.getLeadOpportunityProductDetail(opportunityNumber, productGroupId, productId, systemId)
    }

    /**
     * Reloads whatever the requestCode or resultCode, so cancelling the edit form also refetches
     * the product.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reloadData()
    }

    private fun hasQuoteAttached(): Boolean {
        // Only a non-null quoteNo counts, so an empty quote number still blocks edit and delete.
        return productGroupDetail?.quoteNo != null
    }

    private fun editDeleteProductWhenQuoteAttached() {
        val alertDialog = SimpleAlertDialogFragment.newInstanceOneButtonAlert(
            getString(R.string.cannot_modify_product_title), getString(R.string.cannot_modify_product_message)
        )
        alertDialog.show(childFragmentManager, alertDialog.javaClass.simpleName)
    }

    /**
     * Both actions report the item as handled, even when they only show the quote warning.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        R.id.action_edit -> {
            if(hasQuoteAttached())
                editDeleteProductWhenQuoteAttached()
            else {
                val opportunityNumber = arguments?.getString(ARG_OPP_NUMBER)
                // Bundle.getInt yields 0 for a missing key, so -1 is used only when there are no
                // arguments at all.
                val optId = arguments?.getInt(ARG_OPP_TYPE_ID) ?: -1
                val division = arguments?.getString(ARG_OPP_DIVISION)
                productGroupDetail?.let {
                    // REFRESH is the request code, and onActivityResult reloads the detail when
                    // the form returns.
                    startActivityForResult(
                        context?.let { ctx ->
                            AddAlternateProductFormActivity.newIntent(
                                ctx,
                                opportunityNumber,
                                it,
                                optId,
                                systemId,
                                division
                            )
                        },
                        REFRESH
                    )
                }
            }

            true
        }
        R.id.action_delete -> {
            if(hasQuoteAttached())
                editDeleteProductWhenQuoteAttached()
            else productId?.let {
                val alertDialog = SimpleAlertDialogFragment.newInstanceTwoButtonAlert(
                    null,
                    getString(R.string.delete_confirmation, getString(R.string.product_group)),
                    getString(R.string.delete), getString(R.string.cancel), DELETE_PRODUCT
                )
                alertDialog.show(childFragmentManager, alertDialog.javaClass.simpleName)
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Left true; blocking by quote happens when an item is selected, not by disabling it.
     */
    override var canEdit = true

    override var canDelete = true

    override fun layoutForItem(item: ProductGroupDetail): List<ListElement> {
        // This is null only when arguments are missing; a missing key gives 0, which selects the
        // non-sales layout.
        val optId: Int? = arguments?.getInt(ARG_OPP_TYPE_ID)

        this.productGroupDetail = item

        // A missing price becomes a null value for its row instead of being formatted.
        val productTotal = item.totalPrice?.let { CurrencyHelper.currencyFormatter(item.totalPrice) }
        val originalUnitPrice = item.originalUnitPrice?.let { CurrencyHelper.currencyFormatter(item.originalUnitPrice) }
        // Joins the parts that are present. For example, 12 and "Months" give "12 Months", and
        // both null give an empty string, which the duration row turns into null.
        val durationValue = listOfNotNull(item.durationValue, item.durationDescription).joinToString(" ")

        // The cached record is this same item, so the edit form later receives it with oppType
        // filled in.
        item.oppType = optId
        val listSection: ListSection

        // Every type other than TYPE_SALES gets a duration row; sales products show the same rows
        // without it.
        if (optId == null || optId != LeadOpportunity.TYPE_SALES) {
            listSection = ListSection(null, mutableListOf(
                SalesLinkDetailRow(R.string.type_code_product, item.typeCodedescription),
                SalesLinkDetailRow(R.string.area, item.areaDescription),
                SalesLinkDetailRow(R.string.model, item.model),
                SalesLinkDetailRow(R.string.total, productTotal),
                SalesLinkDetailRow(R.string.duration, durationValue.ifEmpty { null }),
                SalesLinkDetailRow(R.string.unit_price, originalUnitPrice),
                SalesLinkDetailRow(R.string.quantity_title, "${item.originalQuantity}")
            ))
        } else {
            listSection = ListSection(null, mutableListOf(
                SalesLinkDetailRow(R.string.type_code_product, item.typeCodedescription),
                SalesLinkDetailRow(R.string.area, item.areaDescription),
                SalesLinkDetailRow(R.string.model, item.model),
                SalesLinkDetailRow(R.string.total, productTotal),
                SalesLinkDetailRow(R.string.unit_price, originalUnitPrice),
                SalesLinkDetailRow(R.string.quantity_title, "${item.originalQuantity}")
            ))
        }

        return listOf(
            ProductGroupHeaderRow(item),
            listSection
        )
    }

    override fun onAlertBtnCallback(type: SimpleAlertDialogFragment.DialogType?, alertTag: String?, optionSelected: Int) {
        // Acts only on the positive answer to the dialog tagged DELETE_PRODUCT, with the tag
        // compared case-insensitively.
        if (type == SimpleAlertDialogFragment.DialogType.POSITIVE
            && alertTag.equals(DELETE_PRODUCT, true)
        ) {
            // Returns silently if any id is missing, so no request is sent.
            val productGroupId = arguments?.getString(ARG_PRODUCT_GROUP_ID) ?: return
            val productId = arguments?.getString(ARG_OPP_PRODUCT_ID) ?: return
            val opportunityNumber = arguments?.getString(ARG_OPP_NUMBER) ?: return

            val params = hashMapOf<String, String>()
            params[KEYPATH_PRODUCT_ID] = productId
            // An empty opportunity number is left out of the parameters. An empty group id is also
            // left out and sets the error status.
            if (opportunityNumber.isNotEmpty())
                params[KEYPATH_OPPORTUNITY_NUMBER] = opportunityNumber
            if (productGroupId.isNotEmpty())
                params[KEYPATH_PRODUCTGROUP_ID] = productGroupId
            else
                setStatus(Status.ERROR)
            // The common parameters are added last, so they replace any entry already stored under
            // the same key.
            params.putAll(ApiUtils.getCommonParams())

            service.deleteProduct(params).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    // A body whose execState is not successful shows no toast and keeps the screen
                    // open. Only a missing body shows the error toast.
                    if (response.body() != null) {
                        if (response.body()?.execState?.success == true) {
                            Toast.makeText(activity, R.string.product_delete_success, Toast.LENGTH_LONG).show()
                            // Leaves the detail screen once the server confirms the deletion.
                            activity?.onBackPressed()
                        }
                    } else
                        Toast.makeText(activity, R.string.delete_product_error, Toast.LENGTH_LONG).show()
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    // Transport failures are shown only through the error status, with no toast.
                    setStatus(Status.ERROR)
                }
            })
        }
    }

    companion object {
        const val ARG_PRODUCT_GROUP_ID = "ARG_PRODUCT_GROUP_ID"
        const val ARG_OPP_PRODUCT_ID = "ARG_OPP_PRODUCT_ID"
        const val ARG_OPP_NUMBER = "ARG_OPP_NUMBER"
        const val ARG_OPP_TYPE_ID = "ARG_OPP_TYPE_ID"
        const val ARG_OPP_DIVISION = "ARG_OPP_DIVISION"

        /**
         * This request code is used when the edit form is started for a result.
         */
        const val REFRESH = 111
        /**
         * These are the parameter names sent with the delete request.
         */
        private const val KEYPATH_PRODUCT_ID = "productId"
        private const val KEYPATH_OPPORTUNITY_NUMBER = "oppNo"
        private const val KEYPATH_PRODUCTGROUP_ID = "productGroupId"
        const val DELETE_PRODUCT = "DELETE_PRODUCT"
        fun getBundle(
            oppProductId: String,
            oppNumber: String,
            productGroupId: String,
            systemId: Int,
            oppTypeId: Int,
            division: String?
        ): Bundle {
            // Starts from the base bundle holding systemId, then adds the ids read back by
            // requestForParameters, the menu actions and the delete callback. Division may be null
            // and is passed to the edit form unchanged.
            val arguments = SaleslinkDetailFragment.getBundle(systemId)
            arguments.putString(ARG_OPP_PRODUCT_ID, oppProductId)
            arguments.putString(ARG_PRODUCT_GROUP_ID, productGroupId)
            arguments.putString(ARG_OPP_NUMBER, oppNumber)
            arguments.putInt(ARG_OPP_TYPE_ID, oppTypeId)
            arguments.putString(ARG_OPP_DIVISION, division)
            return arguments
        }
    }
}

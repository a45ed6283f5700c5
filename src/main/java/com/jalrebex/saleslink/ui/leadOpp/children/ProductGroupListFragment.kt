/*
 * Shows the product groups of one lead opportunity as a list on top of DetailListFragment, and
 * prepares the bundle for opening one group's detail screen. When data arrives, onDataChanged
 * sends three service requests, each with oppNo set to detailId: the division type, the product
 * headers and the filter statuses. Their callbacks fill shared fields that rowForItem, bundleFor
 * and onCreateOptionsMenu read later. enableAdd is worked out from the loaded groups and the
 * opportunity type, and invalidateOptionsMenu makes onCreateOptionsMenu apply it to the add item.
 * Data is reloaded on every onResume.
 */
package com.jalrebex.saleslink.ui.leadOpp.children

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.LeadOpportunity
import com.jalrebex.saleslink.data.api.model.LeadOpportunityDetail
import com.jalrebex.saleslink.data.api.model.ProductGroup
import com.jalrebex.saleslink.data.api.model.ProductGroupFilterStatus
import com.jalrebex.saleslink.data.api.model.ProductHeader
import com.jalrebex.saleslink.data.api.model.divisionType
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.saleslink.ui.forms.AddProductGroupFormActivity
import com.jalrebex.saleslink.ui.productgroup.ProductGroupDetailFragment
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.datasources.DataSource
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductGroupListFragment: DetailListFragment<ProductGroup>() {

    /**
     * The getter ignores the backing field and reads the serialized detail from arguments on each
     * access, so it is null when arguments are missing or the key is absent.
     */
    private var leadOpportunityDetail: LeadOpportunityDetail? = null
        get() {
            return arguments?.getSerializable(ARG_OPP_DETAIL) as LeadOpportunityDetail?
        }

    /**
     * The getter also ignores the backing field, so assigning this property has no effect on later
     * reads; it falls back to 0 when there are no arguments or the key was never put.
     */
    var oppTypeId: Int = 0
        get() {
            return arguments?.getInt(ARG_OPP_TYPE_ID) ?: 0
        }

    override var title: Int? = R.string.products
    override var canAdd: Boolean = true

    var productHeaders: List<ProductHeader>? = null
    var enableAdd: Boolean = false
    var isIndustrialDivision = false
    private var productGroupList: List<ProductGroup>? = null
    /**
     * Holds the size of the data source's current value, and bundleFor compares it against 1 to
     * decide multiGroup.
     */
    var productGroupLength: Int? = 0
    var productGroupFilterOption: List<ProductGroupFilterStatus>? = emptyList()

    /**
     * Keeps every filter status except the one whose description equals the in_progress string; a
     * failed request leaves the previous list in place.
     */
    private val updateCallback = object : Callback<List<ProductGroupFilterStatus>> {
        override fun onFailure(call: Call<List<ProductGroupFilterStatus>>, t: Throwable) {}

        override fun onResponse(
            call: Call<List<ProductGroupFilterStatus>>,
            response: Response<List<ProductGroupFilterStatus>>
        ) {
            // resources needs an attached fragment, so responses that arrive after the fragment is
            // detached are dropped.
            if (!isAdded) return
            productGroupFilterOption = response.body()?.filter { it.productGroupStatusDesc != resources.getString(R.string.in_progress)}
        }
    }

    /**
     * Only the first division type in the body is checked; an empty or null body gives false, and
     * a failure keeps the previous value.
     */
    private val getDivisionType = object : Callback<List<divisionType>> {
        override fun onFailure(call: Call<List<divisionType>>, t: Throwable) {}

        override fun onResponse(
            call: Call<List<divisionType>>,
            response: Response<List<divisionType>>
        ) {
            isIndustrialDivision = response.body()?.firstOrNull()?.isIndustrialDivision() ?: false
        }
    }

    companion object {

        const val ARG_OPP_CUST_NO = "ARG_OPP_CUST_NO"
        const val ARG_OPP_DIVISION = "ARG_OPP_DIVISION"
        const val ARG_OPP_TYPE_ID = "ARG_OPP_TYPE_ID"
        const val ARG_OPP_DETAIL = "ARG_OPP_DETAIL"

        fun getBundle(
            oppNo: Int?,
            oppTypeId: Int?,
            systemId: Int,
            customerNo: String?,
            division: String?,
            leadOpportunityDetail: LeadOpportunityDetail?
            ): Bundle {
            val bundle = DetailListFragment.getBundle(oppNo, systemId)

            // oppTypeId is put only when it is non-null, so a missing type reads back as 0.
            oppTypeId?.let { bundle.putInt(ARG_OPP_TYPE_ID, it) }
            bundle.putString(ARG_OPP_CUST_NO, customerNo)
            bundle.putString(ARG_OPP_DIVISION, division)
            bundle.putSerializable(ARG_OPP_DETAIL, leadOpportunityDetail)

            return bundle
        }
    }

    override val detailNavigationId: Int? = R.id.action_leadOppProductGroupList_to_productGroupDetailFragment
    /**
     * Returns the oppProductId of the first header whose group matches, or null before the headers
     * load or when none match.
     */
    fun getProductIdentifier(productGroupId: Int): Int? {
        return productHeaders?.firstOrNull{it.productGroupId == productGroupId}?.oppProductId
    }
    override fun onDataChanged(newData: List<ProductGroup>?, source: DataSource<List<ProductGroup>>) {
        // True only when every group has status 2. For example, 3 groups with 2 at status 2 gives
        // 2 != 3, so false. An empty list gives 0 == 0, and a null list compares null with null,
        // so both give true.
        enableAdd = newData?.filter { it.productGroupStatus == 2 }?.size == newData?.size
        productGroupList = newData
        swipeRefreshLayout.isRefreshing = false
        // The length is null when source.value is null; the null check on newData further down
        // handles the empty status.
        productGroupLength = source.value?.size
        // This request is sent even when newData is null, so isIndustrialDivision is still
        // refreshed.
        service.getLeadOpportunityProductDivisionType(parameters.toMutableMap().apply {
            this["oppNo"] = detailId.toString()
        }).enqueue(getDivisionType)
        if(newData != null) {
            service.getLeadOpportunityProductHeaders(parameters.toMutableMap().apply {
                this["oppNo"] = detailId.toString()
            }).enqueue(object : Callback<List<ProductHeader>> {
                override fun onFailure(call: Call<List<ProductHeader>>, t: Throwable) {
                    setStatus(Status.READY)
                    setData(newData)
                }

                override fun onResponse(call: Call<List<ProductHeader>>, response: Response<List<ProductHeader>>) {
                    productHeaders = response.body()
                    setStatus(Status.READY)
                    setData(newData)

                    //Enable add for Parts, Service and empty productGroupList
                    val enableAddOppType = listOf(
                        LeadOpportunity.TYPE_PARTS,
                        LeadOpportunity.TYPE_SERVICE
                    )

                    //Disable Add for other Opportunity type and not empty productGroupList
                    val disableAddOppType = listOf(
                        LeadOpportunity.TYPE_SALES,
                        LeadOpportunity.TYPE_RENT
                    )

                    // This overrides the status-based value. Parts or service with no groups gives
                    // true. Any type other than sales or rent with groups gives false, so parts
                    // with 1 group is false. Everything else gives true; for example, sales with 2
                    // groups falls through to the last branch.
                    if (enableAddOppType.contains(oppTypeId) && newData.isEmpty()){
                        enableAdd = true
                        activity?.invalidateOptionsMenu()
                    }
                    else if(!disableAddOppType.contains(oppTypeId) && newData.isNotEmpty()){
                        enableAdd = false
                        activity?.invalidateOptionsMenu()
                    }
                    else{
                        enableAdd = true
                        activity?.invalidateOptionsMenu()
                    }
                }
            })
            service.getLeadOpportunityProductGroupsFilters(parameters.toMutableMap().apply {
                this["oppNo"] = detailId.toString()
            }).enqueue(updateCallback)

        } else {
            setStatus(Status.EMPTY)
        }
    }
    /**
     * The add icon is drawn fully opaque when enabled and at about half alpha when disabled; the
     * enabled item is hidden outright for the four listed stage ids.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.action_add)?.isEnabled = enableAdd
        when {
            enableAdd -> {
                val alpha = menu.findItem(R.id.action_add)?.icon
                alpha?.alpha = 255
                leadOpportunityDetail?.let {
                    when (it.header?.stageId) {
                        16, 32, 64, 128 -> menu.findItem(R.id.action_add)?.isVisible = false
                    }
                }
            }
            else -> {
                val alpha = menu.findItem(R.id.action_add)?.icon
                alpha?.alpha = 125
            }
        }
    }
    /**
     * Loads the groups with the inherited parameters plus oppNo.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<List<ProductGroup>> {
        return service.getLeadOpportunityProductGroups(parameters.toMutableMap().apply {
            this["oppNo"] = detailId.toString()
        })
    }

    override fun rowForItem(item: ProductGroup, section: Int, index: Int): ListRow<ProductGroup> {
        // Each row gets only the headers of its own group, or null while the headers have not
        // loaded.
        return ProductGroupRow(item, productHeaders?.filter { it.productGroupId == item.productGroupId }, oppTypeId, isIndustrialDivision)
    }

    override fun onAddSelected() {
        context?.let{
            // Request code 343 is matched in onActivityResult.
            startActivityForResult(
                AddProductGroupFormActivity.newIntent(it, detailId, oppTypeId, systemId, arguments?.getString(ARG_OPP_DIVISION)), 343)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list after returning from the add form.
        reloadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // READY is set for request 343 whatever the resultCode is, before the superclass handles
        // the result.
        if (requestCode == 343) {
            setStatus(Status.READY)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun bundleFor(item: ProductGroup, destination: Int): Bundle {
        val division = arguments?.getString(ARG_OPP_DIVISION)
        val customerNo: String? = arguments?.getString(ARG_OPP_CUST_NO)
        val identifier = getProductIdentifier(item.productGroupId)
        // When no header matches, the status switches to ERROR but the bundle is still built.
        if (identifier == null) {
            setStatus(Status.ERROR)
        }
        // multiGroup is true only when more than one group was loaded; a null length leaves it
        // false.
        var multiGroup = false
        if (productGroupLength != null){
            multiGroup = productGroupLength!! > 1
        }
        // The group and filter lists are passed as null when they are null or empty, and otherwise
        // cast to ArrayList for the bundle.
        return ProductGroupDetailFragment.getBundle(identifier.toString(),  this.detailId.toString(), "${item.productGroupId}", systemId, customerNo, oppTypeId, division, isIndustrialDivision , multiGroup, arguments?.getSerializable(ARG_OPP_DETAIL) as LeadOpportunityDetail, if(productGroupList.isNullOrEmpty()) null else productGroupList as ArrayList<ProductGroup>, if(productGroupFilterOption.isNullOrEmpty()) null else productGroupFilterOption as ArrayList<ProductGroupFilterStatus>)
    }
}

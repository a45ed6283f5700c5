/*
 * Shows a list of sales reps to pick from, above two filter rows for division and rep type. Each
 * filter row opens a picker activity, and the result comes back through onActivityResult, which
 * updates the current codes and names and reloads. The parameters getter turns those codes into
 * the next request. layoutForItem takes the division and type defaults from the response only
 * while no code has been picked. Tapping a rep stores it in preferences and navigates on.
 */
package com.jalrebex.saleslink.ui.impersonation.ui.replist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.jalrebex.dynamicforms.SelectActivity
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.login.SalesRepData
import com.jalrebex.saleslink.data.login.SalesRepResponse
import com.jalrebex.saleslink.data.login.SalesRepTypeInfoData
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.viewmodel.DivisionInfoData
import com.jalrebex.uptaketoolkit.models.DetailRow
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.actions.invoke
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ListItemAction
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call

class RepListFragment : SaleslinkDetailFragment<SalesRepResponse>() {

    companion object {
        const val QUERY_PARAMETER_SALES_REP_TYPE = "salesRepType"
        const val QUERY_PARAMETER_DIVISION = "division"

        /**
         * Request codes for startActivityForResult, which onActivityResult uses to tell the two
         * pickers apart.
         */
        const val FILTER_DIVISION_RESULT = 2
        const val FILTER_TYPE_RESULT = 3
    }


    /**
     * Cached by layoutForItem so that onActivityResult can turn a picked code back into a display
     * name.
     */
    private var divisionInfoListResponse: List<DivisionInfoData>? = null

    private var salesRepTypeInfoListResponse: List<SalesRepTypeInfoData>? = null

    /**
     * Earlier picks, passed to the picker as its preselection.
     */
    private var selectedDivisionInfoData: List<Pair<String, Any?>>? = null

    private var selectedRepTypeInfoData: List<Pair<String, Any?>>? = null

    /**
     * Each read builds a new map. Filters and keyword go in first, then the fixed keys overwrite
     * them: a filter entry named "division" is replaced by currentDivision, which may be "".
     */
    override var parameters: Map<String, String> = emptyMap()
        get() {
            val params = mutableMapOf<String, String>()
            if (filters != null) {
                params.putAll(filters!!)
            }
            keyword?.let {
                params["keyword"] = it
            }
            params["systemId"] = systemId.toString()
            params[QUERY_PARAMETER_DIVISION] = currentDivision
            params[QUERY_PARAMETER_SALES_REP_TYPE] = currentType
            params["size"] = "500"
            return params
        }

    /**
     * Picker entries as (label, code) pairs, rebuilt from every response.
     */
    private var divisionSelection: List<Pair<String, Any?>> = listOf()
    private var salesRepTypeSelection: List<Pair<String, Any?>> = listOf()

    /**
     * An empty code means nothing has been picked yet, so layoutForItem seeds the names from the
     * response.
     */
    private var currentDivision = ""
    private var currentType = ""
    private var currentDivisionName = ""
    private var currentTypeName = ""

    /**
     * Gives "" for a null or empty list, the name when the code matches (or "" if that name is
     * null), and otherwise the code itself: "10" with no match gives "10".
     */
    private fun getDivisionName(divisionInfoData: List<DivisionInfoData>?, division: String): String {
        if (divisionInfoData == null || divisionInfoData.isEmpty()) {
            return ""
        }
        return divisionInfoData.find { it.division == division }?.let { it.divisionName ?: "" } ?: division
    }

    /**
     * Falls back to the code when the list is missing or has no match.
     */
    private fun getRepType(salesRepTypeInfoData: List<SalesRepTypeInfoData>?, type: String): String {
        if (salesRepTypeInfoData.isNullOrEmpty()) {
            return type
        }
        val match = salesRepTypeInfoData.find { it.salesRepType == type } ?: return type
        return match.salesRepTypeDesc
    }


    override fun layoutForItem(salesRepResponse: SalesRepResponse): List<ListElement> {

        try {
            // Nothing to show when the fragment has no context and is not attached.
            if (context == null && !isAdded) {
                return emptyList()
            }

            // Division entries are labelled with the name and carry the code as their value.
            divisionSelection = (salesRepResponse.divisionInfo as List<DivisionInfoData>).map { Pair(it.divisionName, it.division) }
            // Labels join code and description, skipping nulls: "A" with no description gives "A".
            salesRepTypeSelection =
                (salesRepResponse.salesRepTypeInfo as List<SalesRepTypeInfoData>).map { Pair(listOfNotNull(it.salesRepType, it.salesRepTypeDesc).joinToString(" - "), it.salesRepType) }

            // Cache the response to be able to map data back to request parameters.
            divisionInfoListResponse = salesRepResponse.divisionInfo as List<DivisionInfoData>
            salesRepTypeInfoListResponse = salesRepResponse.salesRepTypeInfo as List<SalesRepTypeInfoData>

            val salesRepList = salesRepResponse.salesRepList as List<SalesRepData>

            // check if initial values are set
            // Division
            if (currentDivision == "") {
                // currentDivision itself is not set here, so this seeding runs again on every
                // response until the user picks a division.
                currentDivisionName = getDivisionName(salesRepResponse.divisionInfo, salesRepResponse.currentDivision ?: "")
                selectedDivisionInfoData = divisionSelection.filter { it.second == salesRepResponse.currentDivision }
            }

            // Sales Rep Type
            if (currentType == "") {
                // The header shows "code - description" from the response's own current type.
                currentTypeName = listOfNotNull(salesRepResponse.currentSalesRepType, salesRepResponse.currentSalesRepTypeDesc).joinToString(" - ")
                selectedRepTypeInfoData = salesRepTypeSelection.filter { it.second == salesRepResponse.currentSalesRepType }
            }

            // Each row shows the full name with the login name, and tapping it calls selectItem.
            val salesRepRowData =
                salesRepList.map { salesRep ->
                    NaturalRowRep("${salesRep.firstName} ${salesRep.lastName}", salesRep.loginName).invoke { _, _ ->
                        selectItem(salesRep)
                    }
                }

            // The untitled first section holds the two filter rows, and each opens the picker with
            // its own request code.
            return listOf(
                ListSection(
                    null, listOf(
                        DetailRow("Division", currentDivisionName ).invoke { _, _ ->
                            presentPicker(divisionSelection, "Division", FILTER_DIVISION_RESULT, selectedDivisionInfoData)
                        },
                        DetailRow("Type", currentTypeName ).invoke { _, _ ->
                            presentPicker(salesRepTypeSelection, "Type", FILTER_TYPE_RESULT, selectedRepTypeInfoData)
                        }

                    )
                ),

                ListSection(
                    getString(R.string.users), salesRepRowData
                )
            )
        } catch (e: IllegalStateException) {
            // getString throws IllegalStateException when the fragment is detached, and this path
            // turns that into an error status.
            setStatus(Status.ERROR)
            return listOf()
        }
    }

    private fun presentPicker(items: List<Pair<String, Any?>>,
                              title: String,
                              type: Int,
                              selected: List<Pair<String, Any?>>?
    ) {
        // When no activity is attached, nothing is launched.
        val selectIntent = activity?.let {
            SelectActivity.getIntent(
                it, title,
                false,
                items, selected)
        } ?: return
        startActivityForResult(selectIntent, type)
    }

    override fun requestForParameters(parameters: Map<String, String>): Call<SalesRepResponse> =
            service.getSalesRep(parameters)

    /**
     * The picker returns (label, code) pairs, and the code is the second value of the first pair.
     * A null result gives the text "null", and an empty list throws in first().
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("UNCHECKED_CAST")
        val result = data?.getSerializableExtra(SelectActivity.EXTRA_RESULT) as List<Pair<String, String>>?
        when {
            requestCode == FILTER_DIVISION_RESULT && resultCode == Activity.RESULT_OK -> {
                currentDivision = result?.first()?.second.toString()
                currentDivisionName =  getDivisionName(divisionInfoListResponse, currentDivision)
                // Clearing the type makes the next response seed the type defaults again for the
                // new division.
                currentType = ""
                selectedDivisionInfoData = data?.getSerializableExtra(SelectActivity.EXTRA_RESULT) as List<Pair<String, Any>>?
            }
            requestCode == FILTER_TYPE_RESULT && resultCode == Activity.RESULT_OK -> {
                currentType = result?.first()?.second.toString()
                // For example, code "B" with description "Broker" gives "B - Broker", while an
                // unmatched code gives "B - B" because getRepType falls back to the code.
                currentTypeName = listOfNotNull(currentType, getRepType(salesRepTypeInfoListResponse, currentType)).joinToString(" - ")
                selectedRepTypeInfoData = data?.getSerializableExtra(SelectActivity.EXTRA_RESULT) as List<Pair<String, Any>>?

            }
        }

        // Any result reloads, including cancelled pickers and other request codes.
        setStatus(Status.LOADING)
        reloadData()

    }


    /**
     * When getInstance returns null, saving is skipped but navigation still happens.
     */
    private fun selectItem(rep: SalesRepData) {
        SalesLinkPreferenceManager.getInstance()?.saveSalesRepData(rep)
        SalesLinkPreferenceManager.getInstance()?.saveUserIdName(rep.userID, "${rep.firstName} ${rep.lastName}")
        findNavController().navigate(R.id.action_repFragment_to_repConfigurationFragment)
    }

    /**
     * A row that binds title and summary into the detail cell layout; action starts null.
     */
    open class NaturalRowRep(private val title: String, private val summary: String) : ListItem(), ActionListItem {
        override var layoutId = R.layout.list_item_detail_cell
        override var action: ListItemAction? = null
        override fun bind(view: View) {
            view.findViewById<TextView>(R.id.tvTitle).text = title
            view.findViewById<TextView>(R.id.tvSummary).text = summary
        }
    }

}

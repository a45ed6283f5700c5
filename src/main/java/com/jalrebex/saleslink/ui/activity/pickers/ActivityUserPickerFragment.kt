/*
 * Shows a searchable, paginated list of users loaded through service.getUsers and drawn with
 * UserRow. Tapping a user sends that user back to the host activity as its result and closes it.
 */
package com.jalrebex.saleslink.ui.activity.pickers

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.jalrebex.dynamicforms.SelectActivity
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.login.SalesRepData
import com.jalrebex.saleslink.toolkit.SaleslinkPaginatedListFragment
import com.jalrebex.saleslink.ui.forms.select.UserRow
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import java.io.Serializable
import retrofit2.Call

class ActivityUserPickerFragment: SaleslinkPaginatedListFragment<SalesRepData>() {

    override var canSearch = true

    override var title : Int? = R.string.users

    override fun requestForParameters( parameters: Map<String, String> ) : Call<PaginatedResponse<List<SalesRepData>>>{
        return service.getUsers( parameters )
    }

    override fun rowForItem( item : SalesRepData, section : Int, index : Int ) : ListRow<SalesRepData> {
        return UserRow( item )
    }

    override fun onSelectItem( item : SalesRepData ) {

        val data = Intent()
        // The result is a one-element list of (name, userID) pairs cast to Serializable. This
        // keeps the same shape as a multi-choice select result, with one entry.
        data.putExtra(SelectActivity.EXTRA_RESULT, listOf(Pair(item.name, item.userID)) as Serializable)

        val parentActivity = activity
        // If the fragment is no longer attached, activity is null and the tap is ignored without
        // returning a result.
        if (parentActivity != null) {
            parentActivity.setResult( RESULT_OK, data )
            parentActivity.finish()
        }
    }
}

package com.jalrebex.uptaketoolkit.fragments

import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.api.API
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import com.jalrebex.uptaketoolkit.models.datasources.APIDataSource
import com.jalrebex.uptaketoolkit.models.pagination.PaginationListItem
import java.lang.ref.WeakReference

/**
 * A list fragment which automatically manages infinite scrolling against a paginated API.
 *
 * This class does pagination by replacing the source's request with one for the next page and reloading it.
 *
 * This list can be modified by filtering, but be sure that the 'per page' count is high enough to
 * allow filtering to remove elements without causing UI issues.
 */
abstract class PaginatedListFragment<DataSourceType, ListObjectType> :
        ListFragment<PaginatedResponse<DataSourceType>, ListObjectType>() {

    override fun dataFrom(sourceData: PaginatedResponse<DataSourceType>): List<ListObjectType> {
        return try {
            // Only the page payload is turned into list items. The pagination metadata on the
            // response is not passed to setData().
            sourceData.data as List<ListObjectType>
        }
        catch (e: Exception) {
            throw IllegalStateException("dataFrom() in Paginated List Fragment could not cast to custom type.")
        }
    }

    /**
     * This does nothing unless the source is an APIDataSource with a pagination state.
     */
    fun requestNextPage() {
        (source as? APIDataSource)?.paginationState?.let { pagination ->
            val new = API.adapter.parametersForPage(pagination)
            // The page parameters are merged over the saved parameters but are not stored back
            // into parameters. So the next reloadData() starts again without them.
            val combined = this.parameters.toMutableMap()
            combined.putAll(new)
            this.willReloadData(combined)
            // The reload runs the request that willReloadData() just swapped in for the next page.
            source?.reload()
        }
    }

    override fun listFromLayout(layout: List<ListElement>): List<ListItem> {
        // The "== true" check treats a missing source, or one that is not an APIDataSource, as
        // having no more data.
        if ((source as? APIDataSource)?.hasMoreData() == true) {
            val items = super.listFromLayout(layout).toMutableList()
            // The trailing item holds this fragment only weakly, so the list item does not keep
            // the fragment reachable.
            items.add(PaginationListItem(WeakReference(this)))
            return items
        }
        return super.listFromLayout(layout)
    }
}

package com.jalrebex.uptaketoolkit.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.jalrebex.uptaketoolkit.interfaces.ToolkitListViewModelCompatible
import com.jalrebex.uptaketoolkit.interfaces.ToolkitSimpleListViewModelCompatible
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.ListSection
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Response

/**
 * A view which allows a user to see a scrollable series of elements.
 */
abstract class ListFragment<DataSourceType, ListObjectType> : 
        ToolkitFragment<DataSourceType, ListObjectType, List<ListObjectType>>(),
        ToolkitListViewModelCompatible<DataSourceType, ListObjectType> {

    /** If not null, the object which will provide the view model for this list. */
    open val viewModel: ToolkitSimpleListViewModelCompatible<ListObjectType>? = null

    /** If not null, the list will push to this navigation ID when clicking an item, passing the item as Bundle. */
    open val detailNavigationId: Int? = null

    /** The ViewModel which is providing data and layout. May be self if not provided externally. */
    private val provider: ToolkitSimpleListViewModelCompatible<ListObjectType>
        get() = viewModel ?: this


    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - ToolkitSimpleListViewModelCompatible Implementation
    // ----------------------------------------------------------------------------------------------------------------

    /** Define how to render this data. Default: one section containing this data in one group. */
    override fun layoutForItems(items: List<ListObjectType>): List<ListElement> = listOf(ListSection(null, items))


    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - Private
    // ----------------------------------------------------------------------------------------------------------------

    private var data: List<ListObjectType>? = null


    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - Raw Data
    // ----------------------------------------------------------------------------------------------------------------

    override fun setRawData(data: Response<DataSourceType>) {}


    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - ToolkitFragment Implementation
    // ----------------------------------------------------------------------------------------------------------------

    override fun onReady() {}

    /**
     * Data set while the fragment is detached is only stored, not rendered. A later render() call
     * can show it once the views exist.
     */
    override fun setData(data: List<ListObjectType>) {
        if (this.isDetached) {
            this.data = data
            return
        }

        // Empty input only changes the status. The previously stored list is kept, so a later
        // render() would show the old items again.
        if (data.isEmpty()) {
            this.setStatus(Status.EMPTY)
        }
        else {
            this.data = data
            this.render()
        }
    }

    /**
     * This rebuilds the whole adapter from the stored data. It runs after setData() and can also
     * be called on its own, for example after a layout change.
     */
    override fun render() {
        val local = this.data
        // A null list (nothing received yet) and an empty list are both shown as EMPTY.
        if (local != null && local.isNotEmpty()) {
            // The provider is the external viewModel if one is set, otherwise this fragment.
            // Overriding layoutForItems() here only takes effect when no viewModel is set.
            val items = this.provider.layoutForItems(local)
            this.viewAdapter.items = this.listFromLayout(items)
            // The adapter is told that everything changed, because the item list was replaced as a
            // whole.
            viewAdapter.notifyDataSetChanged()
        }
        else {
            setStatus(Status.EMPTY)
        }
    }

    override fun dataFrom(sourceData: DataSourceType): List<ListObjectType> {
        // A viewModel that can convert source data takes over dataFrom() from this fragment.
        val customToolkitList = viewModel as? ToolkitListViewModelCompatible<DataSourceType, ListObjectType>
        if (customToolkitList != null) {
            // The identity check stops this from calling itself forever when the viewModel is this
            // fragment.
            if (customToolkitList != this) {
                return customToolkitList.dataFrom(sourceData)
            }
        }

        // Attempt to cast the data as a list of objects.
        return try {
            // Generics are erased, so this cast only checks that sourceData is a List. Element
            // types are not checked here; a wrong element type fails later, where an item is used.
            sourceData as List<ListObjectType>
        }
        catch (e: Exception) {
            // This is reached only when sourceData is not a List at all. Subclasses with other
            // source types must override dataFrom().
            throw IllegalStateException("dataFrom() in List Fragment could not cast to custom type.")
        }
    }


    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - ToolkitListViewModelCompatible Implementation
    // ----------------------------------------------------------------------------------------------------------------

    override fun onSelectItem(item: ListItem, view: View) {
        // An item's action takes priority over both navigation and onSelectItem(). Plain ListRows
        // with a null value do nothing.
        if (item is ActionListItem && item.action != null) {
            this.performActionForItem(item, view)
        }
        else if (item is ListRow<*> && item.value != null) {
            // When no navigation ID is set, the selected value goes to the provider instead of
            // being navigated to.
            val destinationId = this.detailNavigationId
            if (destinationId == null) {
                this.provider.onSelectItem(item.value as ListObjectType)
            }
            else {
                // The nav controller is found from the tapped view, so that view must sit inside a
                // NavHost.
                val navController = Navigation.findNavController(view)
                val navBundle = this.bundleFor(item.value as ListObjectType, destinationId)
                navController.navigate(destinationId, navBundle)
            }
        }
    }

    /**
     * Override this to build a different Bundle for each destination. By default the destination
     * ID is ignored.
     */
    open fun bundleFor(item: ListObjectType, destination: Int): Bundle {
        return DetailFragment.getNavBundle(item)
    }

    /**
     * Default no-op, so selection does nothing unless this is overridden or a viewModel handles
     * it.
     */
    override fun onSelectItem(item: ListObjectType) {}
}

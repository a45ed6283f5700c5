package com.jalrebex.uptaketoolkit.fragments

import android.os.Bundle
import android.util.Log
import android.view.View

import com.jalrebex.uptaketoolkit.interfaces.ToolkitDetailViewModelCompatible
import com.jalrebex.uptaketoolkit.interfaces.ToolkitSimpleDetailViewModelCompatible
import com.jalrebex.uptaketoolkit.models.ListElement
import com.jalrebex.uptaketoolkit.models.ListItem
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.views.Status

import java.io.Serializable

/**
 * DetailFragments are used to show a larger form of information and provide actions that can be
 * performed with that information. Details can be accessed through traditional views as well as
 * start new Detail fragments. The Details are shown by using an [ActionListItem]
 * and creating a [ListItemAction].
 * These fields provide you with most of the interface elements in the [ListElement] objects
 */
abstract class DetailFragment<DataSourceType, DetailObjectType : Any> :
    ToolkitFragment<DataSourceType, DetailObjectType, DetailObjectType>(),
    ToolkitDetailViewModelCompatible<DataSourceType, DetailObjectType> {
    //region variables

    private var item: DetailObjectType? = null

    //endregion

    //region view model

    open val viewModel: ToolkitSimpleDetailViewModelCompatible<DetailObjectType>? = null
    /**
     * Uses the view model for layout when one is set, else this fragment itself.
     */
    private val provider: ToolkitSimpleDetailViewModelCompatible<DetailObjectType>
        get() = if (viewModel != null) viewModel!! else this

    //endregion

    //region properties

    /**
     * @return the value passed into the navigation bundle.
     */
    val initialValue: DetailObjectType? by lazy {
        // Null when the bundle has no value or it is not of the expected type.
        arguments?.getSerializable(ARG_DETAIL_VALUE) as? DetailObjectType
    }

    //endregion

    /** The [DetailFragment] has a parent unless set otherwise */
    override var hasParent = true

    //region cycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is read directly rather than from initialValue.
        val value = arguments?.getSerializable(ARG_DETAIL_VALUE)
        // Show the passed-in value when there is no data source
        if (value != null && source == null) {
            // With a data source set, the passed value is skipped and the loaded data takes its
            // place.
            setItem(value as DetailObjectType)
        }
    }

    //endregion

    //region layout

    override fun layoutForItem(item: DetailObjectType): List<ListElement> {
        return emptyList()
    }

    /**
     * Sets the item for the details. This is only needed if we aren't loading with a datasource or
     * if we are loading with a datasource this will overwrite it.
     * This will reset the layout.
     * @param item - the new Item
     */
    open fun setItem(item: DetailObjectType) {
        this.item = item
        // The item is still stored, so a later render shows it.
        if (isDetached) {
            return
        }
        render()
    }

    //endregion

    //region datasource

    override fun dataFrom(sourceData: DataSourceType): DetailObjectType {
        val viewModel = viewModel
        // A view model that is only simple detail compatible cannot convert source data, so the
        // fragment's own cast is used instead.
        if (viewModel is ToolkitDetailViewModelCompatible<*, *>) {
            if (viewModel != this) {
                @Suppress("UNCHECKED_CAST")
                return (viewModel as ToolkitDetailViewModelCompatible<DataSourceType, DetailObjectType>).dataFrom(sourceData)
            }
        }
        // Without a converting view model the source data itself must already be the detail type,
        // otherwise this throws.
        @Suppress("UNCHECKED_CAST")
        return sourceData as? DetailObjectType
                ?: throw IllegalStateException("dataFrom() in List Detail could not cast to custom type.")
    }

    override fun setData(data: DetailObjectType) {
        setItem(data)
    }

    override fun render() {
        this.item?.let {
            // Layout comes from the provider, so a view model's layoutForItem takes over this
            // fragment's.
            val layout = provider.layoutForItem(it)
            viewAdapter.items = listFromLayout(layout)
            viewAdapter.notifyDataSetChanged()
            //if we have an item, we are not loading.
            setStatus(Status.READY)
        } ?: run {
            //if we are a detail that does not have an item, this is because we are loading.
            setStatus(Status.LOADING)
        }
    }

    //endregion

    //region row selections

    override fun onSelectItem(item: ListItem, view: View) {
        if (item is ActionListItem) {
            // Action items without an action ignore the tap.
            if (item.action != null) {
                //Default behavior is to do the action
                performActionForItem(item, view)
            }
        }
    }

    //endregion

    //region abstract methods

    override fun onReady() {
       //Do nothing.
    }

    //endregion

    companion object {

        const val ARG_DETAIL_VALUE = "ARG_DETAIL_VALUE"

        /**
         * @param value passed to the detail fragment
         * @param <T> type for the passed value
         * @return the passed value in a bundle
         */
        fun <T> getNavBundle(value: T): Bundle {
            return Bundle().apply {
                // Values that are not Serializable are dropped with a warning, so the fragment
                // gets no initial value.
                if (value is Serializable) {
                    this.putSerializable(ARG_DETAIL_VALUE, value)
                } else {
                    Log.w("Toolkit", "Your passed object is not Serializable.")
                }
            }
        }
    }
}

package com.jalrebex.uptaketoolkit.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import com.jalrebex.uptaketoolkit.R
import com.jalrebex.uptaketoolkit.extensions.dataSource
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.models.datasources.APIDataSource
import com.jalrebex.uptaketoolkit.models.datasources.DataSource
import com.jalrebex.uptaketoolkit.models.delegates.DataSourceDelegate
import com.jalrebex.uptaketoolkit.models.interfaces.ActionListItem
import com.jalrebex.uptaketoolkit.views.Status
import retrofit2.Call
import retrofit2.Response

/**
 * Base class for all Toolkit implementations.
 *
 * @param DataSourceType: The type of object returned from APIs to be used by this implementation.
 *                        Will receive data from tasks in this type, but will typically be converted into ObjectType.
 * @param SingleObjectType: If fetching a single object from a DataSourceType (like DetailFragment)
 *                          set this here to the type of object you're fetching.
 * @param ObjectType: This architecture always renders lists, so the type of object which will be rendered. If this
 *                    implementation is only handling a single object, this will be DataSourceType. Otherwise you should implement
 *                    a method to convert DataSourceType into ObjectType to render using setData().
 */
abstract class ToolkitFragment<DataSourceType, SingleObjectType, ObjectType> : LayoutFragment(),
        DataSourceDelegate<DataSourceType> {

    /**
     * When set before the view is created, this source is used as is, and requestForParameters()
     * is not consulted for creating one.
     */
    var source: DataSource<DataSourceType>? = null

    /** If attempting to create a source via requestForParameters(), the parameters which will be sent along. */
    open var parameters: Map<String, String> = mapOf()



    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - Overridable Methods
    // ----------------------------------------------------------------------------------------------------------------


    // MARK: - Called if source is a url

    /**
     * Override this method to return the Request which will load data into this implementation.
     * In order to allow the passing of parameters, this method takes a parameters map to modify as necessary.
     * The parameters provided have already been merged with any saved parameters.
     */
    @CallSuper
    open fun requestForParameters(parameters: Map<String, String>): Call<DataSourceType>? { return null }


    // MARK: - Called To Render Data

    /**
     * This is called once this implementation is ready to receive data.
     * If you set a source directly, you will receive setData shortly after this is called.
     * If you set a source via requestForParameters, onReady fires immediately before performing a network request.
     * If you set a source directly, and then attempt to manually set data,
     * it is up to you to ensure that that does not attempt to happen until after onReady.
     */
    abstract fun onReady()

    /**
    * Called to set a data object onto this implementation.
    */
    abstract fun setData(data: ObjectType)


    abstract fun render()




    abstract fun dataFrom(sourceData: DataSourceType): ObjectType

    abstract fun setRawData(data: Response<DataSourceType>)





    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - Lifecycle
    // ----------------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onReady() runs before any source is created or connected, so subclasses can prepare
        // their views first.
        onReady()


        // The source for this implementation will either be the source already set,
        // or will be created using requestForParameters
        var finalSource = this.source

        // A request is built from the saved parameters only when no source was given. A null
        // request leaves the fragment with no source, and it then shows ERROR.
        if (finalSource == null) {
            // If our source wasn't set beforehand, attempt to create it from parameters.
            requestForParameters(this.parameters)?.let { finalSource = it.dataSource() }
        }

        // Connect to the data source.
        source = finalSource
        // The delegate is attached before reloadData(), so the results of that reload reach this
        // fragment.
        source?.delegate = this
        // For an APIDataSource, this swaps in a fresh request from requestForParameters() and
        // clears pagination, so loading starts from the first page.
        reloadData()


        if (source != null) {
            setStatus(Status.LOADING)
            setupRefresh()
        }
        else {
            setStatus(Status.ERROR)
        }
    }



    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - Data Loading
    // ----------------------------------------------------------------------------------------------------------------

    // MARK: - Source Delegate

    override fun onDataChanged(newData: DataSourceType?, source: DataSource<DataSourceType>) {
        // The swipe spinner is stopped on every result, whether the load came from a
        // pull-to-refresh or not.
        this.swipeRefreshLayout.isRefreshing = false

        // The type parameter may be nullable, so a null payload counts as empty rather than
        // reaching dataFrom().
        if (newData != null) {
            this.setStatus(Status.READY)
            this.setData(dataFrom(newData))
        }
        else {
            this.setStatus(Status.EMPTY)
        }
    }

    override fun onRawResponse(rawResponse: Response<DataSourceType>) {
        this.setRawData(rawResponse)
    }

    override fun onError(error: Throwable?, source: DataSource<DataSourceType>) {
        this.swipeRefreshLayout.isRefreshing = false
        error?.localizedMessage?.let {
            Log.e("Toolkit", it)
        }
        // A failed DNS lookup is detected only by this message text. Other messages and null
        // errors fall through to the generic ERROR status.
        if (error?.localizedMessage?.contains("Unable to resolve host", ignoreCase = true) == true) {
            setStatus(Status.NO_CONNECTION, context?.getString(R.string.no_internet_message))
        }
        else {
            setStatus(Status.ERROR, error?.localizedMessage)
        }
    }


    // MARK: - View Adapter Helper

    override fun rowForAnyItem(item: Any, section: Int, index: Int): ListRow<*> {
        return try {
            // Because of erasure, a wrong item type usually fails inside rowForItem(), where the
            // item is used. That failure is then caught and replaced by a placeholder row.
            rowForItem(item as SingleObjectType, section, index)
        }
        catch (e: Exception) {
            ListRow("Unknown Type")
        }
    }

    open fun rowForItem(item: SingleObjectType, section: Int, index: Int): ListRow<SingleObjectType> {
        return ListRow(item)
    }


    // MARK: - State Delegate

    @CallSuper
    override fun onSuccess() {
        // This implementation has received successful confirmation from its view.
        // Hide the view, this implementation has finished its task.
        this.activity?.finish()
    }

    override fun onRetry() {
        // Retry shows LOADING again before reloading. A plain refresh keeps the current status.
        setStatus(Status.LOADING)
        reloadData()
    }

    override fun onRefresh() {
        this.reloadData()
    }



    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - Data Loading
    // ----------------------------------------------------------------------------------------------------------------

    /**
     * Mark the source as needing an update. Useful to call after something has updated.
     */
    open fun reloadData() { reloadData(mapOf()) }

    /**
     * Mark the source as needing an update given a set of parameters. Parameters will merge with any previous parameters.
     */
    open fun reloadData(parameters: Map<String, String>) {
        // Later parameters overwrite saved ones with the same key. For example, saved {page=1,
        // q=a} merged with {page=2} gives {page=2, q=a}.
        val combined = this.parameters.toMutableMap()
        for ((k, v) in parameters) {
            combined[k] = v
        }
        this.parameters = combined

        this.willReloadData(combined)
        (source as? APIDataSource)?.clearPaginationState()
        source?.reload()
    }

    /**
     * Mutate the source with a new request based on a set of parameters if its APIDataSource type.
     */
    open fun willReloadData(parameters: Map<String, String>) {
        // A null request leaves the source's current request in place. Sources that are not an
        // APIDataSource are never mutated.
        this.requestForParameters(parameters)?.let {
            (source as? APIDataSource)?.replaceWith(it)
        }
    }



    // ----------------------------------------------------------------------------------------------------------------
    // MARK: - Helpers
    // ----------------------------------------------------------------------------------------------------------------

    fun performActionForItem(item: ActionListItem, view: View) {
        item.action?.performAction(item, view, this)
    }

}

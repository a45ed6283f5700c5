package com.jalrebex.uptaketoolkit.models.datasources

import com.jalrebex.uptaketoolkit.models.delegates.DataSourceDelegate

/**
 * Something that loads a value of type T and reports it, or its failure, to its delegate.
 */
abstract class DataSource<T> {
    var value: T? = null
    /**
     * Set this before calling reload, so the result has somewhere to go.
     */
    var delegate: DataSourceDelegate<T>? = null

    /** Loads the value again; the delegate hears of the result. */
    abstract fun reload()
}

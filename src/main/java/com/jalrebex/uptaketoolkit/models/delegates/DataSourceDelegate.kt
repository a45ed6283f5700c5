/*
 * Receives a data source's errors, its new data, and then the raw Retrofit response that produced
 * that data.
 */
package com.jalrebex.uptaketoolkit.models.delegates

import com.jalrebex.uptaketoolkit.models.datasources.DataSource
import retrofit2.Response

interface DataSourceDelegate<T> {
    fun onError(error: Throwable?, source: DataSource<T>)
    fun onDataChanged(newData: T?, source: DataSource<T>)
    fun onRawResponse(rawResponse: Response<T>)
}

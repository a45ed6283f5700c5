package com.jalrebex.uptaketoolkit.extensions

import com.jalrebex.uptaketoolkit.models.datasources.APIDataSource

import retrofit2.Call

/**
 * Helper function for creating a data source from a retrofit call.
 */
fun <T> Call<T>.dataSource(): APIDataSource<T> {
    // The call is handed over unexecuted; the data source decides when to run it.
    return APIDataSource(this)
}

package com.jalrebex.uptaketoolkit.models.api

/**
 * Shared adapter used by every data source; reassigning it changes pagination everywhere.
 */
class API {
    // companion object == static
    companion object {
        // adapter is set to APIAdapter() but you can change it to be a subclass if needed
        var adapter: APIAdapter = APIAdapter()
    }
}

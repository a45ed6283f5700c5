package com.jalrebex.uptaketoolkit

import com.jalrebex.uptaketoolkit.models.api.APIAdapter

/**
 * Toolkit is a singleton which is used as a reference point for information that is shared to the
 * fragments. Most of the information stored in here is used as a wrapper for the [APIAdapter].
 */
object Toolkit {

    /**
     *  Set a custom [APIAdapter] if you need to do any custom [Call] to [Result] work that we
     *  don't assume in here.
     */
    var adapter: APIAdapter = APIAdapter()
}

/*
 * Holds a nullable list of Location entries under the name data.
 */
package com.jalrebex.saleslink.data.api.response

class LocationData {
    var data: List<Location>? = null
}

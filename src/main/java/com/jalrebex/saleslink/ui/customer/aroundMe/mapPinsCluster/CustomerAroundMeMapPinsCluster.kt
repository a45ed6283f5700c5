/*
 * Renders customer pins and clusters for a ClusterManager using custom bitmap icons. Both single
 * items and clusters get an icon inflated from the map_marker layout; clusters also write their
 * size into the layout's size text view. A cluster marker's info window shows the first customer's
 * name and how many others the cluster holds.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe.mapPinsCluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.ui.customer.aroundMe.model.AroundMeCustomerMapPinsData

class CustomerAroundMeMapPinsCluster(val context: Context?, map: GoogleMap, clusterManager: ClusterManager<AroundMeCustomerMapPinsData>) :
    DefaultClusterRenderer<AroundMeCustomerMapPinsData>(context, map, clusterManager) {

    /**
     * The same color resource id is returned for every cluster size.
     */
    override fun getColor(clusterSize: Int): Int {
        return R.color.map_cluster_color
    }

    override fun getClusterText(bucket: Int): String {
        return bucket.toString()
    }

    /**
     * The bucket is the exact cluster size, so getClusterText shows the true count rather than a
     * rounded bucket; a null cluster gives 0.
     */
    override fun getBucket(cluster: Cluster<AroundMeCustomerMapPinsData>?): Int {
        return cluster?.size ?: 0
    }

    /**
     * Single pins get the icon without a number, since loadBitmapFromView is called with no size.
     */
    override fun onClusterItemRendered(
        clusterItem: AroundMeCustomerMapPinsData?,
        markerOptions: Marker?
    ) {
        markerOptions?.let {
            val icon: Bitmap? = loadBitmapFromView()
            it.setIcon(icon?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) })
        }
    }


    override fun onClusterRendered(
        cluster: Cluster<AroundMeCustomerMapPinsData>?,
        marker: Marker?
    ) {
        marker?.title = (cluster?.items?.firstOrNull())?.customerName
        // For a cluster of 5 this reads "+4 " followed by the text of the more string.
        marker?.snippet = "+" + (cluster?.items?.size?.minus(1)) + " " + context?.getString(R.string.more)
        marker?.let {
            val icon: Bitmap? = loadBitmapFromView(cluster?.size)
            it.setIcon(icon?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) })
        }
    }


    /**
     * Inflates the marker layout, fills in size when given, and draws it into a 90 by 90 ARGB
     * bitmap; with no context or inflater it returns null, and the callers pass that null on to
     * setIcon.
     */
    private fun loadBitmapFromView(size: Int? = null): Bitmap? {
        var bitmap: Bitmap? = null
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val markerView =
            inflater?.inflate(R.layout.map_marker, null) ?: return null
        size?.let {
            markerView.findViewById<TextView>(R.id.size).text = it.toString()
        }
        // A freshly inflated view is unmeasured, so this branch runs on each call; the view is
        // never attached, so it is measured and laid out at an exact size by hand.
        if (markerView.measuredHeight <= 0) {
            // Used directly as a pixel size for the measure specs and the bitmap; no dp conversion
            // is applied.
            val dpVal: Int = 90
            markerView.measure(
                View.MeasureSpec.makeMeasureSpec(dpVal, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                    dpVal, View.MeasureSpec.EXACTLY
                )
            )
            bitmap =
                Bitmap.createBitmap(dpVal, dpVal, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            markerView.layout(0, 0, dpVal, dpVal)
            markerView.draw(canvas)
        }
        return bitmap
    }
}

/*
 * Renders equipment pins and clusters for a ClusterManager in the suggestion_green color. Every
 * marker gets an icon drawn from the map_marker_equipment layout; clusters also print their size
 * in it. A cluster's info window shows the first item's customer name, or an empty title when that
 * is missing, plus a count of the rest.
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
import com.jalrebex.saleslink.ui.customer.aroundMe.model.EquipmentMapPinsData

class EquipmentAroundMeMapPinsCluster(
    val context: Context?,
    map: GoogleMap,
    clusterManager: ClusterManager<EquipmentMapPinsData>
) : DefaultClusterRenderer<EquipmentMapPinsData>(context, map, clusterManager) {

    override fun getColor(clusterSize: Int): Int {
        return R.color.suggestion_green
    }

    override fun getClusterText(bucket: Int): String {
        return bucket.toString()
    }

    /**
     * Makes each distinct size its own bucket, so the label is the exact count; a null cluster
     * counts as 0.
     */
    override fun getBucket(cluster: Cluster<EquipmentMapPinsData>?): Int {
        return cluster?.size ?: 0
    }

    override fun onClusterItemRendered(
        clusterItem: EquipmentMapPinsData?,
        markerOptions: Marker?
    ) {
        markerOptions?.let {
            val icon: Bitmap? = loadBitmapFromView()
            it.setIcon(icon?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) })
        }
    }

    override fun onClusterRendered(
        cluster: Cluster<EquipmentMapPinsData>?,
        marker: Marker?
    ) {
        // Unlike the customer renderer, a missing name becomes an empty string, so the title is
        // never null.
        marker?.title = cluster?.items?.firstOrNull()?.customerName ?: ""
        // One item is named in the title, so the snippet counts the others: a cluster of 3 shows
        // "+2 " and the more string.
        marker?.snippet =
            "+" + (cluster?.items?.size?.minus(1)) + " " + context?.getString(R.string.more)
        marker?.let {
            val icon: Bitmap? = loadBitmapFromView(cluster?.size)
            it.setIcon(icon?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) })
        }
    }


    /**
     * Draws the inflated layout into a 90 by 90 bitmap; returns null when there is no context or
     * LayoutInflater, leaving the caller to pass null to setIcon.
     */
    private fun loadBitmapFromView(size: Int? = null): Bitmap? {
        var bitmap: Bitmap? = null
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val markerView =
            inflater?.inflate(R.layout.map_marker_equipment, null) ?: return null
        size?.let {
            markerView.findViewById<TextView>(R.id.size).text = it.toString()
        }
        // An inflated, unattached view has no measured height yet, so this always measures and
        // lays it out at exactly 90 before drawing on the canvas.
        if (markerView.measuredHeight <= 0) {
            val dpVal: Int = 90
            markerView.measure(
                View.MeasureSpec.makeMeasureSpec(dpVal, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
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

/*
 * Renders rental equipment pins and clusters; RentalEquipmentClusterMapList installs it as its
 * cluster manager's renderer. Every marker's icon is inflated from map_marker_rental_equipment and
 * drawn to a bitmap, and clusters put their size in its size text view. Unlike the customer and
 * equipment renderers, it sets no title or snippet on cluster markers.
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
import com.jalrebex.saleslink.ui.customer.aroundMe.model.RentalEquipmentMapPinsData

class RentalEquipmentAroundMeMapPinsCluster :
    DefaultClusterRenderer<RentalEquipmentMapPinsData> {
     /**
      * Assigned in the secondary constructor and used only to reach the LayoutInflater; a null
      * context means no custom icons.
      */
     val context: Context?
     override fun getClusterText( bucket: Int):String {
         return bucket.toString();
     }

     /**
      * The exact size is the bucket, so the label is the true count; null gives 0.
      */
     override fun getBucket(cluster: Cluster<RentalEquipmentMapPinsData>?): Int {
         return  cluster?.size ?: 0
     }

     override fun onClusterItemRendered(
         clusterItem: RentalEquipmentMapPinsData?,
         markerOptions: Marker?
     ) {
         markerOptions?.let {
             val icon: Bitmap? = loadBitmapFromView()
             it.setIcon(icon?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) })
         }
     }

     /**
      * Only the icon is replaced; no info window text is set for clusters here.
      */
     override fun onClusterRendered(
         cluster: Cluster<RentalEquipmentMapPinsData>?,
         marker: Marker?
     ) {
         marker?.let {
             val icon: Bitmap? = loadBitmapFromView(cluster?.size)
             it.setIcon(icon?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) })
         }
     }

     /**
      * The context is passed to the superclass and kept here, because loadBitmapFromView needs it
      * to inflate the marker layout.
      */
     constructor(context: Context?, map: GoogleMap, clusterManager: ClusterManager<RentalEquipmentMapPinsData>):
        super(context,map,clusterManager) {
        this.context = context
    }


     /**
      * Inflates the rental marker layout, optionally writes size into it, and draws it into a 90
      * by 90 ARGB bitmap; returns null when there is no inflater.
      */
     private fun loadBitmapFromView( size:Int?= null): Bitmap? {
         var bitmap: Bitmap? = null
         val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
         val markerView =
             inflater?.inflate(R.layout.map_marker_rental_equipment, null) ?: return null
        size?.let {
            markerView.findViewById<TextView>(R.id.size).text = it.toString()
        }
         // A view that was just inflated reports a measured height of 0, so measuring, layout and
         // drawing happen on every call.
         if (markerView.measuredHeight <= 0) {
             val dpVal : Int = 90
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

     /**
      * Clusters of any size get the suggestion_yellow color resource id.
      */
     override fun getColor(clusterSize: Int): Int {
        return R.color.suggestion_yellow
     }
}

/*
 * Shows one cluster of rental equipment pins as a list and on a map; tapping a row opens the
 * equipment detail screen. The caller passes the pins as a serializable list built by getBundle.
 * onViewCreated feeds that list to the rows and requests the map asynchronously. onMapReady then
 * styles the map, creates the cluster manager with RentalEquipmentAroundMeMapPinsCluster as its
 * renderer, and reads the same argument again to place the markers. mClusterManager exists only
 * after onMapReady, so updateMarkers must not run before it.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.saleslink.ui.customer.aroundMe.mapPinsCluster.RentalEquipmentAroundMeMapPinsCluster
import com.jalrebex.saleslink.ui.customer.aroundMe.model.RentalEquipmentMapPinsData
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment
import com.jalrebex.uptaketoolkit.models.ListRow
import com.jalrebex.uptaketoolkit.views.Status

class RentalEquipmentClusterMapList : DetailListFragment<RentalEquipmentMapPinsData>(), OnMapReadyCallback {
    /**
     * Set in onMapReady and null until the asynchronous map load completes, which is why
     * updateMarkers reaches it through safe calls.
     */
    private var googleMap : GoogleMap? = null
    override var title: Int? = R.string.around_me
    override var hasParent: Boolean = true
    override var layoutId: Int = R.layout.map_cluster_layout
    /**
     * The safe cast yields null if the child fragment is missing or of another type; getMapAsync
     * is then skipped and the map never loads.
     */
    private fun getMMapFragment(): SupportMapFragment? {
        return childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
    }
    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mClusterManager: ClusterManager<RentalEquipmentMapPinsData>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows come straight from the arguments with nothing to load, so the status is set to
        // READY at once.
        setStatus(Status.READY)
        getMMapFragment()?.getMapAsync(this)
        // The key string here must match ARG_CLUSTER, which getBundle uses to store the list.
        setData(arguments?.getSerializable("cluster") as ArrayList<RentalEquipmentMapPinsData>)
        // Pull-to-refresh is turned off because there is nothing to reload: the rows come only
        // from the arguments.
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isEnabled = false
    }

    override fun rowForItem(
        item: RentalEquipmentMapPinsData,
        section: Int,
        index: Int
    ): ListRow<RentalEquipmentMapPinsData> {
        return ClusterRentalEquipmentRow(item)
    }

    override fun onSelectItem(item: RentalEquipmentMapPinsData) {
        val equipment =
            EquipmentAsset(item.equipmentId, item.equipmentTypeId ?: -1).apply {
                this.division = item.division
                this.customerNo = item.customerNo
            }
        findNavController().navigate(
            R.id.action_rentalEquipmentClusterMapList_to_sub_nav_equipment_detail,
            InventoryDetailFragment.getBundle(equipment, EquipmentType.EQUIPMENT)
        )
    }

    companion object {
        private const val ARG_CLUSTER = "cluster"
        /**
         * Builds the arguments read in onViewCreated and onMapReady; the list is stored with
         * putSerializable, so it is taken as an ArrayList.
         */
        fun getBundle(cluster: ArrayList<RentalEquipmentMapPinsData>): Bundle {
            return Bundle().apply {
                putSerializable(ARG_CLUSTER, cluster)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Map Style for dark theme
        val nightModeFlags: Int? =
            context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        // True only when the night bits equal UI_MODE_NIGHT_YES; with no context the flags are
        // null, the comparison is false, and the default style stays.
        val customMapStyle: Boolean? = nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        if (customMapStyle == true) {
            googleMap.setMapStyle(
                context?.let {
                    MapStyleOptions.loadRawResourceStyle(
                        it,
                        R.raw.mapstyle_night
                    )
                }
            )
        }
        mClusterManager = ClusterManager(context, googleMap)
        // The cluster manager regroups markers each time the camera stops, so zooming in splits
        // clusters and zooming out merges them.
        googleMap.setOnCameraIdleListener(mClusterManager)
        // Set before updateMarkers adds items, so the first clustering pass already draws the
        // custom icons.
        mClusterManager.renderer =
            RentalEquipmentAroundMeMapPinsCluster(context, googleMap, mClusterManager)
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true

        googleMap.run {
            isMyLocationEnabled = true
            uiSettings.isMapToolbarEnabled = false
        }
        // Markers are placed only here, once mClusterManager exists, from the same argument list
        // that fills the rows.
        updateMarkers(arguments?.getSerializable("cluster") as ArrayList<RentalEquipmentMapPinsData>)
    }
    /**
     * Replaces every marker with items: old items and map overlays are cleared, the new ones
     * added, and cluster() renders now instead of waiting for the next camera idle.
     */
    private fun updateMarkers(items: List<RentalEquipmentMapPinsData>) {
        mClusterManager.clearItems()
        googleMap?.clear()
        mClusterManager.addItems(items)
        mClusterManager.cluster()
        // Centers on the first item at zoom 8; if the list is empty, or that item lacks latitude
        // or longitude, the return leaves the whole method and the camera stays put.
        items.firstOrNull()?.let {
            val latLng = LatLng(it.latitude ?: return, it.longitude ?: return)
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8f))
        }
    }
}

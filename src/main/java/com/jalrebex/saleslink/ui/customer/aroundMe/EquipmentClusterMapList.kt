/*
 * Lists the equipment of one map cluster and shows it as Google map pins. Tapping a row opens the
 * inventory detail screen. getBundle puts the pins into the arguments; onViewCreated lists them
 * and requests the map. onMapReady applies the night style if needed, creates the cluster manager
 * and only then calls updateMarkers with the same list, which centers the camera on the first pin.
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
import com.jalrebex.saleslink.ui.customer.aroundMe.mapPinsCluster.EquipmentAroundMeMapPinsCluster
import com.jalrebex.saleslink.ui.customer.aroundMe.model.EquipmentMapPinsData
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment
import com.jalrebex.uptaketoolkit.views.Status

class EquipmentClusterMapList: DetailListFragment<EquipmentMapPinsData>(), OnMapReadyCallback{
    /**
     * Resolved anew on each access; it is null when no SupportMapFragment sits under this id, and
     * then no map is requested.
     */
    private val mMapFragment
        get() = (childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment)

    override var hasParent = true
    override var title: Int? = R.string.around_me
    override var layoutId: Int = R.layout.map_cluster_layout

    private var googleMap: GoogleMap? = null
    /**
     * Assigned only in onMapReady; using it earlier fails because the field is lateinit.
     */
    lateinit var mClusterManager: ClusterManager<EquipmentMapPinsData>


    companion object {
        private const val ARG_CLUSTER = "cluster"

        // The key and the ArrayList type must match the casts in onViewCreated and onMapReady.
        fun getBundle(cluster: ArrayList<EquipmentMapPinsData>) = Bundle().apply {
            putSerializable(ARG_CLUSTER, cluster)
        }
    }

    private var items: List<EquipmentMapPinsData> = emptyList()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatus(Status.READY)

        // The map loads asynchronously; pins are drawn in onMapReady, not here.
        mMapFragment?.getMapAsync(this)
        // The arguments must come from getBundle, since a missing list fails the non-null cast.
        setData(arguments?.getSerializable(ARG_CLUSTER) as ArrayList<EquipmentMapPinsData>)

        val swipeView = view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // Refresh is disabled because the list comes fixed from the arguments.
        swipeView.isEnabled = false
    }

    override fun rowForItem(item: EquipmentMapPinsData, section: Int, index: Int) = ClusterEquipmentRow(item)

    override fun onSelectItem(item: EquipmentMapPinsData) {
        // A missing equipment type falls back to -1 rather than stopping navigation.
        val type = item.equipmentTypeId ?: -1
        // Carries the division and customer number along with the id and type into the bundle for
        // the inventory detail screen.
        val asset = EquipmentAsset(item.equipmentId, type).apply {
            division = item.division
            customerNo = item.customerNo
        }
        findNavController().navigate(
            R.id.action_equipmentClusterMapList_to_sub_nav_equipment_detail,
            InventoryDetailFragment.getBundle(asset, EquipmentType.EQUIPMENT)
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val currentMode = context?.resources?.configuration?.uiMode
        if (currentMode != null) {
            // Only night mode swaps in the raw night style; otherwise the default map style stays.
            if (currentMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                googleMap.setMapStyle(context?.let { ctx -> MapStyleOptions.loadRawResourceStyle(ctx, R.raw.mapstyle_night) })
            }
        }
        mClusterManager = ClusterManager(context, googleMap)
        // Reclusters the pins each time the camera comes to rest.
        googleMap.setOnCameraIdleListener(mClusterManager)
        mClusterManager.renderer = EquipmentAroundMeMapPinsCluster(context, googleMap, mClusterManager)

        googleMap.uiSettings?.isScrollGesturesEnabled = true
        googleMap.uiSettings?.isMyLocationButtonEnabled = true
        googleMap.uiSettings?.isZoomControlsEnabled = true
        // Needs a granted location permission, or the map throws a SecurityException.
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings.isMapToolbarEnabled = false

        // Called only after mClusterManager is assigned above, as updateMarkers requires.
        updateMarkers((arguments?.getSerializable(ARG_CLUSTER) as ArrayList<EquipmentMapPinsData>))
    }

    /**
     * Clears the old items and map shapes so that earlier pins do not linger, then adds and
     * clusters the new list. The camera moves only when the first pin has both coordinates:
     * latitude 30.2 and longitude -97.7 animate there at zoom 8, and a null on either side leaves
     * the camera still. The pair stores longitude first, so the values are swapped back into
     * LatLng order.
     */
    private fun updateMarkers(items: List<EquipmentMapPinsData>) {
        mClusterManager.clearItems()
        googleMap?.clear()
        mClusterManager.addItems(items)
        mClusterManager.cluster()

        // center the map
        items.firstOrNull()?.let {
            (it.longitude to it.latitude).let { pair ->
                pair.first?.let { long ->
                    pair.second?.let { lat ->
                        LatLng(lat, long)
                    }
                }
            }.let { latLong ->
                latLong?.let { googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 8f)) }
            }
        }
    }
}

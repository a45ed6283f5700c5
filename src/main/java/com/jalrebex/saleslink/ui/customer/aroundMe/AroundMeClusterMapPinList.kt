/*
 * Lists the customers of one map cluster and shows them as pins on a Google map. Tapping a row
 * opens that customer's detail screen. getBundle puts the pins into the arguments; onViewCreated
 * hands them to the list and requests the map. onMapReady then creates the cluster manager and
 * calls updateMarkers with the same list, so updateMarkers must not run before the map is ready.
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
import com.jalrebex.saleslink.toolkit.DetailListFragment
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import com.jalrebex.saleslink.ui.customer.aroundMe.mapPinsCluster.CustomerAroundMeMapPinsCluster
import com.jalrebex.saleslink.ui.customer.aroundMe.model.AroundMeCustomerMapPinsData
import com.jalrebex.uptaketoolkit.views.Status

class AroundMeClusterMapPinList: DetailListFragment<AroundMeCustomerMapPinsData>(), OnMapReadyCallback{

    /**
     * Looked up again on each access; it is null when no SupportMapFragment sits under this id,
     * and then no map is requested.
     */
    private val mMapFragment
        get() = (childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment)

    override var hasParent = true
    override var title: Int? = R.string.around_me
    override var layoutId: Int = R.layout.map_cluster_layout

    private var googleMap: GoogleMap? = null
    lateinit var mClusterManager: ClusterManager<AroundMeCustomerMapPinsData>


    companion object {
        private const val ARG_CLUSTER = "cluster"

        // The key and the ArrayList type must match the casts in onViewCreated and onMapReady.
        fun getBundle(cluster: ArrayList<AroundMeCustomerMapPinsData>) = Bundle().apply {
            putSerializable(ARG_CLUSTER, cluster)
        }
    }

    private var items: List<AroundMeCustomerMapPinsData> = emptyList()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatus(Status.READY)

        // The map loads asynchronously, so pins are added later in onMapReady.
        mMapFragment?.getMapAsync(this)
        // The arguments must come from getBundle; without the list, the non-null cast fails.
        setData(arguments?.getSerializable(ARG_CLUSTER) as ArrayList<AroundMeCustomerMapPinsData>)

        val swipeView = view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // Pull-to-refresh is off because the pins come only from the arguments and there is
        // nothing to reload.
        swipeView.isEnabled = false
    }

    override fun rowForItem(item: AroundMeCustomerMapPinsData, section: Int, index: Int) = ClusterCustomerRow(item)

    override fun onSelectItem(item: AroundMeCustomerMapPinsData) {
        val args = CustomerDetailFragment.getBundle(item.systemId, "${item.customerNo}")
        findNavController().navigate(R.id.action_aroundMeClusterMapPinList_to_sub_nav_customer_graph, args)
    }


    /**
     * Clears the old cluster items and map shapes, then adds and clusters the new list. The camera
     * moves only when the first pin has both coordinates: latitude 41.8 and longitude -87.6
     * animate there at zoom 9, and a null leaves the camera still. The pair holds longitude first,
     * so the values are swapped back for LatLng.
     */
    private fun updateMarkers(items: List<AroundMeCustomerMapPinsData>) {
        mClusterManager?.let {
            it.clearItems()
            googleMap?.clear()
            it.addItems(items)
            it.cluster()
        }

        // center the map
        items.firstOrNull()?.let {
            (it.longitude to it.latitude).let { pair ->
                pair.first?.let { long ->
                    pair.second?.let { lat ->
                        LatLng(lat.toDouble(), long.toDouble())
                    }
                }
            }.let { latLong ->
                latLong?.let { googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 9f)) }
            }
        }
    }


    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val currentMode = context?.resources?.configuration?.uiMode
        if (currentMode != null) {
            // Masks uiMode down to its night bits; the night style is loaded only in night mode.
            if (currentMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                googleMap.setMapStyle(context?.let { ctx -> MapStyleOptions.loadRawResourceStyle(ctx, R.raw.mapstyle_night) })
            }
        }
        mClusterManager = ClusterManager(context, googleMap)
        // Reclusters the pins each time the camera comes to rest.
        googleMap.setOnCameraIdleListener(mClusterManager)
        mClusterManager.renderer = CustomerAroundMeMapPinsCluster(context, googleMap, mClusterManager)

        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        // Needs a granted location permission, or the map throws a SecurityException.
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings.isMapToolbarEnabled = false

        // Runs only after mClusterManager is assigned above, which the lateinit field requires.
        updateMarkers((arguments?.getSerializable(ARG_CLUSTER) as ArrayList<AroundMeCustomerMapPinsData>))
    }
}

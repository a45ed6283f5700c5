/*
 * Shows customers, owned equipment and rental equipment around a point on a clustered map, loaded
 * from the around-me service. After the GPS and permission checks pass, the map loads
 * asynchronously into onMapReady, which builds three cluster managers on one MarkerManager. The
 * last known location, or a point passed in the arguments, sets latPoint/longPoint, zooms the
 * camera once and calls reloadData. requestForParameters sends that centre and AROUND_ME_DISTANCE;
 * dataFrom keeps the lists selected by the mapPoints filter and updateMarkers loads them into the
 * cluster managers. A gesture pan records a new centre and radius and shows a redo-search button
 * that reloads with them.
 */
package com.jalrebex.saleslink.ui.customer.aroundMe

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.data.api.model.EquipmentAsset
import com.jalrebex.saleslink.data.api.model.EquipmentType
import com.jalrebex.saleslink.data.api.response.AroundMeResponse
import com.jalrebex.saleslink.toolkit.SaleslinkDetailFragment
import com.jalrebex.saleslink.ui.customer.CustomerDetailFragment
import com.jalrebex.saleslink.ui.customer.aroundMe.mapPinsCluster.CustomerAroundMeMapPinsCluster
import com.jalrebex.saleslink.ui.customer.aroundMe.mapPinsCluster.EquipmentAroundMeMapPinsCluster
import com.jalrebex.saleslink.ui.customer.aroundMe.mapPinsCluster.RentalEquipmentAroundMeMapPinsCluster
import com.jalrebex.saleslink.ui.customer.aroundMe.model.AroundMeCustomerMapPinsData
import com.jalrebex.saleslink.ui.customer.aroundMe.model.EquipmentMapPinsData
import com.jalrebex.saleslink.ui.customer.aroundMe.model.RentalEquipmentMapPinsData
import com.jalrebex.saleslink.ui.equipment.InventoryDetailFragment
import com.jalrebex.saleslink.ui.forms.filter.FilterActivity
import com.jalrebex.uptaketoolkit.models.datasources.DataSource
import com.jalrebex.uptaketoolkit.views.Status
import com.jalrebex.uptaketoolkit.views.StatusView
import java.util.Locale
import retrofit2.Call

/**
 * A detail fragment whose loaded data is one AroundMeResponse. It is its own map-ready and
 * camera-idle callback, and both are registered from onViewCreated's permission path and from
 * onMapReady.
 */
class AroundMeFragment : SaleslinkDetailFragment<AroundMeResponse>(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    override var layoutId = R.layout.fragment_around_me

    companion object {
        /**
         * Stores the point under the keys that mapRowLat/mapRowLong read back. A point whose
         * latitude or longitude is exactly 0.0 is treated everywhere as "no point given", because
         * both checks require both values to be non-zero.
         */
        fun getBundle(latlng: LatLng): Bundle {
            val args = Bundle()
            args.putDouble(LONGITUDE, latlng.longitude)
            args.putDouble(LATITUDE, latlng.latitude)
            return args
        }

        /**
         * Passed to requestPermissions and matched again in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        /**
         * These codes are matched with String.contains against the mapPoints filter text. For
         * example, the default "[ 1, 2, 3]" contains all three, so all three pin kinds are kept.
         */
        private const val CUSTOMER_AROUND_ME = "1"
        private const val EQUIPMENT_AROUND_ME = "2"
        private const val RENTAL_EQUIPMENT_AROUND_ME = "3"
        private const val LONGITUDE = "longitude"
        private const val LATITUDE = "latitude"
    }

    override var hasParent = true
    override var title: Int? = R.string.customer_map

    /**
     * Created only in onMapReady. updateMarkers checks isInitialized because data can arrive
     * before the map is ready.
     */
    private lateinit var mCustomerClusterManager: ClusterManager<AroundMeCustomerMapPinsData>
    private lateinit var mEquipmentClusterManager: ClusterManager<EquipmentMapPinsData>
    private lateinit var mRentalEquipmentClusterManager: ClusterManager<RentalEquipmentMapPinsData>

    /**
     * Null until onMapReady runs; every use before then goes through a safe call.
     */
    private var googleMap: GoogleMap? = null
    private val latLongs: MutableList<LatLng> = mutableListOf()
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Centre of the next search. requestForParameters treats 0.0/0.0 as "not set yet" and fills it
     * from the device location.
     */
    private var latPoint: Double = 0.0
    private var longPoint: Double = 0.0
    /**
     * True until the first location fix has zoomed the camera. While it is true, dataFrom does not
     * show the empty-result toast. A denied permission sets it false so later empty results are
     * reported.
     */
    private var firstTimeZoom = true
    /**
     * Guards cluster navigation. A cluster tap sets it, and so does onPause; onResume clears it,
     * so one tap navigates at most once per visit.
     */
    private var itemClicked = false
    /**
     * Search radius in metres (Location.distanceBetween works in metres). It starts at 16 km and
     * is replaced by getMapVisibleRadius after a pan or a redo search.
     */
    private var AROUND_ME_DISTANCE = 16000.0

    /**
     * Filled by dataFrom and loaded onto the map by updateMarkers.
     */
    private var customerAroundMeItems = listOf<AroundMeCustomerMapPinsData>()
    private var equipmentAroundMeItems = listOf<EquipmentMapPinsData>()
    private var rentalEquipmentAroundMeItems = listOf<RentalEquipmentMapPinsData>()

    override var canFilter = true

    /**
     * Set once a location permission is known to be held, and read when onMapReady enables the
     * my-location layer.
     */
    private var isLocationAvailable = false

    /**
     * Returns null if the layout holds no SupportMapFragment with that id, in which case
     * getMapAsync is skipped.
     */
    private fun getMMapFragment(): SupportMapFragment? {
        return childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
    }

    /**
     * Bundle.getDouble yields 0.0 for a missing key, and the elvis gives 0.0 when there are no
     * arguments, so "absent" always reads as 0.0.
     */
    val mapRowLong : Double
    get() = arguments?.getDouble(LONGITUDE)?: 0.0

    val mapRowLat : Double
    get() = arguments?.getDouble(LATITUDE)?: 0.0

    override fun filterActivity(): Class<MapFilterActivity> {
        return MapFilterActivity::class.java
    }

    /**
     * A successful result from the filter screen (request code 1) is applied through onFilter. Any
     * other result just reloads with the current centre and radius before passing to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST")
            val successMap = data?.getSerializableExtra(FilterActivity.EXTRA_FILTER_RESULTS) as HashMap<String, Any>
            onFilter(successMap)
        } else {
            reloadData()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A point passed in through getBundle switches the title from the generic customer map to
        // "around here".
        if (mapRowLat != 0.0 && mapRowLong != 0.0) {
            title = R.string.around_here
        }
        // Permission handling runs before the status is set. On success it starts the map load and
        // the location fetch, whose first fix calls reloadData.
        requestPermission()
        setStatus(Status.LOADING)
        // The button hides itself and then reloads using the current camera centre and visible
        // radius.
        requireView().findViewById<Button>(R.id.redo_search_map).setOnClickListener {
            requireView().findViewById<Button>(R.id.redo_search_map).visibility = View.INVISIBLE
            googleMap?.cameraPosition?.target?.let {
                latPoint = it.latitude
                longPoint = it.longitude
            }
            // Half the visible diagonal, so the search circle covers the whole screen.
            AROUND_ME_DISTANCE = getMapVisibleRadius()
            reloadData()
        }
    }

    /**
     * Gives up with a toast when the GPS provider is off, without asking for permission or loading
     * the map. Only fine location is checked here, though later checks also accept coarse.
     */
    private fun requestPermission() {
        activity ?: return
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!gpsEnabled) {
            Toast.makeText(requireActivity(), R.string.location_required_toast, Toast.LENGTH_SHORT).show()
            return
        }
        if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onMapPermissionGranted()
            onLocationPremissionObtained()
        } else {

            // Location permissions are not granted, request permissions
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * The same two calls as the already-granted branch in requestPermission. On denial,
     * firstTimeZoom is cleared so empty results will later produce their toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Map permissions get granted
            onMapPermissionGranted()
            onLocationPremissionObtained()
        } else {
            firstTimeZoom = false
            Toast.makeText(activity, R.string.permission_rationale_location, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The client must be created before onLocationPremissionObtained runs; otherwise
     * obtainLocation's safe call on a null client fetches nothing. getMapAsync answers later
     * through onMapReady.
     */
    private fun onMapPermissionGranted() {
        getMMapFragment()?.getMapAsync(this)
        fusedLocationClient = context?.let {
            LocationServices.getFusedLocationProviderClient(it)
        }
    }

    /**
     * googleMap is usually still null here because the map loads asynchronously, so onMapReady
     * sets isMyLocationEnabled again.
     */
    fun onLocationPremissionObtained() {
        val fineLocationGranted = context?.let {
            ActivityCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        val coarseLocationGranted = context?.let {
            ActivityCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        if (fineLocationGranted || coarseLocationGranted) {
            googleMap?.isMyLocationEnabled = true
            isLocationAvailable = true
            obtainLocation()
        }
    }

    /**
     * Reads the last known location asynchronously. Only the first success (while firstTimeZoom is
     * true) zooms to level 9 and triggers a reload.
     */
    private fun obtainLocation() {
        val fineLocationGranted = context?.let {
            ActivityCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        val coarseLocationGranted = context?.let {
            ActivityCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        if (fineLocationGranted || coarseLocationGranted) {
            fusedLocationClient?.lastLocation?.addOnSuccessListener {
                // An explicit argument point takes priority over the device location. For example,
                // arguments 40.7/-74.0 are searched even if the device is elsewhere. A null last
                // location leaves the centre at 0.0/0.0.
                if (mapRowLat != 0.0 && mapRowLong != 0.0) {
                    latPoint = mapRowLat
                    longPoint = mapRowLong
                } else {
                    latPoint = it?.latitude ?: 0.0
                    longPoint = it?.longitude ?: 0.0
                }

                latLongs += LatLng(latPoint, longPoint)
                if (firstTimeZoom) {
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latPoint, longPoint), 9f))
                    firstTimeZoom = false
                    reloadData()
                }
            }
        }
    }

    /**
     * Re-arms cluster navigation when the user returns from a cluster list.
     */
    override fun onResume() {
        super.onResume()
        itemClicked = false
    }

    /**
     * Blocks cluster navigation while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        itemClicked = true
    }

    /**
     * Builds the map state: an optional night style, three cluster managers, their click
     * listeners, and, only when a location permission is held, the renderers and camera listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.clear()
        this.googleMap = googleMap
        val markerManager = MarkerManager(googleMap)
        // With no context the mode falls back to NIGHT_NO, so the default day style is kept.
        val currentNightMode = context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                ?: Configuration.UI_MODE_NIGHT_NO
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> {
                googleMap.setMapStyle(context?.let { MapStyleOptions.loadRawResourceStyle(it, R.raw.mapstyle_night) })
            }
        }

        // All three managers share one MarkerManager, which is installed as the map's marker click
        // listener and hands each click to the manager whose collection owns the marker.
        mEquipmentClusterManager = ClusterManager(activity, googleMap, markerManager)
        mCustomerClusterManager = ClusterManager(activity, googleMap, markerManager)
        mRentalEquipmentClusterManager = ClusterManager(activity, googleMap, markerManager)
        googleMap.setOnMarkerClickListener(markerManager)
        // Camera idle re-clusters all three managers for the new zoom (see onCameraIdle).
        googleMap.setOnCameraIdleListener(this)

        val customerRenderer = CustomerAroundMeMapPinsCluster(activity, googleMap, mCustomerClusterManager)
        val equipmentRenderer = EquipmentAroundMeMapPinsCluster(activity, googleMap, mEquipmentClusterManager)
        val rentalEquipmentRenderer = RentalEquipmentAroundMeMapPinsCluster(activity, googleMap, mRentalEquipmentClusterManager)


        markerManager.Collection().setOnMarkerClickListener {
            Toast.makeText(context, "mCustomerClusterManager setOnMarkerClickListener", Toast.LENGTH_SHORT).show()
            false
        }
        mCustomerClusterManager.setOnClusterClickListener {
            onClusterClick(it)
            false
        }
        // Builds the text "address city state, country". For example, "12 Main St", "Leeds", "WY",
        // "UK" gives "12 Main St , Leeds WY, UK" because city carries its own leading comma.
        mCustomerClusterManager.setOnClusterItemClickListener { item ->

            val title = item?.customerName ?: ""
            val latitude = item?.latitude ?: "0.0"
            val longitude = item?.longitude ?: "0.0"
            val systemId: Int? = item?.systemId
            val customerNumber = item?.customerNo ?: ""
            val address = item?.customerAddress ?: "".trim()
            val city = if (item?.city != null) {
                ", ${item.city}"
            } else {
                ""
            }
            val provinceState = item?.provinceState ?: ""
            val country = item?.country ?: ""
            val completeAddress: CharSequence = "$address $city $provinceState, $country"
            onClusterItemClick(title, completeAddress, longitude, latitude, systemId, customerNumber)

            false
        }

        // Sends every item of the tapped equipment cluster to the list screen once, then sets
        // itemClicked so repeated taps do nothing until onResume.
        mEquipmentClusterManager.setOnClusterClickListener {
            if (!itemClicked) {
                val items = it.items as ArrayList<EquipmentMapPinsData>
                findNavController().navigate(R.id.action_aroundMeFragment_to_equipmentClusterMapList, EquipmentClusterMapList.getBundle(items))
            }
            itemClicked = true
            true
        }
        // For equipment the dialog message is the coordinate text from getLocationFromLatLong. The
        // first line joins the manufacturer description and model, dropping whichever is null; for
        // example, "CAT" and "320" give "CAT 320".
        mEquipmentClusterManager.setOnClusterItemClickListener { item ->
            val title = item?.customerName ?: ""
            val latitude = item?.latitude ?: 0.0
            val longitude = item?.longitude ?: 0.0
            val systemId: Int? = item?.systemId
            val customerNumber = item?.customerNo ?: ""
            val completeAddress: CharSequence = getLocationFromLatLong(item?.latitude, item?.longitude)
            val firstLine = listOfNotNull(
                    item?.equipManufCodeDesc,
                    item?.modelNumber
            ).joinToString(" ")
            val secondLine: String? = item?.equipmentStatusName
            val longitudeMain = longitude.toString()
            val latitudeMain = latitude.toString()
            val division = item?.division.toString()
            val equipmentTypeId = item?.equipmentTypeId
            val equipmentId = item?.equipmentId

            onClusterItemClickCustom(title, completeAddress, longitudeMain, latitudeMain, systemId, customerNumber, firstLine, secondLine, division, equipmentTypeId, equipmentId, false)
            false
        }


        // The whole cluster's items go to the rental list screen. The same itemClicked guard
        // blocks a repeated tap.
        mRentalEquipmentClusterManager.setOnClusterClickListener {
            if (!itemClicked) {
                val items = it.items as ArrayList<RentalEquipmentMapPinsData>
                findNavController().navigate(R.id.action_aroundMeFragment_to_rentalEquipmentClusterMapList, RentalEquipmentClusterMapList.getBundle(items))
            }
            itemClicked = true


            false
        }
        // Same as the equipment item handler, except that isRentalEquipment is true, which is
        // passed on to the detail bundle.
        mRentalEquipmentClusterManager.setOnClusterItemClickListener { item ->
            val title = item?.customerName ?: ""
            val latitude = item?.latitude ?: 0.0
            val longitude = item?.longitude ?: 0.0
            val systemId: Int? = item?.systemId
            val customerNumber = item?.customerNo ?: ""
            val completeAddress: CharSequence = getLocationFromLatLong(item?.latitude, item?.longitude)
            val firstLine = listOfNotNull(
                    item?.equipManufCodeDesc,
                    item?.modelNumber
            ).joinToString(" ")
            val secondLine: String? = item?.equipmentStatusName
            val longitudeMain = longitude.toString()
            val latitudeMain = latitude.toString()
            val division = item?.division.toString()
            val equipmentTypeId = item?.equipmentTypeId
            val equipmentId = item?.equipmentId

            onClusterItemClickCustom(title, completeAddress, longitudeMain, latitudeMain, systemId, customerNumber, firstLine, secondLine, division, equipmentTypeId, equipmentId, isRentalEquipment = true)

            false
        }

        googleMap.uiSettings?.isScrollGesturesEnabled = true
        googleMap.uiSettings?.isMyLocationButtonEnabled = true

        val fineLocationGranted = context?.let {
            ActivityCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        val coarseLocationGranted = context?.let {
            ActivityCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        // Without a location permission the managers keep their default renderers, and neither the
        // camera-move nor the my-location listener is registered.
        if (fineLocationGranted || coarseLocationGranted) {
            googleMap.isMyLocationEnabled = isLocationAvailable
            googleMap.isMyLocationEnabled = true

            mCustomerClusterManager.renderer = customerRenderer
            mEquipmentClusterManager.renderer = equipmentRenderer
            mRentalEquipmentClusterManager.renderer = rentalEquipmentRenderer

            // Only user gestures count; programmatic moves such as the first-fix zoom do not show
            // the redo button. The centre kept is the camera target, which overwrites the bounds
            // centre set just above.
            googleMap.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    val bounds = googleMap.projection.visibleRegion.latLngBounds
                    latPoint = bounds.center.latitude
                    longPoint = bounds.center.longitude
                    requireView().findViewById<Button>(R.id.redo_search_map).visibility = View.VISIBLE
                    AROUND_ME_DISTANCE = getMapVisibleRadius()

                    val target = googleMap.cameraPosition.target
                    latPoint = target.latitude
                    longPoint = target.longitude
                }
            }

            // Returning false lets the map still perform its default move to the user's location
            // after the redo button is shown.
            googleMap.setOnMyLocationButtonClickListener {
                requireView().findViewById<Button>(R.id.redo_search_map).visibility = View.VISIBLE
                false
            }
        }
    }

    /**
     * Returns the distance from the screen centre to a corner. For example, a width of 20,000 m
     * and a height of 30,000 m give sqrt(4e8 + 9e8) / 2 ≈ 18,028 m. Without a map the current
     * radius is kept.
     */
    private fun getMapVisibleRadius(): Double {
        googleMap?:return AROUND_ME_DISTANCE
        val visibleRegion = googleMap?.projection?.visibleRegion
        val distanceWidth = FloatArray(1)
        val distanceHeight = FloatArray(1)
        val farRight = visibleRegion?.farRight?: LatLng(0.0,0.0)
        val farLeft = visibleRegion?.farLeft ?: LatLng(0.0,0.0)
        val nearRight = visibleRegion?.nearRight ?: LatLng(0.0,0.0)
        val nearLeft = visibleRegion?.nearLeft ?: LatLng(0.0,0.0)
// calculate the distance between left <-> right of map on middle latitude
        Location.distanceBetween((farLeft.latitude + nearLeft.latitude) / 2,
                farLeft.longitude, (farRight.latitude + nearRight.latitude) / 2,
                farRight.longitude, distanceWidth)

// calculate the distance between top <-> bottom of map on middle longitude
        Location.distanceBetween(farRight.latitude, (farRight.longitude + farLeft.longitude) / 2,
                nearRight.latitude, (nearRight.longitude + nearLeft.longitude) / 2, distanceHeight)
// calculate half the length of the diagonal in meters
        val diagonalDistance = Math.sqrt(Math.pow(distanceWidth[0].toString().toDouble(), 2.0) + Math.pow(distanceHeight[0].toString().toDouble(), 2.0)) / 2
        return diagonalDistance
    }

    /**
     * Joins whichever of the two coordinates are non-null with ", ". For example, 51.5 and -0.12
     * give "51.5, -0.12", and a null latitude gives just "-0.12".
     */
    fun getLocationFromLatLong(latitude: Double?, longitude: Double?): String {
        val gcd = Geocoder(activity, Locale.getDefault())
        val addresses: List<Address> = gcd.getFromLocation(latitude ?: 0.0, longitude ?: 0.0, 1)
        // The address line is looked up but the coordinates are returned
        addresses.firstOrNull()?.getAddressLine(0)
        return listOfNotNull(
                latitude?.toString(),
                longitude?.toString()
        ).joinToString(", ")
    }

    /**
     * Clears and re-clusters first so the old pins leave the map, then adds the current lists and
     * clusters again. Items whose getLatLng is null are left out of the bounds but still added to
     * their manager.
     */
    private fun updateMarkers() {
        if (!::mCustomerClusterManager.isInitialized) return

        mCustomerClusterManager.clearItems()
        mCustomerClusterManager.cluster()

        mEquipmentClusterManager.clearItems()
        mEquipmentClusterManager.cluster()

        mRentalEquipmentClusterManager.clearItems()
        mRentalEquipmentClusterManager.cluster()
        val builder = LatLngBounds.Builder()

        for (data in customerAroundMeItems) {
            val latLng = data.getLatLng() ?: continue
            latLongs += latLng
            builder.include(latLng)
        }
        for (data in rentalEquipmentAroundMeItems) {
            val latLng = data.getLatLng() ?: continue
            latLongs += latLng
            builder.include(latLng)
        }
        for (data in equipmentAroundMeItems) {
            val latLng = data.getLatLng() ?: continue
            latLongs += latLng
            builder.include(latLng)
        }
        mCustomerClusterManager.addItems(customerAroundMeItems)
        mRentalEquipmentClusterManager.addItems(rentalEquipmentAroundMeItems)
        mEquipmentClusterManager.addItems(equipmentAroundMeItems)

        mEquipmentClusterManager.cluster()
        mRentalEquipmentClusterManager.cluster()
        mCustomerClusterManager.cluster()
    }

    /**
     * Runs on each successful load. It resets all three lists so a kind missing from the filter
     * shows no pins, then keeps only the kinds named in the mapPoints filter. For example, a
     * filter of "[2]" keeps only owned equipment.
     */
    override fun dataFrom(sourceData: AroundMeResponse): AroundMeResponse {
        setStatus(Status.READY)
        requireView().findViewById<StatusView>(R.id.status_view).visibility = View.GONE
        customerAroundMeItems = listOf<AroundMeCustomerMapPinsData>()
        equipmentAroundMeItems = listOf<EquipmentMapPinsData>()
        rentalEquipmentAroundMeItems = listOf<RentalEquipmentMapPinsData>()

        val mapPoints = filters?.get("mapPoints") ?: "[ 1, 2, 3]"
        if (mapPoints.contains(CUSTOMER_AROUND_ME)) {
            customerAroundMeItems = sourceData.customerAroundMeList ?: listOf<AroundMeCustomerMapPinsData>()
        }

        if (mapPoints.contains(EQUIPMENT_AROUND_ME)) {
            equipmentAroundMeItems = sourceData.equipmentAroundMeList ?: listOf<EquipmentMapPinsData>()
        }

        if (mapPoints.contains(RENTAL_EQUIPMENT_AROUND_ME)) {
            rentalEquipmentAroundMeItems = sourceData.rentalEquipmentAroundMeList ?: listOf<RentalEquipmentMapPinsData>()
        }

        if (rentalEquipmentAroundMeItems.isEmpty() && equipmentAroundMeItems.isEmpty() && customerAroundMeItems.isEmpty()) {
            // While the first zoom has not happened yet, an empty result is not reported.
            if (!firstTimeZoom) {
                Toast.makeText(context, getString(R.string.no_customer), Toast.LENGTH_SHORT).show()
            }
        }

        updateMarkers()
        return super.dataFrom(sourceData)
    }

    /**
     * Adds a default mapPoints only when neither mapPoints nor allCustomerIndicator was supplied,
     * then always sets the centre, radius and indicator from the fragment's own state.
     */
    override fun requestForParameters(parameters: Map<String, String>): Call<AroundMeResponse> {
        val params = parameters.toMutableMap()
        if (params["mapPoints"] == null && params["allCustomerIndicator"] == null) {
            params["mapPoints"] = "[1, 2, 3]"
        }

        val fineLocationGranted = context?.let {
            ActivityCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        val coarseLocationGranted = context?.let {
            ActivityCompat.checkSelfPermission(
                    it,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        if (fineLocationGranted || coarseLocationGranted) {
            // The success listener runs after this method has already returned. This request is
            // therefore sent with the latPoint/longPoint held before the call, and the fetched
            // location only fills in a point for later requests when none is set yet.
            fusedLocationClient?.lastLocation?.addOnSuccessListener {
                if (latPoint == 0.0 && longPoint == 0.0) {
                    latPoint = it?.latitude ?: 0.0
                    longPoint = it?.longitude ?: 0.0
                }
            }
        }

        params["latitude"] = latPoint.toString()
        params["longitude"] = longPoint.toString()
        params["distance"] = AROUND_ME_DISTANCE.toString()
        // The filter value may be stored as a decimal text. For example, "1.0" goes through
        // toFloat and toInt and is sent as "1".
        val allCustomersOnly = filters?.getValue("allCustomerIndicator")?.toFloat()?.toInt() ?: 0
        params["allCustomerIndicator"] = allCustomersOnly.toString()
        return service.getAroundMe(params)
    }

    /**
     * Sends all customers in the tapped cluster to the customer pin list screen.
     */
    fun onClusterClick(cluster: Cluster<AroundMeCustomerMapPinsData>?): Boolean {
        val items = cluster?.items as ArrayList<AroundMeCustomerMapPinsData>
        findNavController().navigate(R.id.action_aroundMeFragment_to_aroundMeClusterMapPinList, AroundMeClusterMapPinList.getBundle(items))
        return true
    }

    /**
     * Shows the equipment or rental pin dialog. The title view holds the model line, the customer
     * name and, only when present, the status line. Copy puts the address on the clipboard, and
     * the maps button opens it only if Google Maps can handle the intent. Details navigates to the
     * equipment detail screen.
     */
    private fun onClusterItemClickCustom(
            custName: String,
            completeAddress: CharSequence,
            lon: String,
            lat: String,
            sysId: Int?,
            custNo: String,
            firstLine: String,
            secondLine: String?,
            division: String,
            equipmentTypeId: Int?,
            equipmentId: Int?,
            isRentalEquipment: Boolean?
    ): Boolean {
        val dialogTitle = layoutInflater.inflate(R.layout.custom_alert_title_multiline, null)
        dialogTitle.findViewById<TextView>(R.id.custName).text = firstLine
        dialogTitle.findViewById<TextView>(R.id.nameTextView).text = custName.trim()
        if (secondLine != null) {
            dialogTitle.findViewById<TextView>(R.id.secondLine).text = secondLine
            dialogTitle.findViewById<TextView>(R.id.secondLine).visibility = View.VISIBLE
        }
        // With no context nothing is shown and false is returned.
        val ctx = context ?: return false
        val builder = AlertDialog.Builder(ctx, R.style.AlertDialog)
        builder.setCustomTitle(dialogTitle)
        builder.setMessage(completeAddress)
        builder.setNegativeButton(getString(R.string.copy_address)) { _, _ ->
            val clipboard: ClipboardManager? = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(getString(R.string.customer), completeAddress)
            if (clip != null && clipboard != null) {
                clipboard.setPrimaryClip(clip)
            }
            Toast.makeText(ctx, getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
        }

        builder.setNeutralButton(getString(R.string.open_in_google_maps)) { _, _ ->
            val gmmIntentUri = Uri.parse("geo:$lat , $lon?q=$completeAddress")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(ctx.packageManager) != null) {
                startActivity(mapIntent)
            }
        }

        builder.setPositiveButton(getString(R.string.details)) { _, _ ->
            val asset = EquipmentAsset(equipmentId, equipmentTypeId ?: -1)
            asset.division = division
            asset.customerNo = custNo

            findNavController().navigate(
                    R.id.action_aroundMeFragment_to_sub_nav_equipment_detail,
                    InventoryDetailFragment.getBundle(asset, EquipmentType.EQUIPMENT, isRentalEquipment = isRentalEquipment)
            )
        }
        val dialog = builder.create()
        dialog.show()

        return true
    }

    /**
     * Shows the customer pin dialog with the same copy and maps buttons as the equipment dialog.
     * Details navigates to the customer screen by system id (0 when missing) and customer number.
     */
    private fun onClusterItemClick(
            custName: String,
            completeAddress: CharSequence,
            lon: String,
            lat: String,
            sysId: Int?,
            custNo: String
    ): Boolean {
        val ctx = context ?: return false
        with(AlertDialog.Builder(ctx, R.style.AlertDialog)) {
            setTitle(custName)
            setMessage(completeAddress)
            setNegativeButton(getString(R.string.copy_address)) { _, _ ->
                val clipboard: ClipboardManager? = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText(getString(R.string.customer), completeAddress)
                if (clip != null && clipboard != null) {
                    clipboard.setPrimaryClip(clip)
                }
                Toast.makeText(ctx, getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
            }

            setNeutralButton(getString(R.string.open_in_google_maps)) { _, _ ->
                val gmmIntentUri = Uri.parse("geo:$lat , $lon?q=$completeAddress")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                if (mapIntent.resolveActivity(ctx.packageManager) != null) {
                    startActivity(mapIntent)
                }
            }

            setPositiveButton(getString(R.string.details)) { _, _ ->
                val bundle = CustomerDetailFragment.getBundle(sysId ?: 0, custNo)
                findNavController().navigate(R.id.action_aroundMeFragment_to_sub_nav_customer_graph2, bundle)
            }
            val dialog = create()
            dialog.show()
        }

        return true
    }

    /**
     * Returns the status to READY after a failed load so the loading state ends.
     */
    override fun onError(error: Throwable?, source: DataSource<AroundMeResponse>) {
        super.onError(error, source)
        setStatus(Status.READY)
    }

    /**
     * The map calls this only after onMapReady has registered the listener, by which point all
     * three lateinit managers exist.
     */
    override fun onCameraIdle() {
        mEquipmentClusterManager.cluster()
        mRentalEquipmentClusterManager.cluster()
        mCustomerClusterManager.cluster()
    }

}

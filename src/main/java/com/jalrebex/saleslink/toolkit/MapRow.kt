package com.jalrebex.saleslink.toolkit

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrebex.saleslink.R
import com.jalrebex.saleslink.databinding.MapRowBinding
import com.jalrebex.uptaketoolkit.models.ListView
import com.jalrebex.uptaketoolkit.models.interfaces.ConditionalListItem

/**
 * A small map with a pin on a place. The place is the given coordinates when both parse as
 * numbers (and are not both zero); otherwise [address] is looked up with the geocoder, once, off
 * the main thread. Tapping the map opens the place in a maps app.
 *
 * @param address the request address, e.g. "1 Main St, Peoria, IL 61602"; may be empty
 * @param latitude and [longitude] as the API sends them, text
 */
class MapRow(
    private val address: String?,
    private val geocoder: Geocoder?,
    private val latitude: String? = null,
    private val longitude: String? = null
) : ListView(), ConditionalListItem {

    override var layoutId: Int = R.layout.map_row

    override var visible: Boolean = true

    /** Kept from bind so the address dialog can be shown from another row's action. */
    private var context: Context? = null

    /** The place found by the geocoder, kept so a rebind does not look it up again. */
    private var geocoded: LatLng? = null
    /**
     * Set once per row. A lookup that finds nothing or fails is not tried again for this instance.
     */
    private var geocodeStarted = false

    private val coordinates: LatLng?
        get() {
            val lat = latitude?.trim()?.toDoubleOrNull()
            val lng = longitude?.trim()?.toDoubleOrNull()
            // Unparsable text, a missing value or the pair 0,0 all count as no place, so the
            // address gets geocoded instead. For example, "41.9" and "-87.6" give a pin, while "0"
            // and "0" do not.
            return if (lat != null && lng != null && !(lat == 0.0 && lng == 0.0)) LatLng(lat, lng) else null
        }

    override fun bind(view: View) {
        context = view.context
        val mapView = MapRowBinding.bind(view).mapView
        // A MapView in a list row gets no lifecycle calls from a fragment, so onCreate and
        // onResume are sent here. Without them it does not draw.
        mapView.onCreate(null)
        mapView.onResume()
        mapView.getMapAsync { map ->
            // The map stays still inside the list; a tap opens the maps app instead.
            map.uiSettings.isScrollGesturesEnabled = false
            map.uiSettings.isMapToolbarEnabled = false
            // Bind runs again after geocoding, so old markers are cleared before the new one is
            // added.
            map.clear()
            val place = coordinates ?: geocoded
            if (place != null) {
                map.addMarker(MarkerOptions().position(place).title(address))
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, ZOOM))
            } else {
                geocode(view)
            }
        }
        // The place is read at tap time, so one geocoded after this bind is still used.
        mapView.setOnClickListener { openInMaps(it.context, coordinates ?: geocoded, address) }
    }

    /**
     * Looks the address up in the background and binds the view again when a place is found.
     */
    private fun geocode(view: View) {
        // These checks return before the flag is set, so a missing geocoder or blank address never
        // marks the lookup as started.
        val geocoder = geocoder ?: return
        val query = address?.takeIf { it.isNotBlank() } ?: return
        if (geocodeStarted) return
        // Set before the thread starts, so a bind that arrives while the lookup runs does not
        // start a second one.
        geocodeStarted = true
        // The geocoder call blocks, so it runs on its own thread.
        Thread {
            val found = try {
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(query, 1)?.firstOrNull()
            } catch (e: Exception) {
                // No geocoder service, no network or a rejected address: the map stays empty.
                null
            }
            if (found != null && found.hasLatitude() && found.hasLongitude()) {
                // The result is stored and the row rebound on the view's thread, not the geocoding
                // thread.
                view.post {
                    geocoded = LatLng(found.latitude, found.longitude)
                    bind(view)
                }
            }
        }.start()
    }

    /**
     * Shows [address] (or [fallbackAddress] when the first is blank) with a button to copy it and,
     * when [showButton] is set, one to open it in a maps app. Nothing happens before the row was
     * bound or when there is no address.
     */
    fun showActionDetailedDialog(showButton: Boolean, address: String?, fallbackAddress: String? = null) {
        val ctx = context ?: return
        val text = address?.takeIf { it.isNotBlank() } ?: fallbackAddress?.takeIf { it.isNotBlank() } ?: return
        val builder = AlertDialog.Builder(ctx, R.style.AlertDialog)
            .setTitle(R.string.address)
            .setMessage(text)
            .setNegativeButton(R.string.copy_address) { _, _ ->
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText(ctx.getString(R.string.address), text))
                Toast.makeText(ctx, R.string.text_copied, Toast.LENGTH_SHORT).show()
            }
        if (showButton) {
            // No coordinates are passed, so the maps app searches for the address text.
            builder.setNeutralButton(R.string.open_in_google_maps) { _, _ ->
                openInMaps(ctx, null, text)
            }
        }
        builder.show()
    }

    /**
     * Opens a geo: URI: the coordinates with the address as the pin's label when known, else a
     * search for the address. Nothing happens when no app can show it.
     */
    private fun openInMaps(context: Context, place: LatLng?, address: String?) {
        // For example, "1 Main St\nPeoria, IL" becomes "1 Main St, Peoria, IL"; a blank address
        // becomes null.
        val label = address?.replace("\n", ", ")?.trim()?.takeIf { it.isNotEmpty() }
        val uri = when {
            place != null -> {
                // With 41.9,-87.6 and the label "Shop", this gives
                // geo:41.9,-87.6?q=41.9%2C-87.6(Shop). The point is queried again so the pin
                // carries the label.
                val point = "${place.latitude},${place.longitude}"
                "geo:$point?q=" + Uri.encode(point + (label?.let { "($it)" } ?: ""))
            }
            // 0,0 with a query asks the maps app to search for the text rather than show that
            // point.
            label != null -> "geo:0,0?q=" + Uri.encode(label)
            else -> return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            // No maps app installed.
        }
    }

    companion object {
        /** Street level. */
        private const val ZOOM = 15f
    }
}

// Stand-in for Google Play services maps (not served): the map of a MapView: keeps its camera, markers, style and UI settings, and calls the app's listeners when the camera moves or a marker is tapped.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No shapes, map types, info-window adapters or camera-move listener here, unlike Play services'
 * GoogleMap, which has them all.
 */
public class GoogleMap {
    public interface OnMarkerClickListener {
        /** true: handled; false: the map also centres on the marker and shows its info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMyLocationButtonClickListener {
        /** true: handled; false: the map also centres on the device location. */
        boolean onMyLocationButtonClick();
    }

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    static final int DEFAULT_BACKGROUND = Color.rgb(232, 229, 216);

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int backgroundColor = DEFAULT_BACKGROUND;
    private boolean myLocationEnabled;
    private Location myLocation;

    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    private final Runnable idle = () -> {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    };

    private final Marker.Host markerHost = new Marker.Host() {
        @Override public void onMarkerChanged(Marker marker) {
            view.invalidate();
        }

        @Override public void onMarkerRemoved(Marker marker) {
            markers.remove(marker);
            view.invalidate();
        }
    };

    GoogleMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view::refreshControls);
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Moves at once; the camera-idle call comes afterwards, from the main thread's queue. */
    public void animateCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    void move(CameraUpdate update, int reason) {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        setCamera(update.applyTo(camera));
        cameraStopped();
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        double lat = Math.max(-85.05112878, Math.min(85.05112878, position.target.latitude));
        double lng = ((position.target.longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        camera = new CameraPosition(new LatLng(lat, lng), zoom);
        view.invalidate();
    }

    private void cameraStopped() {
        main.removeCallbacks(idle);
        main.post(idle);
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    // ---- a drag on the map view

    void gestureStarted() {
        main.removeCallbacks(idle);
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
    }

    /** The map follows the finger: the content moves by dx, dy pixels. */
    void gesturePan(float dx, float dy) {
        LatLng target = getProjection().fromScreen(view.getWidth() / 2.0 - dx, view.getHeight() / 2.0 - dy);
        setCamera(new CameraPosition(target, camera.zoom));
    }

    void gestureEnded() {
        cameraStopped();
    }

    // ---- markers

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerHost);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
    }

    /** The markers in drawing order (the last on top). */
    List<Marker> markers() {
        return Collections.unmodifiableList(markers);
    }

    /** A tap on a marker: the listener first; unless it handles it, centre on the marker and show its info window. */
    void markerTapped(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        for (Marker other : markers) {
            if (other != marker && other.isInfoWindowShown()) other.hideInfoWindow();
        }
        move(CameraUpdateFactory.newLatLng(marker.getPosition()), OnCameraMoveStartedListener.REASON_API_ANIMATION);
        marker.showInfoWindow();
    }

    /** A tap on the map away from the markers closes the info windows. */
    void mapTapped() {
        for (Marker marker : markers) {
            if (marker.isInfoWindowShown()) marker.hideInfoWindow();
        }
    }

    // ---- style and settings

    /**
     * Sets the style (null: the default look); false when it isn't a JSON list of rules. The map
     * view paints the land in the colour of the rule for "geometry" with no feature type.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            backgroundColor = DEFAULT_BACKGROUND;
            view.invalidate();
            return true;
        }
        try {
            JSONArray rules = new JSONArray(style.getJson());
            int background = DEFAULT_BACKGROUND;
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                if (rule.has("featureType") || !"geometry".equals(rule.optString("elementType"))) continue;
                JSONArray stylers = rule.optJSONArray("stylers");
                for (int j = 0; stylers != null && j < stylers.length(); j++) {
                    String color = stylers.getJSONObject(j).optString("color", null);
                    if (color != null) background = Color.parseColor(color);
                }
            }
            backgroundColor = background;
            view.invalidate();
            return true;
        } catch (JSONException | IllegalArgumentException e) {
            return false;
        }
    }

    int backgroundColor() {
        return backgroundColor;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The my-location layer; turning it on needs a location permission, else SecurityException. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        if (enabled) {
            // The location is read once, when the layer is turned on; Play services keeps the dot
            // updated as the device moves.
            LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                    .addOnSuccessListener(location -> {
                        myLocation = location;
                        view.invalidate();
                    });
        }
        view.refreshControls();
        view.invalidate();
    }

    /** The device location shown by the my-location layer, when on and known. */
    Location myLocation() {
        return myLocationEnabled ? myLocation : null;
    }

    void myLocationButtonClicked() {
        if (myLocationButtonClickListener != null && myLocationButtonClickListener.onMyLocationButtonClick()) return;
        if (myLocation != null) {
            move(CameraUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())),
                    OnCameraMoveStartedListener.REASON_API_ANIMATION);
        }
    }

    void zoomButtonClicked(boolean in) {
        move(in ? CameraUpdateFactory.zoomIn() : CameraUpdateFactory.zoomOut(),
                OnCameraMoveStartedListener.REASON_API_ANIMATION);
    }

    // ---- listeners

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }
}

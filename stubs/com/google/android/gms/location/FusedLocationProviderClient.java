// Stand-in for Google Play services location (not served): the device's last location, read from the setting "saleslink.location" (a system property "lat,lng"); none while it is unset, as a device without a fix.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    static final String LOCATION_PROPERTY = "saleslink.location";

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The last known location; the task's result is null when the setting is unset or holds no valid "lat,lng".
     * Needs a location permission, else SecurityException.
     */
    public Task<Location> getLastLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("last location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // An already finished task here, unlike Play services, where the last location comes from
        // the device later.
        return Tasks.forResult(readSetting());
    }

    private static Location readSetting() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, "").split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) return null;
            Location location = new Location("fused");
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

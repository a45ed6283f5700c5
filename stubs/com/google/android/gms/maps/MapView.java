// Stand-in for Google Play services maps (not served): the view of a map: a plain background with the markers, their info windows and the device location drawn where the camera puts them; drag to move, tap a marker, optional zoom and my-location buttons.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Button myLocationButton;
    private final LinearLayout zoomControls;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new GoogleMap(this);

        int margin = dp(8);
        myLocationButton = new Button(context);
        myLocationButton.setText("My location");
        myLocationButton.setContentDescription("My Location");
        myLocationButton.setOnClickListener(v -> map.myLocationButtonClicked());
        LayoutParams topEnd = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        topEnd.setMargins(margin, margin, margin, margin);
        addView(myLocationButton, topEnd);

        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        Button zoomIn = new Button(context);
        zoomIn.setText("+");
        zoomIn.setContentDescription("Zoom in");
        zoomIn.setOnClickListener(v -> map.zoomButtonClicked(true));
        Button zoomOut = new Button(context);
        zoomOut.setText("-");
        zoomOut.setContentDescription("Zoom out");
        zoomOut.setOnClickListener(v -> map.zoomButtonClicked(false));
        zoomControls.addView(zoomIn);
        zoomControls.addView(zoomOut);
        LayoutParams bottomEnd = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        bottomEnd.setMargins(margin, margin, margin, margin);
        addView(zoomControls, bottomEnd);
        refreshControls();
    }

    /** The stand-in keeps no state between instances; the call is kept for callers. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The stand-in has nothing to resume; the call is kept for callers. */
    public void onResume() {
    }

    /**
     * The map comes to the callback on the main thread, after this call returns but ahead of what
     * the thread has queued: as on a device, the map is ready before a location fix or a reply.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        // This may be called from any thread, while the Maps SDK throws IllegalStateException when
        // getMapAsync runs off the main thread.
        main.postAtFrontOfQueue(() -> callback.onMapReady(map));
    }

    /** Shows the buttons the settings ask for. */
    void refreshControls() {
        UiSettings settings = map.getUiSettings();
        myLocationButton.setVisibility(map.isMyLocationEnabled() && settings.isMyLocationButtonEnabled() ? VISIBLE : GONE);
        zoomControls.setVisibility(settings.isZoomControlsEnabled() ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Where a marker's image is drawn: centred above its point. */
    private RectF markerBounds(Marker marker, Point p) {
        BitmapDescriptor icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        float w = bitmap != null ? bitmap.getWidth() : dp(22);
        float h = bitmap != null ? bitmap.getHeight() : dp(32);
        // The image always hangs centred above the point, for drawing and for taps alike, while
        // the Maps SDK places it by the marker's anchor, which only defaults to this spot.
        return new RectF(p.x - w / 2f, p.y - h, p.x + w / 2f, p.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.backgroundColor());
        Projection projection = map.getProjection();

        Location location = map.myLocation();
        if (location != null) {
            Point p = projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, dp(9), paint);
            paint.setColor(Color.rgb(66, 133, 244));
            canvas.drawCircle(p.x, p.y, dp(7), paint);
        }

        List<Marker> markers = map.markers();
        // Markers are drawn in the order they were added, the last on top, with no check of
        // visibility or z-index, both of which the Maps SDK honours.
        for (Marker marker : markers) {
            Point p = projection.toScreenLocation(marker.getPosition());
            RectF r = markerBounds(marker, p);
            if (!r.intersects(0, 0, getWidth(), getHeight())) continue;
            Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, r.left, r.top, null);
            } else {
                // the default pin: a red drop with a dark dot
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(234, 67, 53));
                float radius = r.width() / 2f;
                canvas.drawCircle(r.centerX(), r.top + radius, radius, paint);
                Path tip = new Path();
                tip.moveTo(r.left + radius * 0.3f, r.top + radius * 1.5f);
                tip.lineTo(r.right - radius * 0.3f, r.top + radius * 1.5f);
                tip.lineTo(p.x, p.y);
                tip.close();
                canvas.drawPath(tip, paint);
                paint.setColor(Color.rgb(120, 20, 15));
                canvas.drawCircle(r.centerX(), r.top + radius, radius * 0.35f, paint);
            }
        }
        for (Marker marker : markers) {
            if (marker.isInfoWindowShown()) drawInfoWindow(canvas, marker, projection);
        }
    }

    /** A white box above the marker: the title, and the snippet under it. */
    private void drawInfoWindow(Canvas canvas, Marker marker, Projection projection) {
        Point p = projection.toScreenLocation(marker.getPosition());
        RectF icon = markerBounds(marker, p);
        String title = marker.getTitle() == null ? "" : marker.getTitle();
        String snippet = marker.getSnippet();
        paint.setTextSize(dp(14));
        paint.setFakeBoldText(true);
        float width = paint.measureText(title);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float line = fm.descent - fm.ascent;
        float height = line;
        if (snippet != null && !snippet.isEmpty()) {
            paint.setFakeBoldText(false);
            width = Math.max(width, paint.measureText(snippet));
            height += line;
        }
        float pad = dp(8);
        RectF box = new RectF(p.x - width / 2f - pad, icon.top - dp(6) - height - 2 * pad, p.x + width / 2f + pad, icon.top - dp(6));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(box, dp(4), dp(4), paint);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        canvas.drawText(title, p.x, box.top + pad - fm.ascent, paint);
        if (snippet != null && !snippet.isEmpty()) {
            paint.setFakeBoldText(false);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(snippet, p.x, box.top + pad + line - fm.ascent, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /** The top-most marker whose image covers the point, or null. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (markerBounds(marker, projection.toScreenLocation(marker.getPosition())).contains(x, y)) return marker;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Only one-finger drags and taps are handled, while the Maps SDK also zooms by pinch and
        // double tap and can rotate and tilt the map.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().isScrollGesturesEnabled()
                        && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.gestureStarted();
                }
                if (dragging) {
                    map.gesturePan(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                } else {
                    // A tap on an open info window falls outside every marker image, so it counts
                    // as a tap on the map and closes the windows, where the Maps SDK reports it to
                    // an info-window click listener.
                    Marker marker = markerAt(x, y);
                    if (marker != null) map.markerTapped(marker);
                    else map.mapTapped();
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

// Stand-in for com.google.android.gms.maps.MapView (Google Play services Maps SDK): a view that
// owns one GoogleMap, takes the activity lifecycle calls forwarded to it, answers getMapAsync on
// the main thread once created, and draws the map's markers projected (Web Mercator) around the
// camera target on a plain background. No tiles, no network.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_KEY = "MapViewBundleKey";

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private boolean destroyed;
    private boolean started;
    private boolean resumed;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        destroyed = false;
        if (savedInstanceState != null) {
            Bundle state = savedInstanceState.getBundle(STATE_KEY);
            if (state != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(state.getDouble("lat"), state.getDouble("lng")), state.getFloat("zoom")));
                map.setMapType(state.getInt("type", GoogleMap.MAP_TYPE_NORMAL));
            }
        }
        deliverPending();
    }

    /** A map draws its markers only between onStart and onStop, as the real view renders only then. */
    public void onStart() {
        started = true;
        invalidate();
    }

    /** Between onPause and onResume the markers are drawn faded: the map shows but is not live. */
    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
        invalidate();
    }

    public void onStop() {
        started = false;
        invalidate();
    }

    public void onDestroy() {
        destroyed = true;
        pending.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        Bundle state = new Bundle();
        state.putDouble("lat", camera.target.latitude);
        state.putDouble("lng", camera.target.longitude);
        state.putFloat("zoom", camera.zoom);
        state.putInt("type", map.getMapType());
        outState.putBundle(STATE_KEY, state);
    }

    /**
     * The callback runs later on the main thread, never inside this call, as with the real view;
     * before onCreate it waits for onCreate.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (created) {
            deliverPending();
        }
    }

    private void deliverPending() {
        final List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (final OnMapReadyCallback callback : callbacks) {
            handler.post(() -> {
                if (!destroyed) {
                    callback.onMapReady(map);
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int type = map.getMapType();
        canvas.drawColor(type == GoogleMap.MAP_TYPE_NONE ? Color.LTGRAY
                : type == GoogleMap.MAP_TYPE_SATELLITE || type == GoogleMap.MAP_TYPE_HYBRID ? Color.rgb(60, 80, 60)
                : Color.rgb(232, 236, 224));
        if (!started || destroyed) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        float density = getResources().getDisplayMetrics().density;
        double worldSize = 256.0 * density * Math.pow(2.0, camera.zoom);
        double cx = projectX(camera.target, worldSize);
        double cy = projectY(camera.target, worldSize);
        paint.setColor(resumed ? Color.rgb(200, 40, 40) : Color.argb(120, 200, 40, 40));
        for (Marker marker : map.markers()) {
            if (!marker.isVisible()) {
                continue;
            }
            float x = (float) (getWidth() / 2.0 + projectX(marker.getPosition(), worldSize) - cx);
            float y = (float) (getHeight() / 2.0 + projectY(marker.getPosition(), worldSize) - cy);
            canvas.drawCircle(x, y, 8 * density, paint);
        }
    }

    private static double projectX(LatLng p, double worldSize) {
        return (p.longitude + 180.0) / 360.0 * worldSize;
    }

    private static double projectY(LatLng p, double worldSize) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }
}

// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services Maps SDK):
// a marker placed on a GoogleMap; it keeps the options it was added with and can be removed.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final boolean visible;
    private final Runnable onRemove;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.visible = options.isVisible();
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        onRemove.run();
    }
}

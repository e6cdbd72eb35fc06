// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Play services Maps SDK):
// the callback MapView.getMapAsync answers once the map object is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

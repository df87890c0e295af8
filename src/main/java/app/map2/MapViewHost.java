/*
 * Adapts a MapView to the MapHost interface. Each lifecycle method forwards straight to the view,
 * so the owner must call them in the usual Activity or Fragment order for the map to draw and
 * release its resources. getMapAsync wraps the caller's function in a MapReadyCallback before
 * handing it to the view.
 */
package app.map2;

import mapapi.MapHost;
import mapapi.MapInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.MapView;

public final class MapViewHost implements MapHost {
    @NotNull
    public final MapView mapView;

    public MapViewHost(@NotNull MapView mapView) {
        this.mapView = mapView;
    }

    @NotNull
    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Nullable
    @Override
    public View getWatermarkView() {
        // Searches the map's view tree for a view tagged "GoogleWatermark"; findViewWithTag
        // returns null when no view carries that tag.
        return mapView.findViewWithTag("GoogleWatermark");
    }

    @Override
    public void getMapAsync(@NotNull Function1<? super MapInstance, Unit> onReady) {
        mapView.getMapAsync(new MapReadyCallback(onReady));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        mapView.onStart();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }
}

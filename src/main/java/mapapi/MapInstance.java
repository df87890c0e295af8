package mapapi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.map2.MapLocationSource;
import app.map2.MapUiControls;
import app.map2.MarkerBuilder;
import app.map2.MarkerHandle;
import app.map2.PolylineBuilder;
import app.map2.PolylineHandle;

import com.transsion.module.sport.view.MapCompleteCallback;

/**
 * One map, whatever engine draws it: the camera, the lines and markers on it, its location source
 * and its snapshot. The sport screens draw through it; app.map2.GoogleMapWrapper is Google's.
 */
public interface MapInstance {
    /** Told once the map's tiles have loaded; null clears it. */
    void setOnMapLoadedListener(@Nullable MapCompleteCallback listener);

    @NonNull
    CameraPosition2 getCameraPosition();

    @NonNull
    Projection getProjection();

    @NonNull
    MapUiControls getUiSettings();

    void moveCamera(@NonNull LatLng2 position);

    /** Shows the user's position; throws SecurityException without the location permission. */
    void enableMyLocation();

    /** Moves the camera by x, y screen pixels. */
    void scrollBy(float x, float y);

    void setLocationSource(@NonNull MapLocationSource source);

    void zoomToDefault();

    @NonNull
    PolylineBuilder newPolyline();

    /** Keeps top and bottom pixels of the view free of the map's camera target. */
    void setCameraPadding(float top, float bottom);

    void moveCameraToBounds(@NonNull LatLng2 southWest, @NonNull LatLng2 northEast, int width, int height, int padding);

    @Nullable
    MarkerHandle addMarker(@NonNull MarkerBuilder markerOptions);

    /** Removes every line and marker. */
    void clear();

    void setMapStyle(@NonNull Application application);

    /** The engine's logo, shown in place of its own watermark. */
    int getLogoResId();

    @NonNull
    MarkerBuilder createMarkerBuilder();

    void takeSnapshot(@NonNull SnapshotReadyCallback callback);

    void setOnCameraMoveListener(@NonNull CameraMoveListener listener);

    @NonNull
    PolylineHandle addPolyline(@NonNull PolylineBuilder polyline);
}

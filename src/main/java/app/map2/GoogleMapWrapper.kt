/*
 * Adapts a GoogleMap to the MapInstance interface by turning the MapInstance calls into GoogleMap
 * calls. Coordinates pass through LatLng2.convert() on the way in, and helper types carry map
 * objects back out: ProjectionAdapter, MapUiControls, MarkerHandle and PolylineHandle. Markers and
 * polylines are set up on MarkerBuilder or PolylineBuilder first, and their options are read when
 * addMarker or addPolyline runs. Listener calls wrap the caller's object in a small adapter and
 * register it, replacing the map's previous one.
 */
package app.map2

import android.app.Application
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.transsion.healthlife.googlemap.R
import com.transsion.module.sport.view.MapCompleteCallback
import mapapi.CameraMoveListener
import mapapi.CameraPosition2
import mapapi.LatLng2
import mapapi.MapInstance
import mapapi.SnapshotReadyCallback

class GoogleMapWrapper(
    val mGoogleMap: GoogleMap,
) : MapInstance {
    override fun setOnMapLoadedListener(listener: MapCompleteCallback?) {
        // A non-null listener is wrapped in MapLoadedCallback, whose onMapLoaded casts it back to
        // MapCompleteCallback; a null listener clears the map's callback.
        listener?.let {
            mGoogleMap.setOnMapLoadedCallback(MapLoadedCallback(listener))
            Unit
        } ?: mGoogleMap.setOnMapLoadedCallback(null)
    }

    /**
     * Only the zoom level is copied into the returned CameraPosition2; target, tilt and bearing
     * are not carried over.
     */
    override fun getCameraPosition(): CameraPosition2 {
        val cameraController = mGoogleMap.cameraPosition.zoom
        return CameraPosition2().apply { zoom = cameraController }
    }

    /**
     * Each call builds a new adapter over the same map, and it reads the map's projection again
     * each time it is used.
     */
    override fun getProjection(): ProjectionAdapter {
        return ProjectionAdapter(mGoogleMap)
    }

    override fun getUiSettings(): MapUiControls {
        return MapUiControls(mGoogleMap.uiSettings)
    }

    override fun moveCamera(position: LatLng2) =
        with(CameraUpdateFactory.newLatLng(position.convert())) {
            mGoogleMap.moveCamera(this)
        }

    override fun enableMyLocation() {
        mGoogleMap.isMyLocationEnabled = true
    }

    override fun scrollBy(x: Float, y: Float) {
        mGoogleMap.moveCamera(CameraUpdateFactory.scrollBy(x, y))
    }

    override fun setLocationSource(source: MapLocationSource) {
        val iGoogleFusedLocationProvider = LocationSourceAdapter(source)
        mGoogleMap.setLocationSource(iGoogleFusedLocationProvider)
    }

    /**
     * Keeps the current camera target and jumps without animation to the fixed zoom level 15.3.
     */
    override fun zoomToDefault() = mGoogleMap.moveCamera(CameraUpdateFactory.zoomTo(15.3f))

    override fun newPolyline(): PolylineBuilder {
        return PolylineBuilder(
            PolylineOptions()
        )
    }

    /**
     * Width, height and padding are in pixels, and the camera is fitted so the box from southWest
     * to northEast fits inside that area.
     */
    override fun moveCameraToBounds(
        southWest: LatLng2,
        northEast: LatLng2,
        width: Int,
        height: Int,
        padding: Int,
    ) = mGoogleMap.moveCamera(
        CameraUpdateFactory.newLatLngBounds(
            LatLngBounds(
                southWest.convert(),
                northEast.convert()
            ),
            width,
            height,
            padding
        )
    )

    /**
     * Only top and bottom padding are set, and left and right are forced to 0. The floats are
     * truncated toward zero, so 12.7 becomes 12 pixels.
     */
    override fun setCameraPadding(top: Float, bottom: Float) =
        mGoogleMap.setPadding(0, top.toInt(), 0, bottom.toInt())

    /**
     * Returns null instead of a handle when the map gives back no marker.
     */
    override fun addMarker(markerOptions: MarkerBuilder): MarkerHandle? {
        return mGoogleMap.addMarker(markerOptions.options)
            ?.let { MarkerHandle(it) }

    }

    override fun clear() = mGoogleMap.clear()

    override fun setMapStyle(application: Application) {
        mGoogleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                application,
                R.raw.map_night
            )
        )
    }


    override fun getLogoResId(): Int = R.mipmap.sport_logo_google

    override fun createMarkerBuilder(): MarkerBuilder = MarkerBuilder(MarkerOptions())

    /**
     * SnapshotCallback casts its owner to SnapshotReadyCallback and forwards the bitmap, which may
     * be null.
     */
    override fun takeSnapshot(callback: SnapshotReadyCallback) =
        mGoogleMap.snapshot(SnapshotCallback(callback))

    override fun setOnCameraMoveListener(listener: CameraMoveListener) {
        // CameraMoveAdapter casts the listener back on every move, so each camera move reaches
        // this listener until another one is set.
        mGoogleMap.setOnCameraMoveListener(CameraMoveAdapter(listener))
    }

    override fun addPolyline(polyline: PolylineBuilder): PolylineHandle {
        return PolylineHandle(mGoogleMap.addPolyline(polyline.options))
    }
}

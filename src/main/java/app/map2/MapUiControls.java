/*
 * Adapts the map's UiSettings to the UiControls interface, switching off individual controls when
 * asked.
 */
package app.map2;

import mapapi.UiControls;

import org.jetbrains.annotations.NotNull;

import com.google.android.gms.maps.UiSettings;

public final class MapUiControls implements UiControls {
    @NotNull
    public final UiSettings uiSettings;

    public MapUiControls(@NotNull UiSettings uiSettings) {
        this.uiSettings = uiSettings;
        // Tilt gestures are turned off as soon as the wrapper is built, before any other call can
        // reach it.
        this.uiSettings.setTiltGesturesEnabled(false);
    }

    public void disableCompass() {
        this.uiSettings.setCompassEnabled(false);
    }

    public void disableAllGestures() {
        this.uiSettings.setAllGesturesEnabled(false);
    }
}

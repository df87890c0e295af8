package mapapi;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view a map engine draws in. Its owner forwards the lifecycle in order, onCreate first; the
 * map itself comes later through getMapAsync.
 */
public interface MapHost {
    @NonNull
    ViewGroup getMapView();

    /** The engine's own watermark view, or null where it has none. */
    @Nullable
    View getWatermarkView();

    void getMapAsync(@NonNull Function1<? super MapInstance, Unit> onReady);

    void onCreate(@Nullable Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}

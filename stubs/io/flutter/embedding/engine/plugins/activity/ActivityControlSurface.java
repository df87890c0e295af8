// Stand-in for Flutter's embedding (io.flutter.embedding.engine.plugins.activity.ActivityControlSurface):
// how an activity hosting the engine passes its attachment and callbacks to the plug-ins.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;

public interface ActivityControlSurface {
    void attachToActivity(Activity activity, Lifecycle lifecycle);

    void detachFromActivityForConfigChanges();

    void detachFromActivity();

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onUserLeaveHint();

    void onWindowFocusChanged(boolean hasFocus);
}

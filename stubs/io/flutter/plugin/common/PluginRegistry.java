// Stand-in for Flutter's embedding (io.flutter.plugin.common.PluginRegistry): the activity
// callback listener types plug-ins implement.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }

    interface WindowFocusChangedListener {
        void onWindowFocusChanged(boolean hasFocus);
    }

    interface UserLeaveHintListener {
        void onUserLeaveHint();
    }

    interface ViewDestroyListener {
        /**
         * The stub passes a plain Object here, whereas the library's listener receives a
         * FlutterNativeView.
         */
        boolean onViewDestroy(Object view);
    }
}

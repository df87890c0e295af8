// Stand-in for AndroidAutoSize's AutoAdaptStrategy (JitPack only): what adapts an activity's
// density when it is created.
package me.jessyan.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {
    void applyAdapt(Object target, Activity activity);
}

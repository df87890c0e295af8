// Stand-in for AndroidAutoSize's AutoSizeConfig (JitPack only): keeps the screen size and the
// system's own density at start, and runs the adapt strategy on every activity created.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    boolean log;
    boolean useDeviceSize = true;
    boolean customFragment;
    int screenWidth;
    int screenHeight;
    float initDensity = -1;
    float initScaledDensity;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Keeps the start density and screen size and adapts each activity as it is created. */
    public AutoSizeConfig init(Application application, boolean isBaseOnWidth, AutoAdaptStrategy strategy) {
        // The isBaseOnWidth argument is ignored in this stub, whereas AndroidAutoSize stores it as
        // the default adapt direction.
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        if (initDensity == -1) {
            initDensity = metrics.density;
            initScaledDensity = metrics.scaledDensity;
        }
        int[] size = ScreenUtils.getScreenSize(application);
        screenWidth = size[0];
        screenHeight = size[1];
        if (log) {
            Log.d("AutoSize", "initDensity = " + initDensity + ", screen " + screenWidth + "x" + screenHeight);
        }
        // A null strategy registers no lifecycle callbacks here, so no activity is adapted, unlike
        // AndroidAutoSize, which falls back to its default strategy.
        if (strategy != null) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    strategy.applyAdapt(activity, activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public void setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
    }
}

/*
 * Base Activity that prepares theme, screen orientation, an OS colour overlay and display density
 * before the window is created, then sets locale layout direction and, on API 35 and later,
 * edge-to-edge system bars and content padding from window insets. Its touch dispatch hides the
 * soft keyboard and clears focus when a tap lands outside a focused EditText or when a finger
 * drags more than 50 px. The down coordinates are shared between ACTION_DOWN and ACTION_MOVE, and
 * the single loadingDialog field is shared by showMessageDialog, dismissDialog and onDestroy.
 * applyTheme must run before super.onCreate so its styles are in place when the window content is
 * built.
 */
package account.ui;

import app.account.util.ColorUtils;

import app.ui.LocaleUtil;
import app.ui.BottomSheetScreenUtils;

import app.login.listener.DensityUtil;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.annotation.NonNull;

import app.ui.PresetBrands;
import app.ads.AdvertisingId;
import core.AppContextHolder;

import com.google.android.material.color.MaterialColors;
import com.transsion.widgetslib.dialog.LoadingDialogBuilder;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.IllegalFormatConversionException;
import java.util.Locale;
import java.util.UnknownFormatConversionException;
import java.util.WeakHashMap;

public class BaseThemedActivity extends Activity {

    /**
     * Raw screen coordinates of the latest ACTION_DOWN, used as the origin when ACTION_MOVE
     * measures drag distance.
     */
    public float downX;
    public float downY;

    /**
     * Read by the insets listener on every insets dispatch, so a change takes effect on the next
     * dispatch: true pads content by status bar plus action bar height, false by the status bar
     * alone.
     */
    public boolean useActionBarInset = true;

    /**
     * Bounds are exclusive on all four edges, so a touch exactly on the view's border counts as
     * outside; a null view also gives false.
     */
    public static boolean isTouchInside(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        // 判断点击位置是否在 view 范围内
        return event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom;
    }

    // config_navBarInteractionMode 为 2 表示手势导航
    public static boolean isGestureNavigationMode(BaseThemedActivity activity) {
        // A missing framework resource gives identifier 0, which falls through to mode -1 and
        // therefore reports button navigation.
        Resources res = activity.getResources();
        int modeResId = res.getIdentifier("config_navBarInteractionMode", "integer", "android");
        int mode;
        if (modeResId != 0) {
            mode = res.getInteger(modeResId);
        } else {
            Log.d("com.palm.id.log", "Failed to get system resource ID. Incompatible framework version?");
            mode = -1;
        }
        return mode == 2;
    }

    /**
     * Only an EditText can yield true, so a focused non-EditText view never triggers keyboard
     * hiding on tap; the check is the negation of the exclusive-bounds test, so border touches
     * count as outside.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // 判断点击位置是否在 EditText 范围内
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // A tap that ends outside the focused EditText hides the keyboard; view is tested after
        // the call because isTouchOutsideEditText already returns false for null.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = getCurrentFocus();
            // 如果点击位置不在 EditText 内部, 则隐藏软键盘
            if (isTouchOutsideEditText(view, ev) && view != null) {
                IBinder token = view.getWindowToken();
                if (token != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Clearing focus happens even when the window token is null, so the EditText loses
                // focus although no hide request was sent.
                view.clearFocus();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();

        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && (Math.abs(ev.getRawX() - downX) > 50 || Math.abs(ev.getRawY() - downY) > 50)) {
            View view = getCurrentFocus();
            if (view != null) {
                IBinder token = view.getWindowToken();
                if (token != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                view.clearFocus();
            }
        }
        // Every event still reaches the normal dispatch; the keyboard handling never consumes a
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Only for one host package is the base context rebuilt so resources follow the system
        // locale instead of the process default locale.
        if ("com.transsion.aivoiceassistant".equals(newBase.getPackageName())) {
            Locale sysLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            Locale defLocale = Locale.getDefault();
            Log.d("com.palm.id.log", "sysLocale = " + sysLocale + ", defLocale = " + defLocale);
            // When the locales match, no wrapping is needed and the context is attached unchanged.
            if (sysLocale == null || sysLocale == defLocale) {
                super.attachBaseContext(newBase);
                return;
            }
            // The process default is updated first so later Locale-dependent formatting matches
            // the rebuilt configuration.
            Locale.setDefault(sysLocale);
            Resources newResources = newBase.getResources();
            Configuration config = newResources.getConfiguration();
            config.setLocale(sysLocale);
            newBase = newBase.createConfigurationContext(config);
            // The wrapper keeps this configuration and reapplies it whenever an override
            // configuration is later set on the context.
            super.attachBaseContext(new LocaleThemeWrapper(newBase, R.style.Theme_AppCompat_Empty, config));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {

        // The theme has to be chosen before super.onCreate, because the window reads theme
        // attributes while it is created.
        Resources res = getResources();
        boolean disableDark = res.getBoolean(R.bool.sdk_theme_disable_dark);
        applyTheme(disableDark);

        // Android 15+ 生效
        boolean takeFlyd = Build.VERSION.SDK_INT >= 35;

        try {
            if (takeFlyd) {
                LocaleUtil.setCustomDensity(this);
            }

            int HIOS_RES = com.transsion.widgetslib.R.style.OSDefaultColorHIOS;
            int XOS_RES = com.transsion.widgetslib.R.style.OSDefaultColorXOS;
            int ITEL_RES = com.transsion.widgetslib.R.style.OSDefaultColorITELOS;
            // HIOS is the fallback overlay when the OS type is empty or matches neither branch; an
            // itel device wins over the osTypes[1] match.
            int OSRes = HIOS_RES;
            String realOSType = BottomSheetScreenUtils.getOsType();
            if (!TextUtils.isEmpty(realOSType)) {
                if (BottomSheetScreenUtils.isItel) {
                    OSRes = ITEL_RES;
                } else if (realOSType.equalsIgnoreCase(BottomSheetScreenUtils.osTypes[1])) {
                    OSRes = XOS_RES;
                }
            }

            int brandColor = PresetBrands.DEFAULT_PRESET;
            if (BottomSheetScreenUtils.hasCustomOs) {
                brandColor = BottomSheetScreenUtils.osCode;
            }

            // The overlay is applied with force=true so its colour attributes replace those from
            // applyTheme.
            getTheme().applyStyle(OSRes, true);

        } catch (Throwable tr) {
        }

        super.onCreate(bundle);

        // The shared application context is set up once per process: later activities skip this
        // block unless the context was cleared.
        if (!AppContextHolder.initialized || AppContextHolder.context == null) {
            AppContextHolder.initialized = true;
            Context appContext = getApplicationContext();
            AppContextHolder.context = appContext;
            AdvertisingId.getAdvertisingId();
            AppContextHolder.init();
        }

        // With dark mode disabled the action bar shadow is removed.
        if (disableDark) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.setElevation(0);
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;

        // 按系统语言设置布局方向
        if ("com.transsion.aivoiceassistant".equals(getPackageName())) {
            Locale sysLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            Window window = getWindow();
            Log.d("com.palm.id.log", "sysLocale = " + sysLocale + ", window = " + window);
            // Layout direction comes from the system locale, e.g. an Arabic system locale gives
            // right-to-left even if the app default differs.
            if (sysLocale != null && window != null) {
                int layoutDirection = TextUtils.getLayoutDirectionFromLocale(sysLocale);
                Log.d("com.palm.id.log", "layoutDirection = " + layoutDirection);
                window.getDecorView().setLayoutDirection(layoutDirection);
            }
        }

        if (takeFlyd) {
            boolean isGestureNavigationMode = isGestureNavigationMode(this);

            if (isGestureNavigationMode) {

                Window window = getWindow();

                int colorBackGround = MaterialColors.getColor(window.getContext(), android.R.attr.colorBackground, Color.BLACK);
                // Content is drawn under the system bars only in gesture navigation; button
                // navigation keeps the default fitting.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                window.getContext();
                Context context = window.getContext();
                int color;
                if (sdkInt < 27) {
                    color = androidx.core.graphics.ColorUtils.setAlphaComponent(MaterialColors.getColor(context, android.R.attr.navigationBarColor, Color.BLACK), 128);
                } else {
                    color = Color.TRANSPARENT;
                }

                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(color);

                //设置状态/导航栏icon亮、暗色系
                boolean lightBar = ColorUtils.isLightColor(colorBackGround);
                boolean statusLight = ColorUtils.isLightColor(Color.TRANSPARENT) || lightBar;

                //状态栏icon亮、暗色系
                WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(statusLight);

                //导航栏icon亮、暗色系
                boolean lightBackground = ColorUtils.isLightColor(colorBackGround);
                // Navigation bar icons go dark when the chosen bar colour is light, or when the
                // bar is transparent over a light window background.
                boolean navLight = ColorUtils.isLightColor(color) || (color == Color.TRANSPARENT && lightBackground);

                WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(navLight);
            }
            // The listener is installed for both navigation modes; only the bottom padding differs
            // between them.
            View rootView = getWindow().getDecorView();

            OnApplyWindowInsetsListener onApplyWindowInsetsListener = new OnApplyWindowInsetsListener() {
                @Override
                public final @NonNull
                WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {

                    // Padding goes on android.R.id.content, not the decor view, so the system bars
                    // still draw over the decor background.
                    View contentView = v.findViewById(android.R.id.content);
                    if (contentView != null) {
                        //设置 content 顶部 inset（系统栏高度，可加上 ACTION BAR 高度）
                        int actionBarSize = 0;
                        TypedValue tv = new TypedValue();
                        // If the theme defines no actionBarSize, no padding is changed at all.
                        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                            int originalActionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                            WindowInsetsCompat contentInsets = insets;
                            //7：状态栏 | 导航栏 | 标题栏
                            int statusBarHeight = contentInsets.getInsets(7).top;
                            if (useActionBarInset) {
                                // Example: a 56dp action bar at density 3 is 168 px; with a 72 px
                                // status bar the top padding becomes 240 px. The value replaces
                                // the old top padding, so repeated dispatches do not accumulate.
                                actionBarSize = originalActionBarHeight + statusBarHeight;
                            } else {
                                actionBarSize = statusBarHeight;
                            }

                            // In gesture navigation the bottom padding is left as is so content
                            // reaches the screen edge; otherwise it is set to the bottom
                            // system-bar inset.
                            if (isGestureNavigationMode) {
                                contentView.setPadding(contentView.getPaddingLeft(), actionBarSize, contentView.getPaddingRight(), contentView.getPaddingBottom());
                            } else {
                                contentView.setPadding(contentView.getPaddingLeft(), actionBarSize, contentView.getPaddingRight(), contentInsets.getInsets(7).bottom);
                            }
                        }
                    }

                    // Insets are returned unconsumed, so child views still receive them.
                    return insets;
                }
            };

            ViewCompat.setOnApplyWindowInsetsListener(rootView, onApplyWindowInsetsListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any visible dialog is dismissed and the reference dropped so it does not outlive the
        // destroyed activity.
        dismissDialog();
        loadingDialog = null;
    }

    /**
     * At most one dialog is tracked; showing a new message replaces the reference after dismissing
     * the old one.
     */
    public PromptDialog loadingDialog;

    public void showMessageDialog(String msg) {
        // Nothing is shown while the activity is finishing, since a dialog on a finishing window
        // can fail to attach.
        if (!isFinishing()) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            try {
                Reference<BaseThemedActivity> activityRef = new WeakReference<>(this);
                if (activityRef.get() == null) {
                    return;
                }
                LoadingDialogBuilder builder = new LoadingDialogBuilder(activityRef.get());
                builder.message = msg;

                loadingDialog = builder.create();

                loadingDialog.show();
            } catch (Exception e) {
                // Failures to build or show the dialog are only logged; loadingDialog may then
                // hold a dialog that never appeared.
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
            }
        }
    }

    public void showToast(String msg) {
        // The application context is used so the toast does not depend on this activity's
        // lifetime.
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public final String getIntentString(String name) {
        // The empty string is returned only when reading the intent throws; an absent extra makes
        // getStringExtra return null, which is passed through.
        String val = "";
        try {
            val = getIntent().getStringExtra(name);
        } catch (Exception localException) {
        }
        return val;
    }

    /**
     * 获取导航栏留白高度（Android 15+ 手势导航为 40dp，系统有导航栏高度时为 20dp，否则为 30dp）
     */
    public final int getNavBarHeight() {
        // Below API 35, or with button navigation, the gesture case is skipped and the size
        // depends on the framework dimension.
        if (Build.VERSION.SDK_INT >= 35) {
            if (isGestureNavigationMode(this)) {
                return DensityUtil.dpToPx(40);
            }
        }
        Resources res = getResources();
        int navResId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int val = -1;
        // A missing resource leaves val at -1, which selects the 30dp branch.
        if (navResId > 0) {
            val = res.getDimensionPixelSize(navResId);
        }

        int navBarHeight = 0;
        if (val > 1) {
            navBarHeight = DensityUtil.dpToPx(20);
        } else {
            navBarHeight = DensityUtil.dpToPx(30);
        }
        return navBarHeight;
    }

    /**
     * 关闭正在显示的对话框
     */
    public void dismissDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
    }

    public final boolean isTablet() {
        DisplayMetrics metrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);

        // Computes the shorter screen side in dp: 1080 px at 480 dpi is 1080 / 3 = 360, below 600,
        // so the device is not treated as a tablet.
        float diagonalSizeInInches = Math.min(metrics.widthPixels, metrics.heightPixels) / (metrics.densityDpi / 160f);

        boolean supportsTablet = BottomSheetScreenUtils.supportsTablet;

        // Both the global supportsTablet flag and the 600 threshold must hold.
        return supportsTablet && diagonalSizeInInches >= 600;
    }

    public void applyTheme(boolean disableDark) {

        try {
            Resources res = getResources();
            // A dynamic theme picks one of three OS-specific styles; otherwise the same style is
            // passed for all three.
            if (res.getBoolean(R.bool.sdk_theme_is_dynamic)) {
                if (disableDark) {
                    BottomSheetScreenUtils.applyThemeStyles(this,
                            R.style.XNAppTheme_daylight,
                            R.style.XNAppTheme_xos_daylight,
                            R.style.XNAppTheme_itel_daylight);
                } else {
                    BottomSheetScreenUtils.applyThemeStyles(this,
                            R.style.XNAppTheme,
                            R.style.XNAppTheme_xos,
                            R.style.XNAppTheme_itel);
                }
            } else if (disableDark) {
                BottomSheetScreenUtils.applyThemeStyles(this,
                        R.style.XNAppTheme_daylight,
                        R.style.XNAppTheme_daylight,
                        R.style.XNAppTheme_daylight);
            } else {
                BottomSheetScreenUtils.applyThemeStyles(this,
                        R.style.XNAppTheme,
                        R.style.XNAppTheme,
                        R.style.XNAppTheme);
            }

            // An unreadable or non-numeric resource leaves 0, which locks portrait; values outside
            // 0 to 2 also lock portrait.
            int orientation = 0;
            try {
                String orientationStr = res.getString(R.string.sdk_orientation_support_mode);
                orientation = Integer.parseInt(orientationStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (orientation) {
                case 0:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case 1:
                    // Mode 1 frees rotation only on tablets, using isTablet's smallest-width test.
                    if (isTablet()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    break;
                case 2:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    break;
                default:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // When dark mode is allowed, the light navigation bar flag is cleared so navigation
            // bar icons are drawn light.
            if (!disableDark) {
                int option = getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                getWindow().getDecorView().setSystemUiVisibility(option);
            }
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // Density is reapplied on every start and on every API level, unlike onCreate, which
            // does it only from API 35; errors are ignored.
            LocaleUtil.setCustomDensity(this);
        } catch (Throwable throwable) {
        }
    }

    public final String getFormattedString(int versionCheckerStringRes, Object... formatArgs) {
        // -1 is a sentinel meaning no string resource, returning an empty string without a lookup.
        if (versionCheckerStringRes == -1) {
            return "";
        }
        try {
            return getString(versionCheckerStringRes, formatArgs);
        } catch (IllegalFormatConversionException | UnknownFormatConversionException e) {
            e.printStackTrace();
        }
        return "";
    }
}

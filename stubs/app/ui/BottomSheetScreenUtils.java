package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.SystemProperties;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stands in for the OS widgets library's screen and theme helper (outside code the project
 * uses under this name): density conversion, theme attribute lookups, screen-size and fold
 * checks and the OS flavour read from the system properties. Only the members the project
 * calls are here.
 */
public final class BottomSheetScreenUtils {

    // OS flavours, in the order the widgets pick their styles: hios, xos, itel
    public static final String[] osTypes = {"hios", "xos", "itel"};
    public static final String[] VALUES = osTypes;

    private static final String OS_TYPE = SystemProperties.get("ro.tranos.type", "");

    public static final boolean isHios = osTypes[0].equalsIgnoreCase(OS_TYPE);
    public static final boolean isItel = osTypes[2].equalsIgnoreCase(OS_TYPE);
    // A brand colour preset set by the OS; 0 when the OS sets none
    public static final int osCode = SystemProperties.getInt("ro.tranos.brand_color", 0);
    public static final boolean hasCustomOs = osCode != 0;
    public static final boolean supportsTablet = "tablet".equals(SystemProperties.get("ro.build.characteristics", ""));
    public static final boolean isFoldable = SystemProperties.getBoolean("ro.os_foldable_screen_support", false);
    public static final boolean useFoldDialogWindowTitle = isFoldable;
    public static final boolean useNavigationBarTopInset = false;
    public static final boolean isVibrateSupported = SystemProperties.getBoolean("ro.os_vibrate_support", true);
    public static boolean isVibrateOn = true;
    // The home-as-up arrows of the three flavours, picked by the two flags below
    public static final int[] homeAsUpIcons = {android.R.drawable.ic_menu_revert,
            android.R.drawable.ic_menu_revert, android.R.drawable.ic_menu_revert};
    public static final boolean useAltHomeIcon = osTypes[1].equalsIgnoreCase(OS_TYPE);
    public static final boolean useSecondAltHomeIcon = isItel;

    private BottomSheetScreenUtils() {
    }

    public static String getOsType() {
        return OS_TYPE;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int dp2px(int dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The theme's colour for attr, or defaultColor when the theme does not set it. */
    public static int getAttrColor(int attr, int defaultColor, Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defaultColor);
        } finally {
            a.recycle();
        }
    }

    public static int getAttrDimension(int attr, int defaultSize, Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getDimensionPixelSize(0, defaultSize);
        } finally {
            a.recycle();
        }
    }

    public static int getThemeColor(Context context, int attr, int defaultColorRes) {
        return getAttrColor(attr, context.getColor(defaultColorRes), context);
    }

    public static int resolveColor(Context context, int attr, int defaultColorRes) {
        return getThemeColor(context, attr, defaultColorRes);
    }

    /** Sets the theme of the OS flavour: hios (and others), xos or itel. */
    public static void setTheme(Activity activity, int hiosTheme, int xosTheme, int itelTheme) {
        activity.setTheme(isItel ? itelTheme : useAltHomeIcon ? xosTheme : hiosTheme);
    }

    public static void setThemeStyle(Activity activity, int hiosTheme, int xosTheme, int itelTheme) {
        setTheme(activity, hiosTheme, xosTheme, itelTheme);
    }

    public static void applyThemeStyles(Activity activity, int hiosTheme, int xosTheme, int itelTheme) {
        setTheme(activity, hiosTheme, xosTheme, itelTheme);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isSmallScreen(Context context) {
        return context.getResources().getConfiguration().screenHeightDp < 600;
    }

    public static boolean isPadMode(Context context) {
        return supportsTablet && isLargeScreen(context);
    }

    public static boolean isFoldableDevice(Context context) {
        return isFoldable;
    }

    /** A foldable counts as folded while its screen is narrower than a tablet's. */
    public static boolean isFolded(Context context) {
        return isFoldable && !isLargeScreen(context);
    }

    public static boolean isFoldableExpanded(Context context) {
        return isFoldable && isLargeScreen(context);
    }

    public static boolean isFoldScreen(Context context) {
        return isFoldableExpanded(context);
    }

    public static boolean isFoldStyleForced(Context context) {
        return SystemProperties.getBoolean("persist.os_fold_dialog_style", false);
    }

    public static boolean isFoldStyleEnabled(Context context) {
        return isFoldableExpanded(context);
    }

    /** Navigation mode 2 of the system settings is gesture navigation. */
    public static boolean isGestureNavigation(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }

    public static boolean isGestureNavigationBarOn(Context context) {
        return isGestureNavigation(context);
    }

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && res.getBoolean(id);
    }

    /** Percent signs go in front of the number in Turkish and Arabic-script locales. */
    public static boolean isPercentPrefixed() {
        String language = java.util.Locale.getDefault().getLanguage();
        return "tr".equals(language) || "ar".equals(language) || "fa".equals(language);
    }

    /** Makes a dialog as wide as the screen less the side margins. */
    public static void setDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = metrics.widthPixels - 2 * dpToPx(16, dialog.getContext());
        window.setAttributes(lp);
    }

    public static String trimText(String text) {
        return text == null ? null : text.trim();
    }

    /** Collapses runs of blank lines and stray carriage returns into single new lines. */
    public static String formatText(String text) {
        return text == null ? null : text.replace("\r\n", "\n").replaceAll("\n{3,}", "\n\n");
    }

    public static String toDisplayText(CharSequence text) {
        return text == null ? "" : text.toString();
    }
}

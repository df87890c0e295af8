// Stand-in for the layout-direction helper of the maker's widgets library (os.widgets, not served
// by any registry): whether the default locale lays text out right to left.
package os.widgets;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class RtlHelper {
    private RtlHelper() {
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}

/*
 * One static Context slot, null until something assigns it.
 */
package pl.droidsonroids.gif;

import android.content.Context;

public final class j_2 {

    public static @android.annotation.SuppressLint("StaticFieldLeak") Context a;
}

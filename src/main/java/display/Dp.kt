package display

import android.content.Context
import android.content.res.Resources

/**
 * Density-independent pixels to pixels, rounded to the nearest pixel: 10.dp at density 2.625 is
 * 26. The properties use the system density, the Context form that of the given context.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

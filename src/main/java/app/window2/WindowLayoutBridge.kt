/*
 * Declares how to register a listener from a Context, a WindowParser and an f_2, and how to remove
 * it by its ValueConsumer.
 */
package app.window2

import android.content.Context
import androidx.window.layout.f_2
import androidx.window.layout.g_2
import app.pool.ValueConsumer

internal interface WindowLayoutBridge {

    fun registerListener(context: Context, activity: WindowParser, user: f_2)

    fun unregisterListener(listener: ValueConsumer<g_2>)

}

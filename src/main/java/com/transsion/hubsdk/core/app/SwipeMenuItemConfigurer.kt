/*
 * Builds the delete item of a swipe menu from the held layout's context and resources. It also
 * serves as a consumer, a Flutter message handler and a timed remote update task, and each of
 * these casts the held object to its own type.
 */
package com.transsion.hubsdk.core.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import functional.Consumer2
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.module.device.R
import com.transsion.dalnolix.qiwo.HwSifliDevice
import com.transsion.widgetslib.R as WidgetsR
import com.transsion.widgetslib.view.swipmenu.OSSwipeMenuLayout
import com.transsion.widgetslib.view.swipmenu.SwipeMenu
import com.transsion.widgetslib.view.swipmenu.SwipeMenuCreator
import com.transsion.widgetslib.view.swipmenu.SwipeMenuItem
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.A2_2
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.N2_2

class SwipeMenuItemConfigurer(
    @JvmField val taskSource: Any?,
) : TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable<Any?>,
    SwipeMenuCreator,
    Consumer2<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    // Adds the delete item to the swipe menu of the layout
    override fun create(menu: SwipeMenu?) {
        val layout: View = taskSource as OSSwipeMenuLayout
        val context: Context = layout.context
        val item = SwipeMenuItem()
        item.textSize = 12
        item.height = 64
        item.textWidth = 82
        item.context = context
        item.style = 0
        item.titleColor = Color.parseColor("#FFFFFF")
        // These resource dimensions replace the literal 82 and 12 set above, so only the resource
        // values take effect.
        item.textWidth = context.resources.getDimensionPixelSize(WidgetsR.dimen.os_dimen_sm_text_item_width)
        item.textSize = context.resources.getDimensionPixelSize(WidgetsR.dimen.os_dimen_sm_text_item_text_size)
        // Only the alpha channel of the toggle colour is kept, a value from 0 to 255.
        item.iconAlpha = Color.alpha(context.getColor(WidgetsR.color.os_fill_icon_toggle_color))
        val deleteColor = ContextCompat.getColor(context, R.color.delete_bg)
        item.background = ColorDrawable(deleteColor)
        val iconRes = R.drawable.device_ic_delete_item
        item.resId = iconRes
        // Reuse the cached bitmap for this drawable when there is one
        val cache: HashMap<Int, Bitmap> = SwipeMenuItem.bitmapCache
        // On a miss the bitmap comes from loadBitmap, and nothing here writes to the cache.
        if (cache.containsKey(iconRes)) {
            item.image = cache[iconRes]
        } else {
            item.image = SwipeMenuItem.loadBitmap(iconRes, context)
        }
        // With a null menu the item is configured but attached nowhere.
        if (menu != null) {
            item.setIsHios(menu.isHios)
            val items = menu.items
            items.add(item)
            // The image-type flag is set only when this item is the menu's sole entry, and it is
            // true when that item's type is 1.
            if (items != null && items.size == 1) {
                menu.setIsMenuImageType((items[0] as SwipeMenuItem).type == 1)
            }
        }
    }

    override fun accept(value: Any?) {
        HwSifliDevice.invokeResultCallback(taskSource as Function1<*, *>, value)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = taskSource as N2_2
        val args = message as List<*>
        // The first argument is the identifier, an Int or a Long. Other types throw before the try
        // block.
        val identifier = (args[0] as Number).toLong()
        // Success replies with a single null element. For example, an identifier of 7 given as an
        // Int becomes 7L before the call.
        val wrapped: List<Any?> = try {
            (api.a as A2_2).c.a(identifier, N2_2.a_2(api))
            listOf(null)
        } catch (e: Throwable) {
            F_2.a(e)
        }
        reply.reply(wrapped)
    }

    /**
     * Runs a remote update against the held object cast to the activity manager.
     */
    override fun run(): Any? {
        return TranThubActivityManager.invokeRemoteUpdate(taskSource as TranThubActivityManager)
    }
}

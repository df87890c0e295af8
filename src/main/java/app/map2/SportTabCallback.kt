package app.map2

import android.util.Size
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.transsion.module.sport.view.SportBindingActivity
import com.transsion.module.sport.view.SportRunningDetailActivity
import com.transsion.module.sport.view.SportRunningDetailLongClickListener
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F2_2
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.G2_2

/**
 * One object serves three callback roles. target must match the type each role casts to, or a
 * ClassCastException is thrown.
 */
class SportTabCallback(
    val target: Any
) : OnSuccessListener<Any?>, TabLayoutMediator.TabConfigurationStrategy,
    BasicMessageChannel.MessageHandler<Any?> {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        target as SportRunningDetailActivity
        // position must be a valid index into tabTitles.
        tab.text = target.tabTitles[position]
        tab.view.setOnLongClickListener(
            SportRunningDetailLongClickListener()
        )
        SportBindingActivity.setTabTextStyle(tab, target, position)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        target as G2_2
        // The message holds an identifier as Long at index 0 and a Size at index 1. These casts
        // run outside the try, so bad input throws instead of being replied.
        message as List<Any?>
        val arg_identifier = message[0]
        val identifier = arg_identifier as Long
        val arg_size = message[1]
        val size = arg_size as Size

        var wrapped: List<Any?>
        try {
            target.a.c.a(identifier, F2_2(size))
            // A one-element list holding null is the success reply. Failures are replied with
            // F_2.a(exception) rather than thrown.
            wrapped = listOf(null)
        } catch (exception: Throwable) {
            wrapped = F_2.a(exception)
        }

        reply.reply(wrapped)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }
}

/*
 * Turns the watch's find-phone events into TCFindPhoneMessage events for the WatchEventListener:
 * findPhone starts the search and deviceFindingCYPhone stops it.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCFindPhoneAction
import com.transsion.elrador.watch.plugin.model.TCFindPhoneMessage
import com.veepoo.protocol.listener.data.IFindPhonelistener
import watch.callback.WatchEventListener

class FindPhoneListener(val deviceReceiver: WatchEventListener) : IFindPhonelistener {
    /**
     * Maps to STOP_FIND_PHONE_ACTION, so the receiver ends the phone search.
     */
    override fun deviceFindingCYPhone() {
        deviceReceiver.onFindPhone(
            TCFindPhoneMessage.newBuilder().setAction(TCFindPhoneAction.STOP_FIND_PHONE_ACTION)
                .build()
        )
    }

    /**
     * Each event builds a new message that has only its action set.
     */
    override fun findPhone() {
        deviceReceiver.onFindPhone(
            TCFindPhoneMessage.newBuilder().setAction(TCFindPhoneAction.START_FIND_PHONE_ACTION)
                .build()
        )
    }
}

// Stand-in for the IoT-card SDK's entry point: the system device hub that shows an app's cards is
// not on this phone, so the cards an app registers are kept here, one per controlId.
package com.transsion.iotcardsdk

import android.content.Context
import com.transsion.iotcardsdk.bean.DisplayTemplateBean
import java.util.concurrent.ConcurrentHashMap

object IotCardSdk {
    /** The registered cards by controlId, as the hub would show them. */
    val cards = ConcurrentHashMap<String, DisplayTemplateBean>()

    fun registerCard(context: Context, card: DisplayTemplateBean) {
        cards[card.controlId] = card.copy().also { it.targetPackageName = card.targetPackageName }
    }

    fun updateCard(context: Context, card: DisplayTemplateBean) {
        if (cards.containsKey(card.controlId)) registerCard(context, card)
    }

    fun unregisterCard(context: Context, card: DisplayTemplateBean) {
        cards.remove(card.controlId)
    }
}

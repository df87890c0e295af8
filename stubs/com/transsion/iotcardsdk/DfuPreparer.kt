// Stand-in for the IoT-card SDK's card preparer: when the hub connects, each app's device
// templates (package name -> templates) are registered as cards.
package com.transsion.iotcardsdk

import android.content.Context
import com.transsion.iotcardsdk.bean.IotCardTemplateBean

object DfuPreparer {
    fun prepare(context: Context, provider: () -> Map<String, List<IotCardTemplateBean>>) {
        provider().values.forEach { list -> list.forEach { IotCardSdk.registerCard(context, it) } }
    }
}

/*
 * Implements SetPersonMesSpi by opening PersonActivity from any context.
 */
package com.transsion.module.mine.utils

import android.content.Context
import android.content.Intent
import com.transsion.module.mine.view.activity.PersonActivity
import com.transsion.spi.mine.SetPersonMesSpi

class SetPersonMesUtil : SetPersonMesSpi {
    override fun setMes(context: Context) {
        val intent = Intent(context, PersonActivity::class.java)
        // NEW_TASK lets the start succeed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}

/*
 * Shows a short toast for a string or a string resource, skipping empty text and replacing any
 * toast still showing. The work is posted to the main thread, so callers may use any thread.
 */
package com.transsion.baselib.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ToastUtil {
    fun showStringRes(stringId: Int, context: Context) {
        val test1 = context.getString(stringId)
        showForce(context, test1)
    }

    private var toast: Toast? = null
    fun showForce(context: Context, string: String) {
        if (TextUtils.isEmpty(string)) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels the toast from the previous call so only the newest text is shown.
                toast?.cancel()
                toast = Toast.makeText(context.applicationContext, "", Toast.LENGTH_SHORT)
                toast?.setText(string)
                toast?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}

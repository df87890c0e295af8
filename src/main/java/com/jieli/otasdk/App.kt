/*
 * Process-wide Context holder; reading before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.jieli.otasdk

import android.content.Context
import androidx.annotation.Keep

@Keep
object App {
    lateinit var applicationContext: Context
}

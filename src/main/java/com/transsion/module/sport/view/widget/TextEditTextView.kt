/*
 * An EditText that logs when Back is released while the keyboard is up and leaves the key
 * unconsumed.
 */
package com.transsion.module.sport.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class TextEditTextView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // 返回键抬起时
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {

            Log.i("main_activity", "键盘向下 ");
            super.onKeyPreIme(keyCode,event)
            // Returns false even if super consumed the key, so the IME still receives it and can
            // close the keyboard.
            return false

        }
        return super.onKeyPreIme(keyCode,event)
    }
}

/*
 * Builds a list dialog once, at construction, from a fixed array of eighteen Chinese labels and
 * keeps it so it can be shown repeatedly. Tapping a row turns its zero-based index into a
 * one-based code and passes that code and the row's label to whatever listener is registered at
 * tap time. The listener can be set before or after construction, but only taps made after it is
 * set are reported.
 */
package com.transsion.dalnolix.qiwo.util

import android.app.AlertDialog
import android.content.Context

class MyDialog(context: Context) {

    private val dialog: AlertDialog
    /**
     * Stays null until setOnDialogActionListener is called; taps made while it is null reach no
     * callback.
     */
    private var listener: OnDialogActionListener? = null

    interface OnDialogActionListener {
        fun onPositiveButtonClicked(which: Int, title: String, content: String)
    }

    init {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("对话框标题")
        val items =
            arrayOf<CharSequence>("短信", "微信", "QQ", "WhatsApp Messenger", "微信国际版", "ins", "即时通讯软件Skype",
                "即时通讯软件Kakao Talk", "即时通讯软件line", "即时通讯软件facebook", "社交软件twitter",
                "WhatsApp商业版", "即时通讯软件MESSENGER", "社交软件SNAPCHAT", "视频软件YOUTUBE",
                "即时通讯软件TELEGRAM", "社交软件LINKEDIN", "其他")
        // The click handler copies the tapped label to a String and sends that same text as both
        // title and content.
        builder.setItems(items) { _, i ->
            val title = items[i].toString()
            // Each reachable row maps to its index plus one. The third row gives which = 3, and
            // the last row (index 17) gives 18.
            when (i) {
                0 -> listener?.onPositiveButtonClicked(1, title, title)
                1 -> listener?.onPositiveButtonClicked(2, title, title)
                2 -> listener?.onPositiveButtonClicked(3, title, title)
                3 -> listener?.onPositiveButtonClicked(4, title, title)
                4 -> listener?.onPositiveButtonClicked(5, title, title)
                5 -> listener?.onPositiveButtonClicked(6, title, title)
                6 -> listener?.onPositiveButtonClicked(7, title, title)
                7 -> listener?.onPositiveButtonClicked(8, title, title)
                8 -> listener?.onPositiveButtonClicked(9, title, title)
                9 -> listener?.onPositiveButtonClicked(10, title, title)
                10 -> listener?.onPositiveButtonClicked(11, title, title)
                11 -> listener?.onPositiveButtonClicked(12, title, title)
                12 -> listener?.onPositiveButtonClicked(13, title, title)
                13 -> listener?.onPositiveButtonClicked(14, title, title)
                14 -> listener?.onPositiveButtonClicked(15, title, title)
                15 -> listener?.onPositiveButtonClicked(16, title, title)
                16 -> listener?.onPositiveButtonClicked(17, title, title)
                17 -> listener?.onPositiveButtonClicked(18, title, title)
                18 -> listener?.onPositiveButtonClicked(19, title, title)
                19 -> listener?.onPositiveButtonClicked(128, title, title)
                else -> listener?.onPositiveButtonClicked(128, title, title)
            }
        }
        dialog = builder.create()
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnDialogActionListener(listener: OnDialogActionListener) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
    }
}

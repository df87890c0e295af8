/*
 * Shows a confirm/cancel dialog that holds the two text fields of the dialog_custom layout. On
 * confirm it hands both texts to the registered listener, with which fixed at 1. The dialog and
 * fields are built once in init, so text left in the fields is still there the next time show is
 * called.
 */
package com.transsion.dalnolix.qiwo.util

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText

import com.prisavan.qjs.R

class PushMessageDialog(context: Context) {

    private val dialog: AlertDialog
    private var listener: OnDialogActionListener? = null

    interface OnDialogActionListener {
        fun onPositiveButtonClicked(which: Int, title: String, content: String)
    }

    init {

        val builder = AlertDialog.Builder(context)
        builder.setTitle("消息推送")
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.dialog_custom, null)
        val editTextTitle = view.findViewById<EditText>(R.id.editTextTitle)
        val editTextContent = view.findViewById<EditText>(R.id.editTextContent)

        builder.setView(view)
        // The texts are read when the button is pressed, not when the dialog is built. Empty
        // fields yield empty strings, and with no listener set the input is discarded.
        builder.setPositiveButton("确定") { _, _ ->
            val title = editTextTitle.text.toString()
            val content = editTextContent.text.toString()

            listener?.onPositiveButtonClicked(1, title, content)

        }
        // With a null click listener, cancel only closes the dialog and reports nothing.
        builder.setNegativeButton("取消", null)
        dialog = builder.create()
    }

    fun setOnDialogActionListener(listener: OnDialogActionListener) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
    }
}

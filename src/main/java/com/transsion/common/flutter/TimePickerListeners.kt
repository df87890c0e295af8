package com.transsion.common.flutter

import android.content.DialogInterface
import com.transsion.common.utils.LogUtil
import com.transsion.widgetslib.dialog.DateTimePickerDialog
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar
import kotlin.jvm.internal.Ref

/** Keeps the picked time in selectTime, never later than maxTime (Flutter's "maxTime"). */
class TimeChangeListener(
    private val maxTime: Long,
    private val picker: DateTimePickerDialog,
    private val selectTime: Ref.LongRef,
) : DateTimePickerDialog.DateSetCallback {
    override fun onDateSet(calendar: Calendar, year: Int, month: Int, dayOfMonth: Int) {
        selectTime.element = minOf(calendar.timeInMillis, maxTime)
        LogUtil.logInfo("TimeChangeListener, selectTime: ${selectTime.element}, maxTime: $maxTime")
    }
}

/** The confirm button: answers Flutter with the picked time and lets the picker go. */
class SelectTimeConfirmListener(
    private val result: MethodChannel.Result,
    private val selectTime: Ref.LongRef,
    private val owner: FlutterCallNativeViewImpl,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        result.success(selectTime.element)
        owner.dateDialog = null
    }
}

/** The cancel button: lets the picker go without an answer. */
class ClearOwnerClickListener(private val owner: FlutterCallNativeViewImpl) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        owner.dateDialog = null
    }
}

/** However the picker closes, the owner no longer holds it. */
class ClearOwnerDismissListener(private val owner: FlutterCallNativeViewImpl) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        owner.dateDialog = null
    }
}

/** Answers Flutter once the delete dialog closes: true only when the delete button closed it. */
class DeleteConfirmDismissListener(
    private val isConfirm: Ref.BooleanRef,
    private val result: MethodChannel.Result,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        result.success(isConfirm.element)
    }
}

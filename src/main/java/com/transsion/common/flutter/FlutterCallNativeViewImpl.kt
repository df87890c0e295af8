/*
 * Bridges calls from Flutter to native Android UI for one FragmentActivity: a delete-device
 * confirmation, a loading dialog, a date or time picker, GDPR and sync prompts, and info dialogs,
 * answering the prompts that take a MethodChannel.Result through it. As a lifecycle observer it
 * adds a weak reference to itself to FlutterCallNativeViewManager.views in onCreate and removes it
 * in onDestroy, and onCreate also drains the manager's pendingActions. Work that needs a resumed
 * activity either runs at once on the main thread or waits in pendingAction or pendingReadyActions
 * until onResume. The delete confirmation also reports back through eventFlow.
 */
package com.transsion.common.flutter

import android.app.Dialog
import android.icu.text.SimpleDateFormat
import android.text.format.DateFormat
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.R
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getStringByName
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.spi.app.SwitchTabSpi
import com.transsion.spi.common.GdprSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.widgetslib.dialog.DateTimePickerDialog
import com.transsion.widgetslib.dialog.LoadingDialog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.ServiceLoader
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The lifecycle methods below only fire once this object observes a lifecycle; code here mixes the
 * strongly held activity with context(), which prefers hostActivity and then the weak reference.
 */
class FlutterCallNativeViewImpl(private val activity: FragmentActivity) : DefaultLifecycleObserver, FlutterCallNativeView {
    /**
     * Set by updateTimeRecord to the latest picker and dismissed and cleared in onDestroy.
     */
    internal var dateDialog: DateTimePickerDialog? = null
    /**
     * Created in startSession, read by isActive through isShowing, and dismissed by finishSession
     * and onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * There is no replay, so an emit with no collector is lost; with collectors, the one extra
     * slot lets one emit go through without suspending while a collector lags, and a second would
     * suspend.
     */
    private val eventFlow: MutableSharedFlow<DialogAction> = MutableSharedFlow(
        extraBufferCapacity = 1
    )
    private var hostActivity: FragmentActivity? = null
    /**
     * Holds at most one deferred delete dialog from invokeAction; a later call made before
     * onResume overwrites an earlier one.
     */
    private var pendingAction: (() -> Unit)? = null

    private val activityRef = WeakReference(activity)

    /**
     * Used only as the prefix of the remove-device debug log.
     */
    private val logTag = "FlutterCallAndroidView"

    /**
     * hostActivity is set in onCreate and onResume and cleared in onDestroy. After that, the
     * weak reference is the fallback. This throws when both are gone.
     */
    override fun context(): FragmentActivity = hostActivity ?: activityRef.get()
        ?: throw IllegalStateException("Host activity has been garbage collected")

    // 待执行的 Flutter 回调列表（按顺序存储）
    private val pendingReadyActions = ArrayDeque<(FlutterCallNativeView) -> Unit>()
    private val lock = Any()  // 同步锁

    override fun invokeAction( mac:String,result:  MethodChannel.Result) {
        if (context().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showDeleteDeviceDialog(mac,result)
        } else {
            // The closure calls context() again when it runs, so the dialog uses whatever activity
            // context() returns at onResume.
            pendingAction =   {
                context()?.let {
                    showDeleteDeviceDialog(mac,result)
                }
            }
        }
    }

    /**
     * The reference is kept, but because isActive reads isShowing, the next startSession builds a
     * fresh dialog.
     */
    override fun finishSession() {
        loadingDialog?.dismiss()
    }

    override fun cancelSession() {
        // This scope is built on the spot and bound to no lifecycle, so the coroutine is not
        // cancelled when the activity is destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            val first_use = DataStoreUtil.output(context(), "first_use", true)
            val topActivityNotMainAndGuider =
                !ActivityUtil.isTaskWithClassEnding(AppHolder.sApplication, "MainActivity")
                        && !ActivityUtil.isTaskWithClassEnding(AppHolder.sApplication, "Guide")
            // The return fires when either isTaskWithClassEnding check is true or first_use is
            // true, so navigation happens only when both checks are false and first_use is false.
            if (!topActivityNotMainAndGuider || first_use) {
                return@launch
            }
            val switchTabSpiList = ServiceLoader.load(
                SwitchTabSpi::class.java,
                javaClass.classLoader
            )
            // Every provider found is asked for page 0; with no providers nothing happens.
            switchTabSpiList.forEach {
                it.toHomePage(context(), 0)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        hostActivity = this.activity
        synchronized(FlutterCallNativeViewManager.lock) {
            FlutterCallNativeViewManager.views.removeAll { it.get() == null }  // 先清理失效引用
            FlutterCallNativeViewManager.views.removeAll { it.get() === this }  // 防 double-add
            FlutterCallNativeViewManager.views.add(WeakReference(this))
        }
        // Draining into a local list under the manager lock and running the actions after
        // releasing it keeps that lock from being held while runWhenReady takes this object's lock
        // or launches work.
        val toFlush = mutableListOf<(FlutterCallNativeView) -> Unit>()
        synchronized(FlutterCallNativeViewManager.lock) {
            // removeFirst plus add keeps the manager's first-in, first-out order.
            while (FlutterCallNativeViewManager.pendingActions.isNotEmpty()) {
                toFlush.add(FlutterCallNativeViewManager.pendingActions.removeFirst())
            }
        }
        for (action in toFlush) {
            runWhenReady(action)
        }
        // 补齐：如果 register 时本就 resumed，直接刷掉
        flushPendingReadyActions()
    }

    /**
     * 已 resumed 时立即在主线程执行；
     * 否则把 action 放入缓存，等到下次 onResume 时再执行。
     */
    fun runWhenReady(action: (FlutterCallNativeView) -> Unit) {
        // Main.immediate runs the action in the current call when already on the main thread;
        // lifecycleScope cancels it if the activity is destroyed first.
        if (isResumed()) {
            // 立即执行
            activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
                action(this@FlutterCallNativeViewImpl)
            }
        } else {
            synchronized(lock) {
                // The action stays here until a later flushPendingReadyActions finds the activity
                // resumed, which onCreate and onResume both try.
                pendingReadyActions.addLast(action)
            }
        }
    }

    /**
     * 在 onResume 时清空待执行队列并执行
     */
    fun flushPendingReadyActions() {
        if (!isResumed()) return
        // Swapping the queue out under the lock and invoking afterwards means no action runs while
        // lock is held, so other threads calling runWhenReady are not blocked by it.
        val toInvoke: List<(FlutterCallNativeView) -> Unit> = synchronized(lock) {
            if (pendingReadyActions.isEmpty()) return@synchronized emptyList()
            val list = ArrayList<(FlutterCallNativeView) -> Unit>()
            while (pendingReadyActions.isNotEmpty()) {
                list.add(pendingReadyActions.removeFirst())
            }
            list
        }
        if (toInvoke.isEmpty()) return
        // All actions run in one coroutine in queue order; an exception from one stops the rest of
        // this batch.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            toInvoke.forEach { action -> action(this@FlutterCallNativeViewImpl) }
        }
    }

    /**
     * Removing the registry entry first stops the manager from handing new actions to this
     * instance during teardown.
     */
    override fun onDestroy(owner:LifecycleOwner) {
        synchronized(FlutterCallNativeViewManager.lock) {
            FlutterCallNativeViewManager.views.removeAll { it.get() === this }
        }
        // From here context() falls back to activityRef until onCreate or onResume sets
        // hostActivity again.
        hostActivity = null

        // Queued actions are dropped only when the activity reports finishing or destroyed;
        // otherwise they stay for a later flush.
        if (activity.isFinishing || activity.isDestroyed) {
            synchronized(lock) {
                pendingReadyActions.clear()
            }
        }

        loadingDialog?.dismiss()
        loadingDialog = null
        dateDialog?.dismissDialog()
        dateDialog = null
    }

    override fun onResume(owner: LifecycleOwner) {
        hostActivity = activity
        // The deferred delete dialog runs before the queued actions, and is cleared after it is
        // invoked so it shows once.
        pendingAction?.invoke()
        pendingAction = null
        flushPendingReadyActions()
    }

    /**
     * 当前是否已 resumed
     */
    fun isResumed(): Boolean {
        // Falls back to the strongly held activity, not activityRef as context() does, so this
        // check never throws.
        return (hostActivity ?: activity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    /**
     * Dismisses the dialog under the tag that requestDeviceSync uses; if no fragment has that tag,
     * nothing happens.
     */
    override fun clearState() {
        (activity.supportFragmentManager.findFragmentByTag("showRingSportDialog") as DialogFragment?)?.dismiss()
    }

    /**
     * Returns the same instance each time, so callers can both collect and emit on it.
     */
    override fun stateFlow(): MutableSharedFlow<DialogAction> {
        return eventFlow
    }

    /**
     * False when no loading dialog has been built yet.
     */
    override fun isActive(): Boolean = loadingDialog?.isShowing ?: false

    /**
     * Shows a one-button notice whose button only dismisses it; no Result is answered here.
     */
    override fun release() {
        val activity = context()
        DialogBean().apply {
            this.mTitleHorizontalCenter = true
            this.mMessage = activity.getStringByName("device_need_del_old_device")
            this.mCancelable = true
            this.mPositiveButtonText = activity.getString(R.string.common_i_know)
            this.mPositiveOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
            this.mWindowTranslucentNavigation = true
        }.run {
            val dialog = CurrencyDialog().apply {
                this.bean = this@run
            }
            dialog.showFragmentSafely(activity.supportFragmentManager, "showDelOldDeviceDialog", false)
        }
    }

    override fun selectDevice(type: String) {
        LogUtil.logInfo("setNavigationIsChart11111:$type")
        when (type) {
            "white_ff282828" -> {
            }

            "type_chart","type_chart_new" -> {
            }
            "type_normal" -> {
            }
            "type_dialog" -> {
            }
        }
    }
    /**
     * Builds a dialog only when none is showing; otherwise it calls show() on the existing one
     * again.
     */
    override fun startSession() {
        if (!isActive()) {
            loadingDialog = LoadingDialog.Builder(context())
                .setMessage(R.string.common_loading)
                .show()
            loadingDialog?.apply {
                // getIdentifier looks the view up by name in the app package and returns 0 when
                // there is none, so the text size is changed only when the id exists.
                val messageId = context().resources.getIdentifier(
                    "messageTv",
                    "id",
                    context().packageName
                )
                if (messageId != 0) {
                    val messageTv = findViewById<TextView>(messageId)
                    messageTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
            }
            loadingDialog?.setCancelable(true)
        } else {
            loadingDialog?.show()
        }
    }

    override fun updateTimeRecord(
        result: MethodChannel.Result,
        default: Long,
        title: String,
        iSDate: Boolean,
        duration: Long,
    ) {
        val ctx = context()

        val selectTime = Ref.LongRef()
        // In date mode default is an absolute epoch time and 0 means now.
        selectTime.element = if (default == 0L) {
            System.currentTimeMillis()
        } else {
            default
        }
        val calendar = Calendar.getInstance()
        // Using the system zone makes the YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE fields
        // read below local values.
        calendar.timeZone = TimeZone.getTimeZone(ZoneId.systemDefault())
        // 如果是时分选择器，${default}表示时分的毫秒数, 需要加上当天零点的毫秒数
        if (!iSDate) {
            val current = System.currentTimeMillis()
            calendar.timeInMillis = current
            // ZONE_OFFSET plus DST_OFFSET is the zone's full offset at the current time.
            val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
            // Takes the current local day's midnight. Example with offset 28,800,000 (UTC+8) and
            // current 100,000,000: 128,800,000 % 86,400,000 = 42,400,000, so the start is
            // 100,000,000 − 42,400,000 = 57,600,000.
            val currentStartTime = current - (current + offset) % 86400000L
            val msg =
                "showDatePickDialog, current: $current, startTime: $currentStartTime, timeOffset: $offset"
            LogUtil.logInfo(msg)
            // Example: default 30,600,000 (8.5 hours) plus the start 57,600,000 gives 88,200,000,
            // which is 08:30 in UTC+8; a default of 0 here yields midnight, not the current time.
            selectTime.element = currentStartTime + default
        }
        calendar.timeInMillis = selectTime.element
        val msg =
            "showDatePickDialog, showDate: $iSDate, defaultTime: $default, selectTime: ${selectTime.element}, calendarTime: ${calendar.timeInMillis}"
        LogUtil.logInfo(msg)

        // Calendar.MONTH is zero-based (January is 0) and is passed on unchanged.
        val picker = if (iSDate) {
            DateTimePickerDialog(
                ctx,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            DateTimePickerDialog(
                ctx,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
            )
        }
        // Stored so onDestroy can dismiss a picker that is still open.
        dateDialog = picker
        picker.setFormat(if (iSDate) "yyyy-MM-dd" else "HH:mm")
        val builder = picker.getBuilder()
        builder.params.apply {
            this.title = title
            this.cancelable = true
            this.canceledOnTouchOutside = true
        }

        // The same selectTime box goes to this listener and the confirm listener, so a value
        // written by one is what the other reads.
        picker.setDateSetCallback(TimeChangeListener(duration, picker, selectTime))

        val confirmClick = SelectTimeConfirmListener(result, selectTime, this)
        builder.setPositiveButton(
            ctx.applicationContext.getString(R.string.common_confirm),
            confirmClick
        )
        builder.setNegativeButton(
            ctx.applicationContext.getString(R.string.common_cancel),
            ClearOwnerClickListener(this)
        )
        val alertDialog = picker.show()
        // The dismiss listener is attached to the dialog returned by show(), not to the picker.
        alertDialog.setOnDismissListener(ClearOwnerDismissListener(this))

        //更新标题栏
        if (!iSDate && !DateFormat.is24HourFormat(ctx)) {
            val dateFormat = if (Locale.getDefault().language == "zh") "a hh:mm" else "hh:mm a"
            val format = SimpleDateFormat(dateFormat)
            alertDialog.setTitle(format.format(Date(selectTime.element)))
        }
        alertDialog.show()
    }

    override fun showGdprDialog(call: MethodCall, result: MethodChannel.Result) {
        try {
            // A missing isShow argument counts as false.
            val isShow = call.argument<Boolean>("isShow") ?: false
            LogUtil.logInfo("CustomFlutterActivity# showGdprDialog isShow:${isShow},${context()}")
            val gdprSpiList =
                ServiceLoader.load(GdprSpi::class.java, FlutterCallNativeViewImpl::class.java.classLoader)
            // Each provider gets its own main-thread coroutine; the try block covers reading the
            // argument and loading providers, while code inside the launched coroutines runs
            // later, outside it.
            gdprSpiList.forEach {
                CoroutineScope(Dispatchers.Main).launch {
                    it.showGdpr(context(),context().supportFragmentManager,{result.success(true)},{result.success(false)},showDialog = isShow)
                }
            }
        } catch (e: Throwable) {
            LogUtil.logInfo("CustomFlutterActivity# showGdprDialog error:${e.message}")
            // Errors are reported to Flutter with the code showGdprDialog and the exception
            // message.
            result.error("showGdprDialog", e.message, null)
        }
    }

    override fun requestDeviceSync(
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        result: MethodChannel.Result,
    ) {
        val activity = context()
        // Three paths answer Flutter: the confirm button sends true, the cancel button sends
        // false, and cancelling the dialog sends false.
        val bean = DialogBean().apply {
            this.mTitleHorizontalCenter = true
            this.mTitle = title
            this.mMessage = message
            this.mCancelable = true
            this.mNegativeButtonText = cancelText
            this.mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    result.success(false)
                }
            }
            this.mPositiveButtonText = confirmText
            this.mPositiveOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    result.success(true)
                }
            }
            this.mOnCancelListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    result.success(false)
                }
            }
            this.mWindowTranslucentNavigation = true
        }
        CurrencyDialog().apply {
            this.bean = bean
        }.also {
            // This tag is the one clearState looks up to dismiss the dialog.
            it.showFragmentSafely(activity.supportFragmentManager, "showRingSportDialog", false)
        }
    }

    private fun showDeleteDeviceDialog(mac:String,result:  MethodChannel.Result) {
        val isConfirm = Ref.BooleanRef()
        // first() throws NoSuchElementException when no IDeviceManagerSpi provider is found.
        val devManeger =
            ServiceLoader.load(
                IDeviceManagerSpi::class.java,
                FlutterCallNativeViewImpl::class.java.classLoader,
            ).first()
        val activity = context()

        val dialogBean = DialogBean().apply {
            this.mTitleHorizontalCenter = true
            this.mMessage = activity.getStringByName("health_device_sure_delete")
            this.mCancelable = true
            this.mPositiveButtonText = activity.getStringByName("device_delete")
            this.mPositiveOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    // The flag is set before dismiss() so the dismiss listener, which holds the
                    // same box, sees true on this path; the negative button and cancelling leave
                    // it false.
                    isConfirm.element = true
                    dialog.dismiss()
                    // Runs in the activity's lifecycleScope: observers get DismissAction first,
                    // then the client with this mac is removed and the connected device, if any,
                    // is unbound.
                    activity.lifecycleScope.launch {
                        eventFlow.emit(DialogAction.DismissAction.INSTANCE)
                        val ids = ArrayList<String>()
                        LogUtil.logDebug("$logTag, remove-device: $mac")
                        ids.add(mac)
                        devManeger!!.removeConnectedClient(ids)
                        val device = devManeger!!.getConnectedDevice() ?: null
                        device?.unbind(mac)
                        delay(200)
                    }
                }
            }
            this.mNegativeButtonText = activity.getStringByName("device_dialog_negative_bluetooth_enable")
            this.mNegativeOnClickListener = DialogDismisser()
            // Only this listener receives the Result, together with the isConfirm box.
            this.mOnDismissListener = DeleteConfirmDismissListener(isConfirm, result)
        }
        CurrencyDialog().also {
            it.bean = dialogBean
            // Shown under its own tag, so clearState does not dismiss this dialog.
            it.showFragmentSafely(activity.supportFragmentManager, "showUntyingDialog", false)
        }
    }
}

/*
 * Extension helpers used across the app: window and inset tweaks for activities, a debounced click
 * stream, bitmap creation and sharing, notification builder defaults, string lookup by resource
 * name, permission checks, settings shortcuts and guarded dialog display. The functions are
 * independent of one another, except that hasBackgroundLocationPermission delegates to
 * hasPermission and isTablet falls back to getScreenWidthDp in portrait. Those that start
 * activities add FLAG_ACTIVITY_NEW_TASK when the receiver Context is not an Activity, because an
 * activity started from a non-Activity context needs a new task.
 */
@file:JvmName("ContextKt")

package com.transsion.common.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AndroidViewModel
import com.transsion.common.R
import com.transsion.common.global.Contants
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import xlog.LogManager
import app.login.listener.DensityUtil

/**
 * Acts only on API 35 and above, where it turns off the light appearance of both system bars so
 * that they draw light icons for a dark background. Older versions are left unchanged.
 */
fun FragmentActivity.setLightSystemBarsDisabled() {
    if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        val windowInsetsController = WindowInsetsControllerCompat(window,
            window.decorView
        )
        windowInsetsController.isAppearanceLightNavigationBars = false
        windowInsetsController.isAppearanceLightStatusBars = false
    }
}

// 底部手势区域为任务栏高度时，为底部留出相应的内边距
fun FragmentActivity.adaptTaskBarInsets(view: View) {
    // Runs only on API 31 and above; maximumWindowMetrics needs at least API 30.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
        val insets = getSystemService(WindowManager::class.java)!!
            .maximumWindowMetrics.windowInsets.getInsets(WindowInsets.Type.mandatorySystemGestures())
        // Padding is applied only when the bottom mandatory gesture inset equals dpToPx(24) or
        // dpToPx(50) truncated to Int. Any other height leaves the view untouched. Start, top and
        // end padding are kept as they are.
        if (insets.bottom == DensityUtil.dpToPx(24.0f).toInt() || insets.bottom == DensityUtil.dpToPx(50.0f).toInt()) {
            view.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, insets.bottom)
        }
        LogUtil.logDebug("adaptTaskBarInsets  $insets")
    }
}


/**
 * Emits the clicked view at most once per 500 ms window. While the flow is collected, this
 * listener replaces any click listener already set on the view.
 */
fun ImageView.debounceClickFlow(): Flow<View> = callbackFlow {
    val duration = 500L
    // The window starts at collection time, so clicks in the first 500 ms are dropped too.
    // Example: collection starts at t=1000; a click at 1300 is dropped, 1600 is sent, 1900 is
    // dropped (300 ms later) and 2100 is sent.
    val lastClickTimeRef = Ref.LongRef().apply {
        element =
            SystemClock.elapsedRealtime()
    }
    // 距上次发送不足 duration 的点击被忽略
    val debouncedClickListener = View.OnClickListener { clickedView ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTimeRef.element >= duration) {
            lastClickTimeRef.element = now
            trySend(clickedView)
        }
    }

    this@debounceClickFlow.setOnClickListener(debouncedClickListener)

    // When the collector cancels, the listener is cleared so that the view no longer refers to the
    // channel.
    awaitClose { this@debounceClickFlow.setOnClickListener(null) }
}
/**
 * Renders a drawable resource into a new ARGB_8888 bitmap of its intrinsic size. The id must
 * resolve to a drawable that reports a positive intrinsic width and height, or createBitmap will
 * not accept them.
 */
fun Context.drawableToBitmap(id:Int):Bitmap{
    val drawable=ContextCompat.getDrawable(this,id)
    val bitmap= Bitmap.createBitmap(drawable!!.intrinsicWidth,drawable.intrinsicHeight,Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds match the canvas so that the drawable fills the whole bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
 /**
  * Returns an unbuilt builder with shared defaults, and callers add content and call build. With
  * setOnlyAlertOnce, updating a notification already posted under the same id does not alert
  * again.
  */
 fun createStatusNotification(context: Context, channelID:String,
                              autoCancel:Boolean=true
): NotificationCompat.Builder {
    val style= NotificationCompat.BigTextStyle()
    return NotificationCompat.Builder(context,channelID).apply {
        setStyle(style)
        setSmallIcon(R.drawable.ic_healthlife_statusbar_icon)
        setOngoing(false)
        setAutoCancel(autoCancel)
        setOnlyAlertOnce(true)
        priority=NotificationCompat.PRIORITY_HIGH
    }

}
/**
 * getIdentifier returns 0 for an unknown name, and getString then throws. runCatching turns that
 * into an empty string, so a missing name and any other failure both yield "".
 */
fun Context.getStringByName(name: String): String {
    return runCatching {
        getString(
            applicationContext.resources.getIdentifier(
                name,
                "string",
                applicationContext.packageName
            )
        )
    }.getOrElse {
        ""
    }


}
/**
 * Does the same lookup as Context.getStringByName, but through the ViewModel's Application; an
 * unknown name gives "".
 */
fun AndroidViewModel.getStringByNameFromApplication(name: String): String {
    return runCatching {
        this.getStringFromApplication(
            getApplication<Application>().resources.getIdentifier(
                name,
                "string",
                getApplication<Application>().packageName
            )
        )
    }.getOrElse {
        ""
    }


}
fun AndroidViewModel.getStringFromApplication(resId: Int): String {
    return getApplication<Application>().getString(resId)

}


/**
 * Falls back to an empty string when the package has no versionName.
 */
fun Context.getAppVersionName(): String {
    val packageManager = packageManager
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    val versionName = packageInfo.versionName
    return versionName ?: ""
}

 fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.data = Uri.fromParts("package", this.packageName, null)
    // Starts the screen only when some activity can handle the intent; otherwise the call does
    // nothing.
    if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    }
}
/**
 * Writes the bitmap as a quality-100 JPEG under the app's external Picture folder, then opens the
 * system share chooser for it through a FileProvider URI.
 */
internal fun Context.shareBitmap(bitmap: Bitmap, title: String?) {
    val share= Intent(Intent.ACTION_SEND)
    share.action = Intent.ACTION_SEND
    share.type = "image/*"
    val path: String? = getExternalFilesDir("Picture/")?.absolutePath
    val file = File(path)
    val files = file.listFiles()
    // Earlier share*.jpg files are deleted in background coroutines, so those deletions may still
    // be running while the new file is written. The list is taken before the new file exists, so
    // it never contains that file.
    files?.forEach {
        if (it.name.endsWith(".jpg") && it.name.startsWith("share"))
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.logDebug("clear ... $it")
            runCatching {
                it.delete()
            }

        }

    }

    // The FileProvider must be declared with the package name as its authority, or getUriForFile
    // throws IllegalArgumentException.
    val authority = packageName

    val files_bitmap = "$path/share_${System.currentTimeMillis()}.jpg"

    val target = File(files_bitmap)

       val bos = BufferedOutputStream(FileOutputStream(target))
    try {

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)

    } catch (e: IOException) {
        LogUtil.logError("saveBitmapFile# ${e.message}")
    } finally {
 bos.flush()
            bos.close()
    }

    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, authority, target))
    val shareIntent = Intent.createChooser(share, title)


        if (this !is Activity) {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    startActivity(shareIntent)

}

 /**
  * Stops at the first permission not granted. An empty array returns true.
  */
 fun Context.hasAllPermissions(permission: Array<String>): Boolean {
     var hasPermission = true
     permission.forEach {
         hasPermission = ContextCompat.checkSelfPermission(
             this,
             it
         ) == PackageManager.PERMISSION_GRANTED

         if (!hasPermission) return false
     }
     return hasPermission
}
/**
 * Below API 29 there is no separate background-location permission, so true is returned.
 */
fun Context.hasBackgroundLocationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        true
    }
}
 /**
  * Stops at the first granted permission. With no permissions given it returns false.
  */
 fun Context.hasAnyPermission(vararg permissions: String): Boolean {

    var hasPermission = false
    for (permission in permissions) {
        hasPermission = ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
        LogUtil.logDebug("hasOnePermission $permission= $hasPermission")
        if (hasPermission) break
    }
    return hasPermission
}


fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Uses the width in dp in portrait and the height in dp otherwise, and reports a tablet above 600
 * dp. Example: landscape 2400x1080 px at density 2.5 gives 1080/2.5 = 432, not a tablet; portrait
 * width 1600 px at density 2 gives 800, a tablet.
 */
fun Context.isTablet() = (
    if (resources == null || resources.configuration.orientation==Configuration.ORIENTATION_PORTRAIT)
    getScreenWidthDp()
    else{
        resources.displayMetrics.heightPixels/ resources.displayMetrics.density
    }
) > 600

 /**
  * Applies the same flag handling as openAppSettings.
  */
 fun Context.openLocationSettings(){
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    startActivity(intent)
}

/**
 * Resumes only while the continuation is not yet completed, so a later call with another value is
 * skipped.
 */
internal fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (!isCompleted) {
        resume(value)
        cancel(null)
    }
}

/**
 * Adds this dialog under tag unless a DialogFragment with that tag is already there. With isForce,
 * an existing different dialog is swapped for this one in a single transaction.
 */
fun DialogFragment.showFragmentSafely(
    fragmentManager: FragmentManager,
    tag: String,
    isForce: Boolean = false
) {

    // Locks on this dialog instance and logs the calling thread with a formatted time before
    // touching the FragmentManager.
    synchronized(this) {
        val dismissed = "fragmentManager=${Thread.currentThread()}"
        val sss = "${Contants.getFormat().format(Date())}  $dismissed"
        LogManager.getInstance()
            .log(Log.DEBUG, sss)
        val f =
            fragmentManager.findFragmentByTag(tag)

        val transaction = fragmentManager.beginTransaction()
        // A fragment under the tag that is not a DialogFragment is treated the same as no
        // fragment.
        if (f == null || f !is DialogFragment) {
            // Once the state is saved, nothing is shown and the method returns without committing.
            if (fragmentManager.isStateSaved) {
                LogUtil.logDebug("fragmentManager.isStateSaved true")
                return
            }
            // Skips an instance that is already added, since FragmentManager rejects adding the
            // same fragment twice.
            if (!this.isAdded()) {
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        } else {
            LogUtil.logDebug("fragmentManager exits")
            if (isForce) {
                // The same instance already under the tag is left in place. Without isForce, an
                // existing dialog is never replaced.
                if (!this.equals(f)) {
                    transaction.remove(f)
                    transaction.add(this, tag)
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }
}


/**
 * Example: 1080 px wide at density 2.75 gives about 392.7 dp.
 */
fun Context.getScreenWidthDp(): Float {
    return resources.displayMetrics.widthPixels / resources.displayMetrics.density
}

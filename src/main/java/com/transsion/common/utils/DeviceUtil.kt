package com.transsion.common.utils

import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.transsion.common.R

/**
 * Device util
 */
object DeviceUtil {

    /**
     * Whether app is foreground
     *
     * @param application Application
     */
    fun isAppForeground(application: Application): Boolean {
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes: List<ActivityManager.RunningAppProcessInfo>? = activityManager.runningAppProcesses

        // runningAppProcesses is nullable, so null counts as an empty list. Only the process named
        // after the package counts, so another process of the app being in the foreground is not
        // enough.
        processes.orEmpty().forEach { info ->
            if (info.processName == application.packageName
                && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                LogUtil.logVerbose(
                    "DeviceUtil, app is foreground"
                )
                return true
            }
        }
        LogUtil.logVerbose(
            "DeviceUtil, app is not foreground"
        )
        return false
    }

    /**
     * Show camera notification on Android Q and later while the app is in background,
     * otherwise open the camera directly
     *
     * @param application Application
     */
    fun showCameraNotification(application: Application) {
        // Android 10 and later block activity starts from the background, so a notification is
        // posted instead. In the foreground, or below Q, the activity opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAppForeground(application)) {
            val channelId = "health_device_camera_new"
            val name: CharSequence = application.getString(R.string.app_name)
            // High importance lets the notification show as a heads-up alert. Creating a channel
            // that already exists does not change its settings, so this can run on every call.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, name, importance)
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(mChannel)
            LogUtil.logVerbose("DeviceUtil, create notification channel")
            val notificationIntent = Intent()
            notificationIntent.setClassName(
                application.packageName,
                "com.transsion.module.device.view.activity.CameraActivity"
            )
            // The activity is started from an application context, which needs NEW_TASK.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val takePicture = application.getString(R.string.health_take_picture_hint)
            val mNotificationBuilder =
                createStatusNotification(application, channelId, false)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. Request code
            // 100 keeps this PendingIntent apart from others with a different code.
            mNotificationBuilder.setContentTitle(name)
                .setContentText(takePicture)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(takePicture)
                )
                .setTicker(name)
                .setContentIntent(
                    PendingIntent.getActivity(
                        application, 100, notificationIntent, PendingIntent.FLAG_IMMUTABLE
                    )
                )
            val notification: Notification = mNotificationBuilder.build()
            // The id evaluates to 256 + 4096 + 1 = 4353, with no tag. Posting again with that id
            // replaces the earlier notification instead of adding a second one.
            NotificationManagerCompat.from(application)
                .notify(null, 1*256+ 1*4096+1, notification)
        } else {
            val intent = Intent("com.transsion.healthlife.device.CAMERA")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // setPackage limits the CAMERA action to this app's own activities.
            intent.setPackage(application.packageName)
            application.startActivity(intent)
        }
    }

    /**
     * Check if the version of the app is ahead of or the same as the supplied version string.
     * @param supportVersion The supported version string in the a.b.c.d format (i.e., 1.2.3.4)
     */
    fun isVersionSupported(context: Context, supportVersion: String): Boolean {
        // Check if there is no supported version string, or if there's only one component.
        LogUtil.logDebug("DeviceUtil, supportVersion: $supportVersion")
        // An empty string or one without dots is treated as supported.
        if (TextUtils.isEmpty(supportVersion) || !supportVersion.contains(".")) {
            return true
        }
        val supportArray = supportVersion.split(".")

        // If it is not in the correct format, assume it is good.
        if (supportArray.size != 4) {
            // Any count other than four parts is treated as supported.
            return true
        }
        val packageManager = context.applicationContext.packageManager
        val packageInfo = packageManager.getPackageInfo(context.applicationContext.packageName, 0)

        // Drop the letters from the current version name.
        val currentVersion = packageInfo.versionName!!.filterNot { it.isLetter() }
        val currentVersionArray = currentVersion.split(".")
        LogUtil.logDebug("DeviceUtil, currentVersionArray: $currentVersionArray")

        // If the current version has a different number of components, the result stays 2
        // and the version counts as supported.
        val compareResult = if (currentVersionArray.size != supportArray.size) {
            2
        } else {
            // currentComponent holds the supportVersion part and supportedComponent the app's
            // part. A non-numeric required part is skipped. A non-numeric app part throws, so the
            // result falls back to 2.
            runCatching {
                for (i in 0 until supportArray.size) {
                    // The third component is not compared.
                    if (i == 2) {
                        continue
                    }
                    val currentComponent = supportArray[i].toIntOrNull() ?: continue
                    val supportedComponent = currentVersionArray[i].toInt()
                    if (supportedComponent < currentComponent) {
                        return@runCatching -1
                    }
                    if (supportedComponent > currentComponent) {
                        return@runCatching 1
                    }
                }
                return@runCatching 0
            }.getOrDefault(2)
        }
        LogUtil.logInfo("DeviceUtil, result: $compareResult")
        // Every result except -1, including the fallback 2, counts as supported.
        return (compareResult != -1)
    }
}

package com.transsion.module.device.spi

import android.app.Notification
import android.app.Service
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.PkgChannelBean
import com.transsion.common.bean.PkgFlagBean
import com.transsion.common.bean.PkgIntervalBean
import com.transsion.common.bean.WatchPidListBean
import com.transsion.common.utils.LogUtil
import kotlin.math.abs

/**
 * Settings are read from DataStore only while the cached string is empty, so an empty stored value
 * is read again on every notification.
 */
internal suspend fun ServiceSpi.handleNotification(service: Service, statusBarNotification: StatusBarNotification) {
    if (watchPidList.isEmpty()) {
        watchPidList = DataStoreUtil.output(service.applicationContext, "watch_pid", "")
    }
    if (pkgChannelList.isEmpty()) {
        pkgChannelList = DataStoreUtil.output(service.applicationContext, "pkg_channel", "")
    }
    if (pkgIntervalList.isEmpty()) {
        pkgIntervalList = DataStoreUtil.output(service.applicationContext, "pkg_interval", "")
    }
    if (pkgFlagList.isEmpty()) {
        pkgFlagList = DataStoreUtil.output(service.applicationContext, "pkg_flag", "")
    }

    LogUtil.logVerbose("ServiceSpi, watchPidList = $watchPidList")
    LogUtil.logVerbose("ServiceSpi, pkgChannelList = $pkgChannelList")
    LogUtil.logVerbose("ServiceSpi, pkgIntervalList = $pkgIntervalList")
    LogUtil.logVerbose("ServiceSpi, pkgFlagList = $pkgFlagList")

    // Each list is parsed once and then cached; a setting that parses to an empty list is parsed
    // again on the next call.
    if (watchPids.isEmpty() && watchPidList.isNotEmpty()) {
        val watchPidListData = Gson().fromJson(watchPidList, WatchPidListBean::class.java)
        watchPids = watchPidListData?.data ?: emptyList()
    }

    if (pkgChannels.isEmpty() && pkgChannelList.isNotEmpty()) {
        pkgChannels = Gson().fromJson(pkgChannelList, object : TypeToken<List<PkgChannelBean>>() {}.type)
    }

    if (pkgIntervals.isEmpty() && pkgIntervalList.isNotEmpty()) {
        pkgIntervals = Gson().fromJson(pkgIntervalList, object : TypeToken<List<PkgIntervalBean>>() {}.type)
    }

    if (pkgFlags.isEmpty() && pkgFlagList.isNotEmpty()) {
        pkgFlags = Gson().fromJson(pkgFlagList, object : TypeToken<List<PkgFlagBean>>() {}.type)
    }

    // The match ignores case; with no connected device the pid is null, nothing matches and the
    // old scheme is used.
    isNewScheme = watchPids.any { it.equals(deviceManager.connectedDevice?.pid, true) }

    LogUtil.logVerbose("ServiceSpi, isNewScheme = $isNewScheme")

    // Old-scheme devices skip all of the filtering below and are handled entirely by
    // processNotification.
    if (!isNewScheme) {
        ServiceSpi.processNotification(this, statusBarNotification)
        return
    }

    val pkg = statusBarNotification.packageName
    LogUtil.logInfo("ServiceSpi, notificationPkg=$pkg")

    val bundle = statusBarNotification.notification?.extras
    val getTitleFromExtras = bundle?.get(Notification.EXTRA_TITLE)

    val content = bundle?.get(Notification.EXTRA_TEXT)
    // Only String and SpannableString text is kept; any other text type becomes an empty string.
    val getContentFromExtras = if (content is String) {
        content
    } else {
        if (content is SpannableString) {
            content.toString()
        } else {
            ""
        }
    }

    // Without an application, result is null and the notification is dropped silently.
    val result = if (application != null) {
        val app = application
        //获取接收消息的信息记录
        val notificationMessageRecord = ServiceSpi.NotificationMessageRecord(
            pkg,
            getTitleFromExtras.toString(),
            getContentFromExtras,
            statusBarNotification.notification.channelId,
            statusBarNotification.postTime
        )

        if (loggingEnabled) {
            LogUtil.logInfo("newNotificationMessageRecord: $lastNotificationMessageRecord $notificationMessageRecord")
        }

        if (loggingEnabled) {
            LogUtil.logInfo("ServiceSpi, 1. newNotificationMessageRecord: $notificationMessageRecord")
        }

        //获取其他应用的信息
        val packageInfo = ServiceSpi.installedPackages.firstOrNull { it.packageName == pkg }

        LogUtil.logInfo("ServiceSpi, packageInfo=$packageInfo")

        val appName = if (packageInfo != null && app != null) {
            app.packageManager.getApplicationLabel(packageInfo.applicationInfo!!).toString()
        } else {
            ServiceSpi.getAppName(application!!.applicationContext, pkg)
        }

        //获取接收的消息内容
        val message = ServiceSpi.getMessageContent(statusBarNotification.notification, pkg, appName, isNewScheme)

        if (loggingEnabled) {
            LogUtil.logVerbose("ServiceSpi, 2. receiveMessage → $message, appName: $appName")
        }

        ServiceSpi.ParsedNotification(
            pkg, appName, notificationMessageRecord, message,
            statusBarNotification.notification, statusBarNotification.notification.channelId
        )
    } else {
        LogUtil.logVerbose("ServiceSpi, application is not running!!!")
        null
    }

    // Every return inside run and let below leaves handleNotification, so a filtered notification
    // is never sent.
    result?.run {
        val msg = message
        if (msg.isEmpty()) {
            LogUtil.logInfo("ServiceSpi, message is empty")
            return
        }

        lastNotification?.let {
            // abs() keeps the gap positive when the previous post time is later. For example, the
            // same package and text at 1000 ms and 2500 ms differ by 1500 ms, which is under 2000,
            // so the second one is dropped.
            val time = abs(record.notificationTime - it.record.notificationTime)//上一条
            if (packageName == it.packageName && msg == it.message && time < 2 * 1000) {
                LogUtil.logInfo("ServiceSpi, repeated messages within 2S , content:" + msg)
                return
            }
        }

        val category2 = statusBarNotification.notification.extras
        val progress = category2.getInt(Notification.EXTRA_PROGRESS, 0)
        val max = category2.getInt(Notification.EXTRA_PROGRESS_MAX, 0)

        // A determinate bar needs max > 0. For example, progress 0 with max 100 is still treated
        // as a progress notification.
        val isDeterminate = max > 0 && progress >= 0
        val isIndeterminate = category2.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE, false)

        LogUtil.logInfo("ServiceSpi, progress=$progress, max=$max, isIndeterminate=$isIndeterminate")

        // 进度类型的通知直接过滤掉，避免误报，且没有必要推送
        // Filter out progress notifications to avoid false positives, and there is no need to push them.
        if (isDeterminate || isIndeterminate) {
            LogUtil.logInfo("ServiceSpi, Filter progress notification (type: ${if (isDeterminate) "Determinate" else "Indeterminate"}).")
        } else {
            // 过滤系统常驻通知，暂时保留call, email, msg和 missed_call category 的系统类型常驻通知
            // Filter persistent system notifications,
            // and temporarily retain persistent system notifications with call, email, msg, and missed_call categories
            if (statusBarNotification.isOngoing) {
                // getTemplate is looked up by reflection; any failure counts as not a call, not as
                // an error.
                val isCall = statusBarNotification.notification.category == Notification.CATEGORY_CALL || try {
                    val method = statusBarNotification.notification.javaClass.getMethod("getTemplate")
                    val template = method.invoke(statusBarNotification.notification) as? String
                    template?.contains("CallStyle") == true
                } catch (error: Exception) {
                    LogUtil.logWarn("ServiceSpi, getNotificationTemplate.Exception=$error")
                    false
                }
                val isEmail = statusBarNotification.notification.category == Notification.CATEGORY_EMAIL
                val isMsg = statusBarNotification.notification.category == Notification.CATEGORY_MESSAGE
                val isMissedCall = statusBarNotification.notification.category == Notification.CATEGORY_MISSED_CALL

                LogUtil.logVerbose("ServiceSpi, Ongoing notification detected. Category: ${statusBarNotification.notification.category}")
                // An ongoing notification is kept only if it is a call, email, message or missed
                // call.
                if (!isCall && !isEmail && !isMsg && !isMissedCall) {
                    LogUtil.logDebug("ServiceSpi, Filter Ongoing notification for [$pkg]")
                    return
                }
                LogUtil.logInfo("ServiceSpi, It's a Ongoing notification Category:${statusBarNotification.notification.category}")
            }

            val pkgChannelList = pkgChannels
            val pkgIntervalList = pkgIntervals
            val pkgFlagList = pkgFlags
            val packageName = statusBarNotification.packageName
            val notification = statusBarNotification.notification
            if (notification == null) {
                LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                return
            }

            //检查用户设置的推送通道
            val isNeedFilterChannel =
                pkgChannelList.firstOrNull { it.packageName == packageName }?.let { filterChannel ->
                    if (filterChannel.channelId.isEmpty()) {
                        LogUtil.logDebug("ServiceSpi, Filter all channels [$packageName]")
                        LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                        return
                    }
                    // Only listed channels are dropped; a notification with no channel id passes.
                    val channelId = notification.channelId
                    channelId != null && filterChannel.channelId.contains(channelId)
                } ?: false

            if (isNeedFilterChannel) {
                LogUtil.logDebug("ServiceSpi, Filter [$packageName]: Channel=${notification.channelId}")
                LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                return
            }

            //检查用户设置的通知
            pkgFlagList.firstOrNull { it.packageName == packageName }?.let {
                val flag = it.flag
                val flagIntValue = ServiceSpi.flagNames[flag]
                if (flagIntValue == null) {
                    LogUtil.logDebug("ServiceSpi, flagIntValue is null")
                } else {
                    val flags = statusBarNotification.notification.flags
                    // Any shared bit filters the notification. For example, a mask of 0x2 against
                    // flags 0x22 gives 0x2, so it is dropped.
                    if (flagIntValue and flags != 0) {
                        LogUtil.logDebug("ServiceSpi, Filter [$packageName]: flag=$flag")
                        LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                        return
                    }
                }
            }

            //检查用户设置的消息通知时间间隔
            val currentTitle = notification.extras.getString(Notification.EXTRA_TITLE)
            val currentContent = notification.extras.getString(Notification.EXTRA_TEXT)

            val shouldFilterBasedOnInterval =
                pkgIntervalList.firstOrNull { it.packageName == packageName }?.let { filterIntervalBean ->
                    if (filterIntervalBean.interval > 0) {
                        if (lastNotificationMessageRecord?.packageName == packageName) {
                            val isTitleSame =
                                currentTitle.isNullOrEmpty().not() && currentTitle == lastNotificationMessageRecord?.notificationTitle
                            val isContentSame = currentContent == lastNotificationMessageRecord?.notificationContent
                            if (isTitleSame && isContentSame) {
                                val actualInterval =
                                    lastNotificationMessageRecord?.let { lastRecord -> statusBarNotification.postTime - lastRecord.notificationTime }
                                actualInterval != null && actualInterval < filterIntervalBean.interval
                            } else false
                        } else false
                    } else false
                } ?: false

            if (shouldFilterBasedOnInterval) {
                // first() cannot throw here, because the filter above is only true when a matching
                // entry exists.
                val intervalSetting = pkgIntervalList.first { it.packageName == packageName }.interval
                val actualInterval =
                    lastNotificationMessageRecord?.let { lastRecord -> statusBarNotification.postTime - lastRecord.notificationTime }
                LogUtil.logDebug("ServiceSpi, Filter [$packageName]: same message received within interval ($actualInterval ms < $intervalSetting ms).")
                LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                return
            }

            //发送通知给手表
            val android_notification = statusBarNotification.key.hashCode()//通知ID
            val subType = ServiceSpi.getNotificationType(statusBarNotification)

            val applist = ServiceSpi.watchConfig?.appList

            // A message is sent only when the package is in appList and enabled; a null
            // watchConfig or appList sends nothing.
            if (applist != null) {
                val find = applist.firstOrNull { it.packageName == pkg }
                find?.let {
                    if (it.enable) {
                        LogUtil.logVerbose("ServiceSpi, doMessage() find application in appList")
                        //发送消息给手表
                        doMessage2(msg, pkg, record, android_notification, subType, this)
                    } else {
                        LogUtil.logVerbose("ServiceSpi, doMessage() application is not enable------pkg:$pkg  enable:${it.enable}")
                    }
                }
            }
            LogUtil.logVerbose("ServiceSpi, -------------------------------------------------------------------------------")
        }
    }
}

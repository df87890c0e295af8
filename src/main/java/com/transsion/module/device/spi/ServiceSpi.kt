/*
 * Takes posted status-bar notifications, filters out repeats, silent or unwanted ones, and
 * forwards the rest as DeviceMessageEntity operations to the connected watch found through
 * IDeviceManagerSpi. onNotificationPosted emits a notification into notificationFlow only while
 * circleSwitchState is ENABLED, and the collector started in onCreate consumes that flow. The
 * top-level handleNotification extension loads per-package rules from DataStoreUtil and checks the
 * connected device's pid against a stored list. If it matches, it runs the progress, ongoing,
 * channel, flag and interval filters; otherwise it falls back to the member handleNotification.
 * Both paths end in sendPushMessage, which records the last sent record used for later repeat
 * checks. getNotificationType stores reply targets in the companion's replyContexts,
 * onNotificationReply answers through them, and its replyCache entries let the legacy path drop
 * the app's echo of that reply.
 */
package com.transsion.module.device.spi

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.provider.Telephony
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.TextUtils
import com.transsion.common.bean.PkgChannelBean
import com.transsion.common.bean.PkgFlagBean
import com.transsion.common.bean.PkgIntervalBean
import com.transsion.common.db.entity.WatchConfigEntity
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.spi.device.ITCircleEventSpi
import com.transsion.spi.device.TCircleSwitchState
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.WatchPidListBean

/**
 * Per-instance state holds the last sent record, the last parsed notification, ticker text and the
 * parsed filter lists. Caches that every instance must see (reply contexts, reply and push caches,
 * installed packages, watchConfig) live in the companion object.
 */
class ServiceSpi : com.transsion.spi.common.ServiceSpi {
    /**
     * Set to true from a child coroutine launched in onCreate.
     */
    private var started = false
    /**
     * Gates the extra info and verbose logs in both notification paths. It turns true only once
     * onCreate's IO coroutine runs, so notifications handled before that log less.
     */
    internal var loggingEnabled = false

    /**
     * Taken from the service in onCreate. Both notification paths return early while it is null,
     * and sendPushMessage passes it when asking for the default SMS package.
     */
    internal var application: Application? = null

    /**
     * A plain MutableSharedFlow with no replay. An emit made while no collector is subscribed is
     * dropped, so notifications posted before onCreate's collector starts are lost.
     */
    private val notificationFlow = MutableSharedFlow<StatusBarNotification>()

    /**
     * Updated from circleEventSpi's flow. It stays null until the first value arrives, and only
     * the ENABLED value lets onNotificationPosted forward anything.
     */
    internal var circleSwitchState: TCircleSwitchState? = null

    /**
     * Resolved once in init. Every device lookup (connected device, pid, music state) goes through
     * it.
     */
    internal val deviceManager: IDeviceManagerSpi
    /**
     * Maps a notification key to the ticker text last seen for it on the recommendation channel,
     * so a re-post with unchanged ticker text is dropped.
     */
    private val tickerMap = HashMap<String, String>()
    internal var packageName: String = ""
    internal var appName: String = ""
    /**
     * Written only by sendPushMessage. It is the reference for the legacy repeat check and for the
     * per-package interval filter, so it always describes the last record handed to
     * sendPushMessage, not the last one received.
     */
    internal var lastNotificationMessageRecord: NotificationMessageRecord? = null
    /**
     * Set only when sendPushMessage receives a non-null ParsedNotification, which happens only on
     * the new-scheme path. The 2-second repeat check there compares against it.
     */
    internal var lastNotification: ParsedNotification? = null
    internal var lastTitle: String = ""
    internal var lastContent: String = ""
    private var lastAppList: List<String> = emptyList()
    private val circleEventSpi: ITCircleEventSpi?
    internal var pkgChannels: List<PkgChannelBean> = mutableListOf()
    /**
     * The three parsed rule lists stay empty until the extension handleNotification parses the
     * matching JSON strings. An empty list is treated as not yet loaded, so parsing is retried on
     * every notification while it stays empty.
     */
    internal var pkgIntervals: List<PkgIntervalBean> = mutableListOf()
    internal var pkgFlags: List<PkgFlagBean> = mutableListOf()
    /**
     * Pids of watches that use the new filtering scheme, parsed from watchPidList.
     */
    internal var watchPids: List<String> = emptyList()
    /**
     * Raw JSON strings read from DataStoreUtil. An empty string means not read yet, so a store
     * that keeps returning an empty value is queried again for each notification.
     */
    internal var watchPidList: String = ""
    internal var pkgChannelList: String = ""
    internal var pkgIntervalList: String = ""
    internal var pkgFlagList: String = ""
    /**
     * Recomputed on each notification from the connected device's pid. It also decides whether
     * getMessageContent runs in full-message mode.
     */
    internal var isNewScheme = false

    /**
     * ServiceLoader.first() throws NoSuchElementException when no IDeviceManagerSpi provider is on
     * the class path, so construction requires one. The circle event provider is optional.
     */
    init {
        deviceManager = ServiceLoader.load(IDeviceManagerSpi::class.java, this.javaClass.classLoader).first()
        // When no ITCircleEventSpi provider exists, onCreate never starts the state collection.
        // circleSwitchState then stays null and no notification is ever emitted.
        circleEventSpi = ServiceLoader.load(ITCircleEventSpi::class.java, this.javaClass.classLoader).firstOrNull()
    }

    override fun serviceType(): Int {
        return 0
    }

    /**
     * Order matters: the application and the installed-package snapshot are set before the
     * collector starts, because both notification paths read them.
     */
    override fun onCreate(service: Service) {
        val application: Application? = service.application
        this.application = application

        if (application != null) {
            // The snapshot is taken once per onCreate and appended to the shared companion list.
            // Lookups use the first match, so a repeated onCreate only adds duplicate entries.
            installedPackages.addAll(application.applicationContext.packageManager.getInstalledPackages(0))
        }

        // buffer() lets emitters continue while the collector is still busy with an earlier
        // notification. flowOn(Dispatchers.Default) moves only the upstream side, and the
        // collector itself runs in this IO coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            launch {
                started = true
            }
            loggingEnabled = true

            // collect on a SharedFlow never completes normally, so this coroutine stays suspended
            // here for as long as its scope lives.
            notificationFlow.buffer().flowOn(Dispatchers.Default).collect(ServiceSpiNotificationCollector(service, this@ServiceSpi))
        }

        circleEventSpi?.let { eventSpi ->
            CoroutineScope(Dispatchers.IO).launch {
                // Each new switch state replaces the field. onNotificationPosted reads it without
                // synchronization, so it sees whichever value was written last.
                eventSpi.tCircleSwitchStateFlow.collect {
                    circleSwitchState = it
                }
            }
        }
        applyCallListening(service)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) {
    }

    /**
     * Logs every extra key and value plus package, tag, flags and channel for each posted
     * notification before any filtering. A null sbn returns right after the first log.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        LogUtil.i { "ServiceSpi#onNotificationPosted sbn:$sbn" }
        val notify = sbn ?: return
        val extras = notify.notification.extras
        val logMessage = StringBuilder("Notification Extras:\n")
        // extras.get returns untyped values, so each value is logged through toString(), and nulls
        // print as "null".
        for (key in extras.keySet()) {
            val value = extras.get(key)
            logMessage.append("  -> key=").append(key).append(", value=").append(value?.toString())
                .append("\n")
        }
        LogUtil.d { "NotificationInspector: Package: ${notify.packageName}" }
        LogUtil.d { "NotificationInspector: Tag: ${notify.tag}" }
        LogUtil.d { "NotificationInspector: Flags: ${notify.notification.flags}" }
        LogUtil.d { "NotificationInspector: Channel ID: ${notify.notification.channelId}" }
        LogUtil.d { "NotificationInspector: $logMessage" }

        if (circleSwitchState === TCircleSwitchState.ENABLED) {
            // Every notification gets its own launched coroutine. Two notifications posted close
            // together can therefore reach the flow in either order.
            CoroutineScope(Dispatchers.IO).launch { notificationFlow.emit(notify) }
        }
    }

    // 过滤通知，并把需要推送的消息发送到已连接的设备
    internal fun handleNotification(notification: StatusBarNotification) {
        // Legacy filter path, used when the connected watch's pid is not in watchPids. Its order
        // is: repeat window, package-specific drops, the self-reply and duplicate check, ticker
        // and channel drops, group summaries, empty text, and finally routing through
        // watchConfig's appList.
        val extras = notification.notification?.extras
        val notificationPkg = notification.packageName

        LogUtil.d { "ServiceSpi, notificationPkg=$notificationPkg" }

        // The title stays untyped and is turned into a string with toString(), so a missing title
        // becomes the text "null".
        val title = extras?.get(Notification.EXTRA_TITLE)
        val text = extras?.get(Notification.EXTRA_TEXT)
        var content = if (text is String) {
            text
        } else ""
        // Only String and SpannableString text is kept. Any other CharSequence type leaves content
        // as "", and the empty-content check below then drops the notification.
        if (text is SpannableString) {
            content = text.toString()
        }

        // Without an application none of the later lookups can run, so the notification is
        // ignored.
        val application = this.application
        if (application == null) {
            LogUtil.v { "ServiceSpi, application is not running!!!" }
            return
        }
        // The post time comes from StatusBarNotification.postTime. Every repeat and interval
        // comparison below is done in these milliseconds.
        val newNotificationMessageRecord = NotificationMessageRecord(
            notificationPkg,
            title.toString(),
            content,
            notification.notification.channelId,
            notification.postTime
        )
        if (loggingEnabled) LogUtil.i { "newNotificationMessageRecord: $lastNotificationMessageRecord $newNotificationMessageRecord" }

        // 排除重复的
        val record = lastNotificationMessageRecord
        // Repeats are judged only against lastNotificationMessageRecord, which changes only in sendPushMessage. A
        // notification dropped by a later filter leaves the window of the last sent record in
        // place. A null title becomes the text "null" on both sides, so two untitled notifications
        // from one package still match.
        if (record != null && notificationPkg == record.packageName && title.toString() == record.notificationTitle) {
            val lastContent = record.notificationContent
            val lastTime = record.notificationTime
            var isRepeat = false
            // The first listed package gets a 30,000 ms window for identical content. For example,
            // post times 10,000 and 35,000 differ by 25,000, so the second is dropped. This
            // package skips the 100 ms rule in the else branch.
            if (notificationPkg == "com.hihonor.mms" && (content == lastContent) && abs(newNotificationMessageRecord.notificationTime - lastTime) < 3 * 10 * 1000) {
                isRepeat = true
            } else {
                // For the vk packages and the one extra listed package, identical content within
                // 3,000 ms counts as a repeat. Posts at 1,000 and 3,500 (2,500 apart) are dropped,
                // while posts at 1,000 and 4,500 are not.
                if (((vkPackages.contains(notificationPkg)) || (notificationPkg == "com.zing.zalo")) && (content == lastContent) && (abs(
                        newNotificationMessageRecord.notificationTime - lastTime
                    ) < 3 * 1000)
                ) {
                    isRepeat = true
                }
                // For every other package, a post within 100 ms of the last sent one with the same
                // title is a repeat whatever its content.
                if (abs(newNotificationMessageRecord.notificationTime - lastTime) < 100) {
                    isRepeat = true
                }
            }
            if (isRepeat) {
                if (loggingEnabled) LogUtil.i { "ServiceSpi, repeat message: $newNotificationMessageRecord" }
                return
            }
        }

        if (loggingEnabled) LogUtil.i { "ServiceSpi, 1. newNotificationMessageRecord: $newNotificationMessageRecord" }

        // The package info is only logged here. The label used below comes from getAppName.
        val packageInfo = installedPackages.find { it.packageName == notificationPkg }
        LogUtil.i { "ServiceSpi, packageInfo=$packageInfo" }

        // getAppName returns the package name itself when the label cannot be read, so appName is
        // never empty for a non-empty package.
        val appName = getAppName(application, notificationPkg)

        // 过滤 whatsapp 静默通知、聊天记录备份、发送媒体和分组摘要通知
        if ("com.whatsapp" == notification.packageName || "com.whatsapp.w4b" == notification.packageName) {
            // For the two listed packages, notifications are dropped when the channel id contains
            // either of two substrings, equals one exact id, or the notification is a group
            // summary.
            if (notification.notification.channelId.contains("silent_notifications")) {
                LogUtil.i { "ServiceSpi, whatsapp silent notify" }
                return
            }
            if (notification.notification.channelId.contains("chat_history_backup")) {
                LogUtil.i { "ServiceSpi, whatsapp backup notify" }
                return
            }
            if (notification.notification.channelId == "sending_media@1") {
                LogUtil.i { "ServiceSpi, whatsapp media notify" }
                return
            }
            if (notification.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) {
                LogUtil.i { "ServiceSpi, whatsapp group summary notify" }
                return
            }
        }

        // Runs under replyCache's lock because it reads and rewrites entries of
        // pushMessageCache and replyCache in one pass; both lists are shared by every ServiceSpi
        // instance. A true result skips the notification exactly as a self reply does.
        val isSelfReply = synchronized(replyCache) {
            // The time is taken once so that pruning and matching below use the same clock value.
            // Reply entries are stamped with System.currentTimeMillis as well.
            val currentTime = System.currentTimeMillis()
            val extras = notification.notification.extras
            // SELFTEXT and SELF_DISPLAY_NAME are the platform messaging-style extra keys. Entries
            // that are not Bundles are discarded instead of failing the cast.
            val messages = extras.getParcelableArray(SELFTEXT)
            val selfName = extras.getString(SELF_DISPLAY_NAME)
            // 过滤得到messageBundles，并强制转为List<Bundle>
            val messageBundles =
                messages?.filterIsInstance<Bundle>()
                    ?: emptyList()
            LogUtil.d { "ServiceSpi, selfName is $selfName, --- bundles.size is ${messageBundles.size}" }
            // With no message bundles, the block returns false and the notification continues.
            if (messageBundles.isNotEmpty()) {
                // 只拿最后一个元素
                val lastBundle = messageBundles[messageBundles.size - 1]
                // Only the newest message counts. The text, time and sender keys are those of a
                // messaging-style message bundle, and a missing time reads as 0.
                val lastText = lastBundle.getCharSequence(TEXT)?.toString()
                val lastTime = lastBundle.getLong(TIME)
                val lastSender = lastBundle.getCharSequence(SENDER)?.toString()
                LogUtil.d {
                    "ServiceSpi, rawMessages info---, " +
                            " last-: text=$lastText, time=$lastTime, sender=$lastSender"
                }
                // 防止多次推送. 如果内容重复就不发送.
                var existsInPushMessageCache: Boolean = false
                // Entries are keyed by the notification key's hashCode. An update that repeats the
                // same last text and time returns true and is dropped like a self reply, while a
                // changed message rewrites the entry in place.
                for (item in pushMessageCache) {
                    if (item.notificationId == notification.key.hashCode()) {
                        existsInPushMessageCache = true
                        if (item.text == lastText && item.timestamp == lastTime) {
                            return@synchronized true
                        }
                        item.text = lastText ?: ""
                        item.timestamp = lastTime
                    }
                }
                // The first sighting of a key adds an entry. Entries are never removed in the
                // shown code, so the list keeps one per key seen.
                if (!existsInPushMessageCache) {
                    pushMessageCache.add(
                        PushMessageCache().also {
                            it.notificationId = notification.key.hashCode()
                            it.text = lastText ?: ""
                            it.timestamp = lastTime
                        }
                    )
                }
                // A message with no sender, or one whose sender equals the self display name, is
                // treated as written by the user.
                val isSelfReply = (lastSender == null || lastSender == selfName)
                // Reply entries older than 3,000 ms are discarded first, so only replies sent in
                // the last three seconds can match.
                replyCache.removeAll { currentTime - it.timestamp > 3000 }
                var isCacheExist = false
                val iterator = replyCache.iterator()
                while (iterator.hasNext()) {
                    val current = iterator.next()
                    LogUtil.d { "ServiceSpi, replyContentCache item is $current , lastText is $lastText" }
                    // Every matching entry is removed, so a cached reply suppresses the echo it
                    // caused once and does not block later messages with the same text.
                    if (current.notificationId == notification.key.hashCode() && current.text == lastText && (currentTime - current.timestamp <= 3000)) {
                        iterator.remove()
                        isCacheExist = true
                    }
                }
                LogUtil.d { "ServiceSpi, isCacheExist is $isCacheExist" }
                // Both conditions must hold. For example, a reply "ok" sent through
                // onNotificationReply at t=1,000 is cached. If the app reposts at t=2,500 with a
                // sender-less last message "ok", the entry is removed and the notification is
                // skipped. A sender-less message without such a cached reply still goes through.
                return@synchronized  isSelfReply && isCacheExist
            }
            return@synchronized  false
        }

        // This covers both a detected echo of our own reply and an unchanged repost caught by
        // pushMessageCache.
        if (isSelfReply) {
            LogUtil.d { "ServiceSpi, self reply" }
            return
        }

        // 过滤 Twitter 重复的推荐通知
        if (notification.packageName.equals("com.twitter.android")) {
            if (notification.notification.channelId.contains("recommendations_high_priority")) {
                // tickerText goes through toString(), so a missing ticker is stored and compared
                // as "null". Two tickerless posts under one key on that channel therefore drop the
                // second.
                if (tickerMap[notification.key] == notification.notification.tickerText.toString()) {
                    LogUtil.i { "ServiceSpi, twitter recommend notify" }
                    return
                }
                tickerMap[notification.key] = notification.notification.tickerText.toString()
                LogUtil.i { "ServiceSpi, notifyMap=$tickerMap" }
            }
        }
        // 过滤 Telegram Other3 渠道的通知
        if (notification.packageName.equals("org.telegram.messenger") && notification.notification.channelId.equals(
                "Other3"
            )
        ) {
            LogUtil.i { "ServiceSpi, telegram other notify" }
            return
        }

        // 分组摘要通知（whatsapp 和 gmail 除外）视为无效
        if (notification.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) {
            if (notification.packageName != "com.google.android.gm") {
                if (!listOf("com.whatsapp", "com.whatsapp.w4b").contains(notification.packageName)
                ) {
                    if (loggingEnabled) {
                        LogUtil.e {
                            "ServiceSpi, invalid notification, <${notificationPkg}> flags = ${notification.notification.flags}，" +
                                    " content = $content, appName = $appName"
                        }
                    }
                    return
                }
            }
        }

        // content comes only from EXTRA_TEXT as a String or SpannableString. A notification whose
        // text lives only in text lines or big text is therefore dropped here.
        if (TextUtils.isEmpty(content)) {
            if (loggingEnabled) {
                LogUtil.e {
                    "ServiceSpi, invalid notification, <${notificationPkg}> flags = ${notification.notification.flags}，" +
                            " content = $content, appName = $appName"
                }
            }
            return
        }

        // The legacy path asks for the short form (isFullMessage false), which can fall back to
        // reading RemoteViews and then the ticker text.
        val message: String = getMessageContent(notification.notification, notificationPkg, appName, false)
        if (loggingEnabled) LogUtil.v { "ServiceSpi, 2. receiveMessage → $message, appName: $appName" }

        // The key's hashCode serves as the notification id sent to the device. It is also the key
        // under which getNotificationType stores a ReplyContext, which lets onNotificationReply
        // find it later.
        val hashCode = notification.key.hashCode()
        // Besides returning the type, this call registers a reply target for any notification with
        // a reply action, even when the notification is not sent afterwards.
        val notificationType = getNotificationType(notification)
        // With no watchConfig loaded, nothing is sent. The connected device is read here only to
        // choose which package list counts as others.
        watchConfig?.let { deviceEntity ->
            val device = deviceManager.getConnectedDevice() as HealthDeviceClient?
            for (item in deviceEntity.appList) {
                // The first enabled appList entry for the package sends the message and ends the
                // block. A disabled entry does not stop the search, and the package can still go
                // out through the others route below.
                if (item.packageName == notificationPkg && item.enable) {
                    LogUtil.v { "ServiceSpi, doMessage() find application in appList" }
                    sendPushMessage(
                        message,
                        notificationPkg,
                        newNotificationMessageRecord,
                        hashCode,
                        notificationType,
                        null
                    )
                    return@let
                }
            }
            // Devices reporting isNewNotifyAppList also route otherAppPackages through the others
            // entry. Other devices use messagingPackages only.
            val isOther = if (device != null && device.isNewNotifyAppList()) {
                (messagingPackages.asList() + otherAppPackages).contains(notificationPkg)
            } else messagingPackages.contains(notificationPkg)

            if (isOther) {
                LogUtil.v { "ServiceSpi, doMessage(), others: $notificationPkg" }
                // The last appList entry with this placeholder package name acts as the switch for
                // all packages routed as others. Without it, or with it disabled, nothing is sent.
                val othersApp = deviceEntity.appList.lastOrNull { it.packageName == "xxx.others.application" }
                LogUtil.i {
                    "ServiceSpi, packageName:${othersApp?.packageName} notificationPkg:$notificationPkg" +
                            "  enable:${othersApp?.enable}"
                }

                val isMessageEnable = othersApp != null && othersApp.enable
                if (isMessageEnable) {
                    val othersMessage = getMessageContent(notification.notification, notificationPkg, appName, false)
                    sendPushMessage(othersMessage, notificationPkg, newNotificationMessageRecord, hashCode, notificationType, null)
                }
            }
        }
        LogUtil.v { "ServiceSpi, -------------------------------------------------------------------------------" }
    }

    /**
     * Looks up the ReplyContext that getNotificationType stored under this id. It puts replyText
     * into the intent as the RemoteInput result and fires the PendingIntent. An unknown id returns
     * false without sending anything.
     */
    override fun onNotificationReply(notificationId: Int, replyText: String, context: Context): Boolean {
        val pendingReplies = replyContexts
        LogUtil.d { "ServiceSpi, onNotificationReply, notificationId: $notificationId, replyText: $replyText, replyContextCache: $pendingReplies" }
        val replyContext = pendingReplies[notificationId] ?: return false

        var isSuccess = false
        val intent = Intent()
        val bundle = Bundle()
        val remoteInputs = arrayOf(replyContext.remoteInput)

        // The text is stored under the first remote input's resultKey. That remote input is the
        // only one kept in ReplyContext, and RemoteInput.addResultsToIntent attaches it in the
        // form the receiving app reads.
        bundle.putCharSequence(remoteInputs[0].resultKey, replyText)
        RemoteInput.addResultsToIntent(remoteInputs, intent, bundle)
        try {
            // send can throw, for example when the PendingIntent was cancelled. The exception is
            // logged and false is returned.
            replyContext.pendingIntent.send(context, 0, intent)
            LogUtil.d { "ServiceSpi, sendReplyMessage, success" }
            isSuccess = true
        } catch (e: Exception) {
            LogUtil.e { "ServiceSpi, sendReplyMessage.Exception=$e" }
        }

        LogUtil.d { "ServiceSpi, onNotificationReply, notificationId: $notificationId, isSuccess: $isSuccess" }

        // Only a successful send consumes the context and records the reply. A failed reply keeps
        // the context so it can be retried, and the ReplyCache entry lets the legacy path skip the
        // app's echo for the next 3,000 ms.
        if (isSuccess) {
            pendingReplies.remove(notificationId)
            synchronized(replyCache) {
                replyCache.add(ReplyCache(notificationId, replyText, System.currentTimeMillis()))
            }
        }

        return isSuccess
    }

    /**
     * Does nothing when no device is connected.
     */
    override fun onMusicPlayState(isPlaying: Boolean) {
        LogUtil.d { "ServiceSpi#onMusicPlayState isPlaying:$isPlaying" }
        deviceManager.getConnectedDevice()?.musicPlayState(isPlaying)
    }

    /**
     * Grades content as 0 to 4 from reply actions, picture and message URIs, and text extras. The
     * first action carrying remote inputs is stored in replyContexts before the media-style check,
     * so even a notification typed 0 keeps a reply target. For example, a big picture plus a reply
     * action gives 4, and text plus a reply action gives 2.
     */
    internal fun getNotificationType(notification: StatusBarNotification): Int {
    val notif = notification.notification ?: return 0
    val extras = notif.extras ?: return 0

    // 1. 检查快速回复
    var hasQuickReply = false
    val actions = notification.notification.actions
    if (actions != null) {
        for (action in actions) {
            // Only the first such action and its first remote input are kept. A later posting
            // under the same key overwrites the stored context.
            if (action.remoteInputs?.isNotEmpty() == true) {
                hasQuickReply = true
                replyContexts[notification.key.hashCode()] = ReplyContext(
                    action.actionIntent,
                    action.remoteInputs!![0]
                )
                break
            }
        }
    }

    // 2. 检测媒体内容
    var hasMedia = false
    // 检查大图
    hasMedia = extras.getParcelable<Parcelable?>("android.picture") != null
    // A big picture is checked first. Otherwise any message bundle carrying a "uri" parcelable
    // counts as media.
    if (!hasMedia) {
        // 检查消息中的图片URI
        val messages = extras.getParcelableArray("android.messages")
        if (messages != null) {
            for (msg in messages) {
                val bundle = msg as? Bundle
                if (bundle?.getParcelable<Parcelable?>("uri") != null) {
                    hasMedia = true
                    break
                }
            }
        }
    }

    // 3. 检测文本内容
    var hasText = false
    // 普通文本内容
    val text = extras.getCharSequence("android.text")
    // A messages array counts as text even if it is empty. Text is only tried after both
    // EXTRA_TEXT and big text are empty.
    if (text != null && !text.isEmpty()) {
        hasText = true
    } else {
        // 长文本内容
        val bigText = extras.getCharSequence("android.bigText")
        if (bigText != null && !bigText.isEmpty()) {
            hasText = true
        } else {
            // 消息列表内容
            val messages = extras.getParcelableArray("android.messages")
            if (messages != null) {
                hasText = true
            }
        }
    }

    // 4. 特殊处理音乐/媒体播放通知
    val template = extras.getString("android.template")
    // Any template class name containing "MediaStyle" forces type 0, even when media or text was
    // found.
    if (template != null && template.contains("MediaStyle")) {
        return 0 // 播放控制通知
    }

    // 5. 确定最终类型
    return if (hasMedia && hasQuickReply) {
        4 // 带回复的媒体消息（图片/视频）
    } else if (hasMedia) {
        3 // 纯媒体消息
    } else if (hasText && hasQuickReply) {
        2 // 带回复的文本消息
    } else if (hasText) {
        1 // 纯文本消息
    } else {
        0 // 无内容通知
    }
}

    /**
     * Records the message as the last sent one, then wraps it in a DeviceMessageEntity for the
     * connected device together with a messaging type picked from the package. Without a connected
     * device the record is still updated and nothing is sent.
     */
    internal fun sendPushMessage(
        message: String,
        notificationPkg: String,
        newNotificationMessageRecord: NotificationMessageRecord,
        notificationID: Int,
        notificationType: Int,
        parsedNotification: ParsedNotification?
    ) {
        // lastNotificationMessageRecord is set before the device lookup, so a record counts for repeat checks even
        // when no device is connected and nothing is sent.
        lastNotificationMessageRecord = newNotificationMessageRecord
        // Only the new-scheme caller passes a ParsedNotification, so legacy sends leave
        // lastNotification unchanged.
        parsedNotification?.let { lastNotification = it }

        if (loggingEnabled) LogUtil.v { "ServiceSpi, 3. sendPushMessage() message: $message, notificationPkg: $notificationPkg, notificationID: $notificationID, notificationType: $notificationType" }

        val device = deviceManager.getConnectedDevice() as HealthDeviceClient?
        if (device != null) {
            val mac = device.mac
            // The default SMS package is checked before the table. A package that is both the
            // default SMS app and listed in the table therefore gets 1.
            val can = Telephony.Sms.getDefaultSmsPackage(application)
            LogUtil.d { "smsPackage:$can" }
            // The first matching when branch wins, and any unlisted package gets 128. For example,
            // a package in skypePackages gets 7 and one in vkPackages gets 18.
            val messagingType: Int = if (can != null && can == notificationPkg) {
                1
            } else when (notificationPkg) {
                "com.tencent.mobileqq" -> 3
                "com.tencent.mm" -> 2
                "com.tencent.mm" -> 5
                "com.facebook.lite", "com.facebook.katana" -> 10
                "com.twitter.android" -> 11
                "com.whatsapp" -> 4
                "jp.naver.line.android" -> 9
                in skypePackages -> 7
                in instagramPackages -> 6
                "com.kakao.talk" -> 8
                "com.whatsapp.w4b" -> 12
                "com.facebook.orca" -> 13
                "com.snapchat.android" -> 14
                "com.google.android.youtube" -> 15
                "org.telegram.messenger", "org.telegram.messenger.web" -> 16
                "com.linkedin.android" -> 17
                in vkPackages -> 18
                else -> 128
            }

            val bean = DeviceMessageEntity(
                message,
                messagingType,
                notificationPkg,
                notificationID,
                notificationType
            )
            // The device receives the operation code together with a pair of its mac and the
            // message entity.
            device.onOperate(128, mac to bean)
        }
    }

    override fun switchServiceLevel(needForeground: Boolean, service: Service) {
    }

    override fun onDestroy(service: Service) {
    }

    /**
     * Returns null, so clients binding to the service receive no interface from it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onUnbind(intent: Intent?) {
    }

    /**
     * Restores watchConfig at start-up from the stored configuration of the last watch in a
     * manager's connection history.
     */
    object DeviceRestorer {
        // 根据最后连接设备的 mac 加载手表配置
        fun loadLastConnectedDevice(): Boolean {
            val iDeviceManagerLoader =
                ServiceLoader.load(IDeviceManagerSpi::class.java, DeviceRestorer::class.java.classLoader)
            // Providers are tried in load order. A provider whose last history device has a blank
            // or missing mac is skipped, and if no provider yields a mac, false is returned.
            for (manager in iDeviceManagerLoader) {
                val connectedDeviceList = manager.getHistoryConnectDeviceAsync()
                LogUtil.i { "connectedDeviceList: $connectedDeviceList" }
                val lastDevice = connectedDeviceList.lastOrNull() as HealthDeviceClient?
                val lastMac = lastDevice?.mac?.takeIf { it.isNotBlank() } ?: continue
                // Only the last five characters of the mac are logged. A mac of five characters or
                // fewer is logged whole.
                LogUtil.i { "lastMac: " + if (lastMac.length > 5) lastMac.substring(lastMac.length - 5) else lastMac }

                // This writes the companion's watchConfig, which both notification paths read to
                // decide whether a package is enabled.
                watchConfig = WatchConfigStore.getWatchConfig(lastMac)
                return true
            }
            return false
        }
    }

    /**
     * Snapshot of one received notification used for the repeat and interval checks. Its title
     * holds "null" when the notification had none, and its time is the post time in milliseconds.
     */
    data class NotificationMessageRecord(
        val packageName: String, val notificationTitle: String, val notificationContent: String,
        val channelId: String, val notificationTime: Long
    ) {
        override fun toString(): String {
            return "NotificationMessageRecord{packageName:$packageName, notificationTime:$notificationTime" +
                    ", notificationTitle:$notificationTitle, notificationContent:$notificationContent" +
                    ", channelId:$channelId}"
        }
    }

    /**
     * Result of the new-scheme parsing. It is passed to sendPushMessage as lastNotification so
     * that the 2-second repeat check can compare package, message and time.
     */
    data class ParsedNotification(
        val packageName: String,
        val appName: String,
        val record: NotificationMessageRecord,
        val message: String,
        val notification: Notification,
        val channelId: String
    )

    /**
     * Fields are mutable so that an existing entry can be rewritten in place. They are only
     * touched inside the replyCache lock.
     */
    data class PushMessageCache(var notificationId: Int = 0, var text: String = "", var timestamp: Long = 0L)

    /**
     * Records a reply sent from the watch. Its timestamp is wall-clock milliseconds, checked
     * against the 3,000 ms window in the legacy path.
     */
    data class ReplyCache(val notificationId: Int, val text: String, val timestamp: Long)

    /**
     * Holds what is needed to answer a notification: the action's PendingIntent and the
     * RemoteInput whose resultKey carries the text.
     */
    data class ReplyContext(val pendingIntent: PendingIntent, val remoteInput: RemoteInput)

    companion object  {
        /**
         * SELFTEXT and SELF_DISPLAY_NAME are platform notification extra keys. SENDER, TEXT and
         * TIME are keys inside each messaging-style message bundle.
         */
        private const val SELFTEXT = "android.messages"
        private const val SENDER = "sender"
        private const val TEXT = "text"
        private const val TIME = "time"
        private const val SELF_DISPLAY_NAME = "android.selfDisplayName"

        /**
         * Shared by all instances and read without synchronization. It stays null until
         * DeviceRestorer or other code assigns it, and while it is null both paths send nothing.
         */
        var watchConfig: WatchConfigEntity? = null

        /**
         * Package groups used for the repeat windows, the messaging-type table, the title prefix
         * in getMessageContent and the routing of others.
         */
        private val skypePackages = listOf("com.skype.insiders", "com.skype.raider", "com.skype.rover")

        private val instagramPackages = listOf("com.instagram.android", "com.instagram.lite")
        private val vkPackages = listOf("com.vkontakte.android", "com.vk.im")
        /**
         * Packages with no appList entry of their own that are sent through the others entry in
         * the legacy path.
         */
        private val messagingPackages = arrayOf(
            "com.zhiliaoapp.musically", "com.zhiliaoapp.musically.go",
            "com.transsnet.news.more.ke", "in.mohalla.video", "in.mohalla.sharechat",
            "com.eterno.shortvideos",
            "com.google.android.apps.messaging",
            "com.truecaller",
            "com.gbwhatsapp",
            "com.google.android.contacts",
            "com.microsoft.teams",
            "com.zing.zalo",
            "com.viber.voip",
        )
        /**
         * Added to the others routing only when the connected device reports isNewNotifyAppList.
         */
        private val otherAppPackages = arrayOf(
            "com.transsion.phoenix",
            "com.google.android.gm",
            "com.badoo.mobile"
        )

        /**
         * Filled from the package manager in onCreate and used to look up labels without a fresh
         * query.
         */
        internal val installedPackages = arrayListOf<PackageInfo>()

        /**
         * Translates the flag names used in per-package flag rules into Notification flag bits. A
         * name missing from this map disables that rule instead of failing.
         */
        internal val flagNames: Map<String, Int> = mapOf(
            "FLAG_AUTO_CANCEL" to Notification.FLAG_AUTO_CANCEL,
            "FLAG_NO_CLEAR" to Notification.FLAG_NO_CLEAR,
            "FLAG_ONGOING_EVENT" to Notification.FLAG_ONGOING_EVENT,
            "FLAG_FOREGROUND_SERVICE" to Notification.FLAG_FOREGROUND_SERVICE,
            "FLAG_ONLY_ALERT_ONCE" to Notification.FLAG_ONLY_ALERT_ONCE,
            "FLAG_INSISTENT" to Notification.FLAG_INSISTENT,
            "FLAG_LOCAL_ONLY" to Notification.FLAG_LOCAL_ONLY,
            "FLAG_GROUP_SUMMARY" to Notification.FLAG_GROUP_SUMMARY,
            "FLAG_BUBBLE" to Notification.FLAG_BUBBLE,
            "FLAG_COLORIZED" to 2048,
            "FLAG_SHOW_LIGHTS" to Notification.FLAG_SHOW_LIGHTS,
            "FLAG_HIGH_PRIORITY" to Notification.FLAG_HIGH_PRIORITY,
        )

        /**
         * Keyed by the notification key's hashCode. Entries are written by getNotificationType and
         * consumed by onNotificationReply, and the map tolerates access from different threads.
         */
        internal val replyContexts = ConcurrentHashMap<Int, ReplyContext>()
        /**
         * A plain list, so every access goes through synchronized(replyCache), both here and in
         * onNotificationReply.
         */
        private val replyCache = mutableListOf<ReplyCache>()

        /**
         * It has no lock of its own and is only read or changed inside the replyCache lock in
         * handleNotification.
         */
        private val pushMessageCache = mutableListOf<PushMessageCache>()

        /**
         * A null context or an empty package name returns the package name as given. A package the
         * manager cannot resolve does the same through the catch.
         */
        internal fun getAppName(context: Context?, packageName: String): String {
            if (context == null || packageName.isEmpty()) {
                LogUtil.d { "ServiceSpi#getAppName, invalid input context={$context}, packageName={$packageName}" }
                return packageName
            }

            // The label comes from the package's ApplicationInfo, and any exception falls back to
            // the package name.
            return try {
                val packageManager = context.packageManager
                val appInfo = packageManager.getApplicationInfo(packageName, 0)
                packageManager.getApplicationLabel(appInfo).toString()
            } catch (e: Exception) {
                LogUtil.w { "ServiceSpi#getAppName, failed to get app name for $packageName, returning package name. Exception=${e.message}}" }
                packageName
            }
        }

        /**
         * Builds the text sent to the watch. With extras missing it yields "", and the tickerText
         * fallback at the end applies to both modes. The mail package always goes through
         * NotificationParser.extractContent. For others, the title is combined with the first
         * non-empty text line, or EXTRA_TEXT when there are no lines.
         */
        internal fun getMessageContent(
            notification: Notification,
            notificationPkg: String,
            appName: String,
            isFullMessage: Boolean
        ): String {

            // Notification.extras is nullable here, and both modes produce "" for null extras
            // before the ticker fallback.
            val extras = notification.extras

            // Full mode is used when isNewScheme is true. It skips the RemoteViews fallback and
            // the package-specific cases of the short mode.
            val message: String? = if (isFullMessage) {
                if (extras != null) {
                    if (TextUtils.equals(notificationPkg, "com.google.android.gm")) {
                        NotificationParser.extractContent(
                            notification,
                            appName
                        )
                    } else {
                        val title = NotificationParser.getTextExtra(
                            extras,
                            Notification.EXTRA_TITLE
                        )
                        val textLines =
                            extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                        val content = if (textLines != null && textLines.isNotEmpty()) {
                            NotificationParser.firstNonEmptyLine(textLines)
                        } else {
                            NotificationParser.getTextExtra(
                                extras,
                                Notification.EXTRA_TEXT
                            )
                        }
                        // The title is stripped only when it contains appName, and then only the
                        // exact "appName: " prefix form is removed. With appName "Mail", the title
                        // "Mail: Alice" becomes "Alice", while "Mail Alice" is left unchanged.
                        val res = (if (title != null && title.contains(appName)) title.replace(
                            appName + ": ",
                            ""
                        ) else title)
                        NotificationParser.buildMessageContent(
                            res,
                            content,
                            appName
                        )
                    }
                } else ""
            } else {
                // Short mode, used by the legacy path.
                if (extras != null) {
                    if (TextUtils.equals(notificationPkg, "com.google.android.gm")) {
                        NotificationParser.extractContent(
                            notification,
                            appName
                        )
                    } else {
                        val title = NotificationParser.getTextExtra(
                            extras,
                            Notification.EXTRA_TITLE
                        )
                        val textLines =
                            extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                        var content: String? =
                            if (textLines != null && textLines.isNotEmpty()) {
                                NotificationParser.firstNonEmptyLine(textLines)
                            } else {
                                NotificationParser.getTextExtra(
                                    extras,
                                    Notification.EXTRA_TEXT
                                )
                            }

                        // content 为空时通过反射从 RemoteViews 中读取非纯数字的文本
                        if (TextUtils.isEmpty(content) && !TextUtils.equals(
                                notificationPkg,
                                "com.whatsapp"
                            )
                        ) {
                            // When the text extras are empty (except for one package), this looks
                            // for text inside the expanded view, or the normal content view if
                            // there is none. It reads each action's private "value" field through
                            // reflection.
                            content = null
                            var bigContentView = notification.bigContentView
                            if (bigContentView == null) {
                                bigContentView = notification.contentView
                            }
                            if (bigContentView != null) {
                                try {
                                    val actionsField =
                                        bigContentView::class.java.getDeclaredField("mActions")
                                    actionsField.setAccessible(true)
                                    val o = actionsField.get(bigContentView)
                                    val actions = o as ArrayList<Parcelable>
                                    // The first value whose string is not made only of digits is
                                    // taken. For example, values "12" and "Hello" yield "Hello".
                                    // An empty string also matches [0-9]* and is skipped.
                                    loop@ for (action in actions) {
                                        for (field in action::class.java.declaredFields) {
                                            field.isAccessible = true
                                            if (field.name == "value") {
                                                val value: Any =
                                                    field.get(action)
                                                // Any reflection failure is caught below, which
                                                // leaves content null.
                                                if (!Pattern.compile("[0-9]*")
                                                        .matcher(value.toString())
                                                        .matches()
                                                ) {
                                                    content = value.toString()
                                                    break@loop
                                                }
                                            }
                                        }
                                    }
                                } catch (exception: Exception) {
                                    LogUtil.e {
                                        "NotificationParser#getNotificationContent(), error: ${exception.message}"
                                    }
                                }
                            }
                        }
                        // For this package, a non-empty conversation title makes the message null,
                        // so the result falls back to tickerText.
                        if (TextUtils.equals(
                                notificationPkg,
                                "com.whatsapp"
                            ) && !TextUtils.isEmpty(
                                NotificationParser.getTextExtra(
                                    extras,
                                    Notification.EXTRA_CONVERSATION_TITLE
                                )
                            )
                        ) {
                            null
                        } else if (vkPackages.contains(notificationPkg)) {
                            NotificationParser.buildMessageContent(
                                "[$appName] " + (if (title != null && title.contains(
                                        appName
                                    )
                                ) title.replace("$appName: ", "") else title),
                                content,
                                appName
                            )
                        } else {
                            NotificationParser.buildMessageContent(
                                title,
                                content,
                                appName
                            )
                        }
                    }
                } else {
                    ""
                }
            }

            // An empty or null message falls back to the ticker text. When there is no ticker
            // either, the function returns "".
            var resultMessage: String? = message
            if (TextUtils.isEmpty(resultMessage)) {
                val charSequence = notification.tickerText
                if (charSequence != null) {
                    try {
                        resultMessage = charSequence.toString()
                    } catch (exception2: Exception) {
                        LogUtil.e { "ServiceSpi#getMessage(), error: ${exception2.message}" }
                    }
                }
            }
            return resultMessage ?: ""
        }
    }
}

/**
 * New-scheme entry point. It lazily loads the four rule strings, parses them once with Gson, and
 * then picks a path by whether the connected device's pid is listed. A listed pid runs the
 * progress, ongoing, channel, flag, interval and appList checks before sendPushMessage. Any other
 * pid, or no device, goes to the legacy handleNotification.
 */
internal suspend fun ServiceSpi.handleNotification(service: Service, statusBarNotification: StatusBarNotification) {
    // Each string is read from DataStoreUtil only while it is empty, so a stored value is fetched
    // once per instance.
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

    // The parsed list is set only while it is empty and its JSON is present. Changes made to the
    // store later are not picked up by an instance that already parsed them.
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

    // The pid comparison ignores case. With no connected device the pid is null, nothing matches,
    // and the legacy path runs.
    isNewScheme = watchPids.any { it.equals(deviceManager.getConnectedDevice()?.pid, true) }

    LogUtil.logVerbose("ServiceSpi, isNewScheme = $isNewScheme")

    if (!isNewScheme) {
        handleNotification(statusBarNotification)
        return
    }

    val pkg = statusBarNotification.packageName
    LogUtil.logInfo("ServiceSpi, notificationPkg=$pkg")

    // The record's content keeps only String or SpannableString text, the same rule as in the
    // legacy path.
    val bundle = statusBarNotification.notification?.extras
    val getTitleFromExtras = bundle?.get(Notification.EXTRA_TITLE)

    val content = bundle?.get(Notification.EXTRA_TEXT)
    val getContentFromExtras = if (content is String) {
        content
    } else {
        if (content is SpannableString) {
            content.toString()
        } else {
            ""
        }
    }

    // Without an application the result is null and the notification is ignored.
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

        // The label is taken from the installed-package snapshot when the package is there.
        // Otherwise getAppName queries the package manager.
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

    // Inside run, packageName, message and record refer to the ParsedNotification, not to
    // ServiceSpi's fields of the same names.
    result?.run {
        val msg = message
        // Only an empty message stops processing here. Content checks like the legacy path's are
        // not applied.
        if (msg.isEmpty()) {
            LogUtil.logInfo("ServiceSpi, message is empty")
            return
        }

        // The same package and message within 2,000 ms of the last new-scheme send is dropped.
        // Posts at 5,000 and 6,500 (1,500 apart) are dropped, while posts at 5,000 and 7,500 pass.
        lastNotification?.let {
            val time = abs(record.notificationTime - it.record.notificationTime)//上一条
            if (packageName == it.packageName && msg == it.message && time < 2 * 1000) {
                LogUtil.logInfo("ServiceSpi, repeated messages within 2S , content:" + msg)
                return
            }
        }

        val category2 = statusBarNotification.notification.extras
        // Missing progress extras read as 0, so max must be positive for a notification to count
        // as determinate.
        val progress = category2.getInt(Notification.EXTRA_PROGRESS, 0)
        val max = category2.getInt(Notification.EXTRA_PROGRESS_MAX, 0)

        // For example, progress 30 with max 100 is determinate and the notification is only
        // logged, never sent.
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
                // A notification counts as a call by its category, or by a template name
                // containing "CallStyle" read through a reflective getTemplate call. A reflection
                // failure counts as not a call.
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
                // Ongoing notifications survive only with the call, email, message or missed-call
                // category. All other ongoing notifications are dropped.
                if (!isCall && !isEmail && !isMsg && !isMissedCall) {
                    LogUtil.logDebug("ServiceSpi, Filter Ongoing notification for [$pkg]")
                    return
                }
                LogUtil.logInfo("ServiceSpi, It's a Ongoing notification Category:${statusBarNotification.notification.category}")
            }

            // Local copies of the rule lists shadow the JSON string fields of the same names for
            // the rest of this block.
            val pkgChannelList = pkgChannels
            val pkgIntervalList = pkgIntervals
            val pkgFlagList = pkgFlags
            val packageName = statusBarNotification.packageName
            val notification = statusBarNotification.notification
            // Stops here when the StatusBarNotification carries no Notification.
            if (notification == null) {
                LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                return
            }

            //检查用户设置的推送通道
            val isNeedFilterChannel =
                pkgChannelList.firstOrNull { it.packageName == packageName }?.let { filterChannel ->
                    if (filterChannel.channelId.isEmpty()) {
                        // A rule for the package with an empty channelId drops every notification
                        // from that package.
                        LogUtil.logDebug("ServiceSpi, Filter all channels [$packageName]")
                        LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                        return
                    }
                    // A notification without a channel id never matches a channel rule. Otherwise
                    // the rule's channelId must contain the notification's channel id.
                    val channelId = notification.channelId
                    channelId != null && filterChannel.channelId.contains(channelId)
                } ?: false

            // Only the first channel rule for a package is consulted.
            if (isNeedFilterChannel) {
                LogUtil.logDebug("ServiceSpi, Filter [$packageName]: Channel=${notification.channelId}")
                LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                return
            }

            //检查用户设置的通知
            pkgFlagList.firstOrNull { it.packageName == packageName }?.let {
                // The rule's flag name is mapped through flagNames. If any of its bits is set in
                // the notification's flags, the notification is dropped.
                val flag = it.flag
                val flagIntValue = ServiceSpi.flagNames[flag]
                if (flagIntValue == null) {
                    LogUtil.logDebug("ServiceSpi, flagIntValue is null")
                } else {
                    val flags = statusBarNotification.notification.flags
                    // Only the first flag rule for the package applies.
                    if (flagIntValue and flags != 0) {
                        LogUtil.logDebug("ServiceSpi, Filter [$packageName]: flag=$flag")
                        LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                        return
                    }
                }
            }

            //检查用户设置的消息通知时间间隔
            val currentTitle = notification.extras.getString(Notification.EXTRA_TITLE)
            // Bundle.getString returns null for values that are not plain Strings, so a spanned
            // title or text reads as null here. A spanned title therefore never counts as the
            // same.
            val currentContent = notification.extras.getString(Notification.EXTRA_TEXT)

            // Compares against the last record sent from either path. For example, with interval
            // 5,000 and the same title and content as a send at 10,000, a post at 13,000 is 3,000
            // ms later and is dropped.
            val shouldFilterBasedOnInterval =
                pkgIntervalList.firstOrNull { it.packageName == packageName }?.let { filterIntervalBean ->
                    if (filterIntervalBean.interval > 0) {
                        // Only the same package can trigger the filter, and an interval of 0 or
                        // less disables it.
                        if (lastNotificationMessageRecord?.packageName == packageName) {
                            val isTitleSame =
                                currentTitle.isNullOrEmpty().not() && currentTitle == lastNotificationMessageRecord?.notificationTitle
                            val isContentSame = currentContent == lastNotificationMessageRecord?.notificationContent
                            if (isTitleSame && isContentSame) {
                                // An empty or missing title never counts as the same, so untitled
                                // notifications are not throttled by interval.
                                val actualInterval =
                                    lastNotificationMessageRecord?.let { lastRecord -> statusBarNotification.postTime - lastRecord.notificationTime }
                                actualInterval != null && actualInterval < filterIntervalBean.interval
                            } else false
                        } else false
                    } else false
                } ?: false

            // The interval is looked up again only for logging, and it is the same first rule used
            // in the check.
            if (shouldFilterBasedOnInterval) {
                val intervalSetting = pkgIntervalList.first { it.packageName == packageName }.interval
                val actualInterval =
                    lastNotificationMessageRecord?.let { lastRecord -> statusBarNotification.postTime - lastRecord.notificationTime }
                LogUtil.logDebug("ServiceSpi, Filter [$packageName]: same message received within interval ($actualInterval ms < $intervalSetting ms).")
                LogUtil.logDebug("ServiceSpi, Notification from was filtered")
                return
            }

            //发送通知给手表
            val android_notification = statusBarNotification.key.hashCode()//通知ID
            // This also registers a reply target for the notification, using the same key hashCode
            // that becomes the notification id.
            val subType = getNotificationType(statusBarNotification)

            // The new-scheme path sends only to packages that have their own appList entry. There
            // is no others routing, and a null watchConfig sends nothing.
            val applist = ServiceSpi.watchConfig?.appList

            if (applist != null) {
                // The first appList entry for the package decides the outcome: enabled sends,
                // disabled only logs.
                val find = applist.firstOrNull { it.packageName == pkg }
                find?.let {
                    // The ParsedNotification is passed along, so sendPushMessage updates
                    // lastNotification for the next 2-second repeat check.
                    if (it.enable) {
                        LogUtil.logVerbose("ServiceSpi, doMessage() find application in appList")
                        //发送消息给手表
                        sendPushMessage(msg, pkg, record, android_notification, subType, this)
                    } else {
                        LogUtil.logVerbose("ServiceSpi, doMessage() application is not enable------pkg:$pkg  enable:${it.enable}")
                    }
                }
            }
            LogUtil.logVerbose("ServiceSpi, -------------------------------------------------------------------------------")
        }
    }
}

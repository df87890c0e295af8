/*
 * Sets up the application process: it records the Application instance early, then in onCreate
 * builds the logging pipeline, starts the Flutter engine, runs the registered Initialize
 * implementations and schedules an hourly step alarm. onConfigurationChanged reacts to later
 * changes of locale, screen size and theme and forwards them to the Initialize implementations and
 * to Flutter over the platform channel. LibraryInitializer holds the last seen locale and screen
 * size, and both callbacks compare against it and update it. AppHolder.sApplication is set before
 * anything else, because onCreate registers the time receiver through it.
 */
package com.transsion.healthlife.application

import adapter.EncryptorAdapter
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.camera2.internal.o_2
import androidx.core.content.ContextCompat
import app.AppHolder
import app.command.AuthResultBuilder
import com.transsion.baselib.update.UpdateUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.flutter.CustomFlutterActivity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.global.Contants
import com.transsion.common.global.InitTaskRegistry
import com.transsion.common.global.LibraryInitializer
import com.transsion.common.oxygenbus.OxygenBusChannel
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.step.StepUtil
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.AppContextHolder
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.RemoteServiceExceptionHandler
import com.transsion.healthlife.service.HealthReceiver
import com.transsion.hubsdk.common.init.TranHubSdkManager
import com.transsion.module.health.global.WholePlanManager
import com.transsion.module.sport.utils.StravaUtils
import com.transsion.spi.common.Initialize
import console.ConsolePrinter
import app.ui.LocaleUtil
import encrypt.Encryptor
import encrypt.ExtendedEncryptor
import fileprinter.FileAppenderConfig
import flattener.LineFlattener
import json.JsonFormatter
import logging.LogConfiguration
import logging.LogManager
import logging.Logger
import stacktrace.ThrowableFormatter
import printer.ConsoleConfig
import xlog.LogPrinter
import printer.PrinterGroup
import stacktrace.StackTraceFormatter
import thread.ThreadFormatter
import app.time.TimeChangeManager
import xml.XmlFormatter
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class App : Application() {
    /**
     * Runs before onCreate, so the worker name property and AppHolder.sApplication are already set
     * when onCreate and onConfigurationChanged launch coroutines on Dispatchers.Default and IO.
     */
    override fun attachBaseContext(base: Context?) {
        System.setProperty(
            "kotlinx.coroutines.scheduler.worker.name",
            "DefaultDispatcher"
        )
        AppHolder.sApplication = this
        super.attachBaseContext(base)
    }

    /**
     * Handles a configuration change in a fixed order: refreshes density, posts the step
     * notification, notifies each Initialize implementation, then handles locale and screen size,
     * and finally tells Flutter the theme changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.logInfo("onConfigurationChanged:$newConfig")
        LocaleUtil.setCustomDensity(applicationContext)
        // This step runs on an IO coroutine, so it can finish after the rest of this method. It
        // runs only when isSupportKolun reports false.
        CoroutineScope(Dispatchers.IO).launch {
            if (!KolunDataChanelUtil.isSupportKolun()) {
                LogUtil.logDebug("App#onConfigurationChanged, sendTodayTotalNotify()")
                val context = applicationContext
                val stepData = StepUtil.todayStep
                HealthNotifyManager.sendTodayTotalNotify(stepData, context)
            }
        }
        // The iterator from o_2.c is walked once per change, and each element is cast to
        // Initialize; a non-Initialize element would throw ClassCastException here.
        val initializeIterator =
            o_2.c("initializeLoader", App::class.java, Initialize::class.java)
        while (initializeIterator.hasNext()) {
            val initialize = initializeIterator.next() as Initialize
            initialize.onConfigurationChanged(this, newConfig)
        }
        val newLocale: Locale = newConfig.locales[0]
        LogUtil.logInfo("new locale:$newLocale")
        // Only the language is compared, so en-US to en-GB changes nothing here, while en to fr
        // updates the default and notifies Flutter.
        if (newLocale.language != LibraryInitializer.defaultLocale.language) {
            LibraryInitializer.defaultLocale = newLocale // 将新的locale设置为默认值
            val languageCode = LibraryInitializer.defaultLocale.language
            val countryCode = LibraryInitializer.defaultLocale.country
            val script = LibraryInitializer.defaultLocale.script
            // The safe call skips the notification when no platform channel exists yet. The map
            // carries language, country and script from the newly stored default locale.
            FlutterUtil.platformChannel?.invokeMethod(
                "language_change",
                mutableMapOf(Pair("languageCode", languageCode), Pair(
                    "countryCode",
                    countryCode
                ), Pair("script", script))
            )
            val activityStack = ActivityUtil.activityListeners
            var hasCustomFlutterActivity = false
            LogUtil.logInfo("ActivityLife# getActivityStack:$activityStack")
            // Entries may be null or hold a cleared reference; both fail the is-check and are
            // skipped.
            for (activityRef in activityStack) {
                LogUtil.logInfo("ActivityLife# getActivityStack:${activityRef?.get()}")
                if (activityRef?.get() is CustomFlutterActivity) {
                    hasCustomFlutterActivity = true
                }
            }
            // The top activity is checked as well as the listener list, so a CustomFlutterActivity
            // found in either place skips the engine refresh.
            if (ActivityUtil.getTopActivity() is CustomFlutterActivity) {
                hasCustomFlutterActivity = true
            }
            LogUtil.logInfo("ActivityLife# hasCustomFlutterActivity:$hasCustomFlutterActivity")
            if (!hasCustomFlutterActivity) {
                // ensureEngine failures are only logged, so a failed refresh does not abort the
                // rest of the configuration handling.
                try {
                    FlutterUtil.ensureEngine(this)
                } catch (e: Exception) {
                    LogUtil.logError("Error refreshEngine")
                }
            }
        }
        LogUtil.logInfo("newConfig.screenWidthDp:${newConfig.screenWidthDp}  newConfig.screenHeightDp:${newConfig.screenHeightDp}")
        // 判断屏幕宽高是否有变化
        if (newConfig.screenWidthDp != LibraryInitializer.screenWidth || newConfig.screenHeightDp != LibraryInitializer.screenHeight) {
            LibraryInitializer.screenWidth = newConfig.screenWidthDp
            LibraryInitializer.screenHeight = newConfig.screenHeightDp
            LibraryInitializer.initialized = true
        }
        // The theme notice is sent with true on every configuration change while a channel exists,
        // not only when the theme itself changed.
        val platformChannel = FlutterUtil.platformChannel
        if (platformChannel != null) {
            // 确认 sApplication 已初始化
            AppHolder.sApplication
            platformChannel.invokeMethod("on_theme_changed", true)
        }
    }

    /**
     * Night mode is forced before super.onCreate and the rest of start-up. Logging is built before
     * any other step that logs through LogManager.
     */
    override fun onCreate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        super.onCreate()
        LocaleUtil.setCustomDensity(this)

        // 日志配置
        val logBuilder = LogConfiguration.Builder()
        logBuilder.name = "HealthLifeXLog.ifit"
        logBuilder.enabled = true
        // Each formatter is filled only when the builder still holds null, so any value already
        // set on the builder is kept.
        if (logBuilder.jsonFormatter == null) {
            logBuilder.jsonFormatter = JsonFormatter()
        }
        if (logBuilder.xmlFormatter == null) {
            logBuilder.xmlFormatter = XmlFormatter()
        }
        if (logBuilder.throwableFormatter == null) {
            logBuilder.throwableFormatter = ThrowableFormatter()
        }
        if (logBuilder.threadFormatter == null) {
            logBuilder.threadFormatter = ThreadFormatter()
        }
        if (logBuilder.stackTraceFormatter == null) {
            logBuilder.stackTraceFormatter = StackTraceFormatter()
        }
        if (logBuilder.borderFormatter == null) {
            logBuilder.borderFormatter = border.BorderFormatter()
        }
        if (logBuilder.objectFormatters == null) {
            // The handler map is copied into a new HashMap rather than shared with
            // LogPrinter.instance.
            logBuilder.objectFormatters = HashMap(LogPrinter.instance.handlers)
        }
        val logContext = LogConfiguration(logBuilder)

        // The xlog directory sits under the external cache directory.
        val xLogPath = "${externalCacheDir?.absolutePath}${File.separator}xlog"
        Log.i("log", "path:$xLogPath")
        val fileBuilder = FileAppenderConfig.Builder()
        fileBuilder.path = xLogPath
        val consolePrinter = ConsolePrinter()
        consolePrinter.printer = ConsolePrinter.Printer()
        fileBuilder.printer = consolePrinter
        val encryptor: Encryptor = AuthResultBuilder()
        // Encryptors that are already ExtendedEncryptor are used directly. Any other Encryptor is
        // wrapped in EncryptorAdapter to fit the builder's type.
        fileBuilder.encryptor = if (encryptor is ExtendedEncryptor) encryptor else EncryptorAdapter(encryptor)
        if (fileBuilder.cleaner == null) {
            fileBuilder.cleaner = fileprinter.NeverFileCleaner()
        }
        if (fileBuilder.flattener == null) {
            fileBuilder.flattener = LineFlattener()
        }
        val fileAppender = FileAppenderConfig(fileBuilder)
        val consoleConfig = ConsoleConfig()
        consoleConfig.enabled = true
        consoleConfig.timeoutMs = 4000
        // The group holds two printers: the file appender first, then the console config with its
        // 4000 ms timeout.
        val printers = arrayOf<LogPrinter>(fileAppender, consoleConfig)
        // A second initialisation only triggers a warning; the logger is still replaced below.
        if (LogManager.initialized) {
            LogPrinter.instance.warnAlreadyInitialized()
        }
        LogManager.initialized = true
        val printerGroup = PrinterGroup()
        printerGroup.printers = printers
        val logger = Logger()
        logger.config = logContext
        logger.printer = printerGroup
        LogManager.logger = logger
        AppContextHolder.appContext = applicationContext
        LogUtil.logDebug("PermissionChecker, Application Context 初始化完成")
        FlutterUtil.initEngine(this)
        // 全局捕获异常（系统级）
        Thread.setDefaultUncaughtExceptionHandler(RemoteServiceExceptionHandler())
        TranHubSdkManager.getInstance().init(this)
        val version = packageManager.getPackageInfo(packageName, 0).versionName!!
        LogUtil.logInfo("Application onCreate, versionName=$version")
        UpdateUtil.buildType = "release"
        UpdateUtil.versionConfigKey = "version_config_ifit"
        // The job's Runnable discards the Boolean returned by isSupportKolun.
        InitTaskRegistry.addMainJob("initKolunChannel", false, Runnable { KolunDataChanelUtil.isSupportKolun() })
        OxygenBusChannel.init()
        LibraryInitializer.init(this)
        // 初始化所有的Initialize实现类
        LogUtil.logInfo("Application onCreate, initialize start")
        // Runs after LibraryInitializer.init, calling init on each element of the o_2.c iterator
        // in the order it yields them.
        val initializeIterator =
            o_2.c("initializeLoader", App::class.java, Initialize::class.java)
        while (initializeIterator.hasNext()) {
            val initialize = initializeIterator.next() as Initialize
            LogUtil.logInfo("Application onCreate initializeLoader, it: $initialize")
            initialize.init(this)
        }
        LogUtil.logInfo("Application onCreate, initialize end")
        // Alarm setup runs on a background coroutine. Any exception in it is logged and does not
        // affect the rest of onCreate.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                val alarmIntent = Intent(applicationContext, HealthReceiver::class.java)
                alarmIntent.action = "com.transsion.common.AlarmReceiver"
                // The same intent and request code build the same PendingIntent on every start, so
                // cancel and setRepeating act on one alarm. FLAG_UPDATE_CURRENT refreshes its
                // extras.
                val pendingIntent = PendingIntent.getBroadcast(
                    applicationContext,
                    135,
                    alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val supportFeatures = KolunDataChanelUtil.getKolunFeatures()
                // When bit value 8 is set in the feature mask, any earlier alarm is cancelled and
                // no new one is scheduled.
                if ((supportFeatures and 8) > 0) {
                    LogUtil.logInfo("Application#setAlarmManager, get yesterday steps is support")
                    alarmManager.cancel(pendingIntent)
                    return@launch //支持获取昨日步数即可返回
                }
                val intervalHour = 60 * 60 * 1000L
                val now = System.currentTimeMillis()
                // Rounds up to the next whole hour of epoch time. For example, now = 5,400,000
                // gives 5,400,000 - 1,800,000 + 3,600,000 = 7,200,000.
                val startTime = intervalHour + now - now % intervalHour
                val msg = "StepUtil# startTime:$startTime"
                val content = Contants.dateFormat().format(Date()) + "  " + msg
                // LogManager.logger is used directly here, so this first checks that LogManager is
                // initialised. Level 4 is passed as given.
                LogManager.assertInitialized()
                LogManager.logger.log(4, content)
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    startTime,
                    intervalHour,
                    pendingIntent
                )
            } catch (e: Exception) {
                LogUtil.logError("Application#setAlarmManager, exception:${e.message}")
            }
        }
        // Only IllegalStateException is caught; any other exception from WholePlanManager.init
        // propagates out of onCreate.
        try {
            //初始化Plan Manager数据
            WholePlanManager.init(this)
        } catch (e: IllegalStateException) {
            LogUtil.logError("App#initPlanManager failed: $e")
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SHUTDOWN)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_TICK)
        }
        // The receiver is registered through AppHolder.sApplication, which attachBaseContext set.
        // It hears shutdown, date, time, time-zone and minute-tick broadcasts.
        ContextCompat.registerReceiver(
            AppHolder.sApplication,
            TimeChangeManager.receiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
        SeltaLioUtil.init()
        StravaUtils.stravaInit(this)
        LogUtil.logInfo("oldConfigurationChanged:${resources.configuration}")
    }

    companion object {
        const val initialValue: Int = 0
    }
}

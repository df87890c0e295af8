package app.logger

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/**
 * 针对 Android 平台的 Koin 日志适配器。
 *
 * 将 Koin 的日志转发到 Android 系统日志（Logcat），标签统一为 `[Koin]`。
 *
 * @param level 最低日志级别，低于该级别的日志将被忽略。
 */
class AndroidKoinLogger(level: Level) : Logger(level) {

    /**
     * 重写父类 [Logger] 的核心日志方法。
     *
     * 当日志等级满足最低门槛时，将消息转发到 Android 对应的日志输出方法：
     * - [Level.DEBUG] → [Log.d]
     * - [Level.INFO]  → [Log.i]
     * - [Level.ERROR] → [Log.e]
     * - 其余等级    → [Log.e]（兜底）
     *
     * @param level 日志等级
     * @param msg   日志内容
     */
    override fun display(level: Level, msg: String) {
        // Level is an enum, so <= compares declaration order; a message is logged only when its
        // level is at or above this.level.
        if (this.level <= level) {
            // Any level other than DEBUG or INFO goes to Log.e, so nothing below this.level is ever
            // written.
            when (level) {
                Level.DEBUG -> Log.d(TAG, msg)
                Level.INFO -> Log.i(TAG, msg)
                Level.ERROR -> Log.e(TAG, msg)
                else -> Log.e(TAG, msg)
            }
        }
    }

    companion object {
        /** 统一的日志标签，方便在 Logcat 中过滤 Koin 相关日志。 */
        private const val TAG = "[Koin]"
    }
}

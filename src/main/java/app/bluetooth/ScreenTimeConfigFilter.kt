package app.bluetooth

import io.reactivex.rxjava3.functions.Predicate

/** Passes the config changes of the screen-on time (config type 122, the type sendBrightScreenTime writes). */
class ScreenTimeConfigFilter : Predicate<Byte> {
    override fun test(type: Byte): Boolean = type == 122.toByte()
}

package ixvilia

import kotlinx.coroutines.CoroutineScope
import net.SessionStore

/**
 * 返回一个协程体，执行时直接抛出空指针异常。
 */
fun wifiCoroutine(store: SessionStore?): suspend CoroutineScope.() -> Unit = {
    throw NullPointerException()
}

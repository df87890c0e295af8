package adapter

import kotlin.jvm.internal.Lambda

/**
 * 将 Pair 解构为两个参数后调用内部函数。
 *
 * @param fn 实际执行的二元函数
 */
class PairAdapter(
    @JvmField val fn: (Any?, Any?) -> Any?
) : Lambda<Any?>(1), (Pair<*, *>) -> Any? {
    /**
     * @param pair 包含两个值的二元组
     * @return 内部函数的返回值
     */
    override fun invoke(pair: Pair<*, *>): Any? {
        val a = pair.component1()
        val b = pair.component2()
        // Null components are passed on as they are, and fn decides how to handle them.
        return fn.invoke(a, b)
    }
}

package connect2

/**
 * 通用回调接口
 */
interface Callback2<T> {
    /**
     * The result is of the callback's own type T.
     */
    fun onResult(result: T)
}

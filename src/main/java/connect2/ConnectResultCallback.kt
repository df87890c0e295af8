package connect2

/**
 * 通用回调接口
 */
interface ConnectResultCallback<T> {
    /**
     * The result is of the callback's own type T.
     */
    fun onResult(result: T)
}

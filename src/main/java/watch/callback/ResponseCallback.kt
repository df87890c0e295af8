package watch.callback

/**
 * 响应回调接口，用于处理异步操作的结果
 */
interface ResponseCallback<T> {
    /**
     * 当操作完成时调用此方法
     *
     * @param response 操作结果
     */
    fun onResponse(response: T)
}

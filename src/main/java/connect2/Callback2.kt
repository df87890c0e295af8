package connect2

import app.common.values.UnitValue

/**
 * 通用回调接口
 */
interface Callback2<T> {
    /**
     * The result is always UnitValue, whatever T is.
     */
    fun onResult(result: UnitValue)
}

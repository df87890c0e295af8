/*
 * Callbacks for a dial background transfer: start, recombination progress, completion, or an error
 * that ends the whole transfer.
 */
package com.transsion.wearablelinksdk.bean

interface OnTransDialBackgroundListener {

    /**
     * 一张图或文件传输失败，整个传输过程结束
     */
    fun onTransError(error: THDError, message: String)

    /**
     * 背景传输开始
     */
    fun onTransStart()

    /**
     * 当前文件传输完成(表盘背景传输成功)
     */
    fun onTransCompleted()

    /**
     * 重组表盘图片
     */
    fun onTransProgress(recombinationProgress:Int)

}

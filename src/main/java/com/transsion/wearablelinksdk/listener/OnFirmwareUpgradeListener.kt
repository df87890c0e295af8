/*
 * Callbacks for the firmware download and then the upgrade, each with start, progress and end
 * events, plus abort and coded errors.
 */
package com.transsion.wearablelinksdk.listener

interface OnFirmwareUpgradeListener {
    fun onFirmwareDownloadStarting()
    fun onFirmwareDownloadProgress(progress: Int)
    fun onFirmwareDownloadComplete()
    fun onUpgradeProgressStarting()
    fun onUpgradeProgressChanged(progress: Int)
    fun onUpgradeCompleted()
    fun onUpgradeAborted()
    fun onError(errorCode: Int, errorMsg: String)
}

package app.bluetooth

/**
 * Told of a history sync's progress (SyncTask): the size in bytes of each data chunk the watch
 * sends, as it arrives.
 */
interface SyncListener {
    fun onDataReceived(size: Int)
}

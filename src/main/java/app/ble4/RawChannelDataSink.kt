/*
 * Pushes each received byte array into the holder's raw data subject once the channel is ready,
 * and otherwise queues it in pendingData.
 */
package app.ble4

import io.reactivex.rxjava3.functions.Consumer

class RawChannelDataSink<T : Any> (
    val channelHolder: BaseDao
) : Consumer<T> {
    override fun accept(rawChannelData: T) {
        val data = rawChannelData as ByteArray
        if (channelHolder.channelReady) {
            channelHolder.rawDataSubject.value.onNext(data)
        } else {
            channelHolder.pendingData.add(data)
        }
    }
}

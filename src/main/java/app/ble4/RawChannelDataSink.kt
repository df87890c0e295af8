package app.ble4

import he.Callback2

class RawChannelDataSink<T : Any?> (
    val channelHolder: BaseDao
) : Callback2<T> {
    override fun accept(rawChannelData: T) {
        val data = rawChannelData as ByteArray
        // Until the channel is ready, bytes queue in pendingData instead of being emitted.
        if (channelHolder.channelReady) {
            channelHolder.rawDataSubject.value.onNext(data)
        } else {
            channelHolder.pendingData.add(data)
        }
    }
}

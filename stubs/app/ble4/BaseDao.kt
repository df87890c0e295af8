/*
 * Stand-in for the FC watch SDK's holder of the protocol's raw channel (not in the tree; the tree
 * names it BaseDao), with the members RawChannelDataSink uses: the watch's raw bytes go out on
 * rawDataSubject once the channel is ready and wait in pendingData until then.
 */
package app.ble4

import io.reactivex.rxjava3.subjects.PublishSubject

class BaseDao {
    @Volatile
    var channelReady = false
    val rawDataSubject: Lazy<PublishSubject<ByteArray>> = lazy { PublishSubject.create() }
    val pendingData: MutableList<ByteArray> = ArrayList()
}

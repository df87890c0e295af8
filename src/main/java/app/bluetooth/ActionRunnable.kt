/*
 * Runs one of two deferred actions picked by kind: kind 0 stores a packet's key data as the
 * command session's cached bytes, and any other kind disposes an observer and then releases the
 * DFU manager's client.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import x8.AllaLioPacket

class ActionRunnable(private val kind:Int,private val ref1:Any,private val ref2:Any):Action{
    override fun run(){
        when(kind){
            0 -> {
                // Both references are cast on every run, so a pair that doesn't match kind throws
                // ClassCastException.
                val self = ref1 as DeviceCommands
                val packet = ref2 as AllaLioPacket
                self.cachedBytes = packet.keyData
            }
            else -> {
                val disposable = ref1 as LambdaObserver<*>
                val dfuManager = ref2 as FcDfuManager
                disposable.dispose()
                val dfu = dfuManager.dfuClient
                dfu?.release()
            }
        }
    }
}

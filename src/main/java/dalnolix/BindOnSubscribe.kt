package dalnolix

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import com.transsion.dalnolix.qiwo.DeviceSDKProxy

/** The bind step of the SiFli watch's SDK proxy, run when the Completable is subscribed. */
class BindOnSubscribe : CompletableOnSubscribe {

    override fun subscribe(call: CompletableEmitter) {
        DeviceSDKProxy.runBind(call)
    }
}

package app.bluetooth

import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import io.reactivex.rxjava3.core.Completable

/** What a command the watch's features do not offer gives: an FcUnSupportFeatureException. */
object UnsupportedFeature {
    @JvmStatic
    fun completable(): Completable = Completable.error(FcUnSupportFeatureException())
}

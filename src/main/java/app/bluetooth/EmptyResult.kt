package app.bluetooth

import io.reactivex.rxjava3.core.Completable

/** The result of a settings command the watch does not take: completes without sending. */
object EmptyResult {
    @JvmStatic
    fun create(): Completable = Completable.complete()
}

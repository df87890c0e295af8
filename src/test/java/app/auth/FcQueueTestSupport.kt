package app.auth

import app.ble4.AllaLioQueue
import app.lifecycle.releasable.Releasable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable
import io.reactivex.rxjava3.subjects.PublishSubject
import reactive.ObservableEmitter
import x8.AllaLioPacket

/** The watch's side of the FC queue: records what is sent, answers through [replies]. */
internal class WatchQueue : AllaLioQueue {
    val sent = ArrayList<AllaLioPacket>()
    val replies: PublishSubject<AllaLioPacket> = PublishSubject.create()
    override fun send(packet: AllaLioPacket, resource: Releasable) { sent.add(packet) }
    override fun responses(): Observable<AllaLioPacket> = replies
}

/** The queue's lease on the watch, released when an operation ends. */
internal class Lease : Releasable {
    override var isReleased = false
    override fun release() { isReleased = true }
}

/** What an operation emits: its items, its end and its error. */
internal class Results<T> : ObservableEmitter<T> {
    val items = ArrayList<T>()
    var completed = false
    var error: Throwable? = null
    override fun onNext(value: T) { items.add(value) }
    override fun onError(error: Throwable) { this.error = error }
    override fun onComplete() { completed = true }
    override fun setDisposable(d: Disposable?) {}
    override fun setCancellable(c: Cancellable?) {}
    override fun isDisposed() = completed || error != null
    override fun tryOnError(t: Throwable): Boolean { error = t; return true }
}

/*
 * Wraps an ObservableCreate so that subscribers get its items and completion unchanged, while
 * every error is first passed through the mapper a_2.a. subscribeActual wraps the downstream
 * observer in a MappingObserver and subscribes that to the source. The source then drives
 * onSubscribe, onNext, onError and onComplete on the wrapper, which forwards each of them
 * downstream. The wrapper hands itself downstream as the Disposable, so a downstream dispose
 * reaches the source through the stored upstream.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import com.pritezo.melritec.sdk.v2.dfu.a_2;

import errors.ErrorHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import sources.ObservableSource;

import reactive.Observable;
import reactive.Observer;

/**
 * Passes the source's events through and maps its errors with the DFU error mapper.
 */
public final class MappingObservable<T> extends Observable<T> implements ObservableSource<T> {
    public final ObservableCreate source;
    /**
     * Fixed at construction to the shared a_2.a and handed to each MappingObserver.
     */
    public final a_2 errorMapper;

    public MappingObservable(ObservableCreate source) {

        this.source = source;
        this.errorMapper = a_2.a;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {

        var mappingObserver = new MappingObserver<T>(observer, errorMapper);
        source.subscribe(mappingObserver);
    }

    public static final class MappingObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final a_2 errorMapper;
        /**
         * Assigned in onSubscribe; dispose and isDisposed dereference it, so they rely on
         * onSubscribe having run first.
         */
        public Disposable upstream;

        public MappingObserver(Observer<? super T> downstream, a_2 errorMapper) {

            this.downstream = downstream;
            this.errorMapper = errorMapper;
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(@NonNull Throwable e) {
            var d = downstream;
            try {
                // The mapper's result is cast to Throwable and delivered downstream in place of
                // the original error.
                d.onError((Throwable) errorMapper.apply(e));

            } catch (Throwable t) {
                // If mapping fails, including a ClassCastException from the cast, the failure goes
                // to ErrorHandler, and downstream gets a CompositeException holding both the
                // original error and the mapping failure.
                ErrorHandler.handle(t);
                d.onError(new CompositeException(e, t));
            }
        }

        @Override
        public final void onNext(@NonNull T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(@NonNull Disposable d) {
            // RxJava's validate accepts only the first Disposable; a second onSubscribe while
            // upstream is already set disposes the newcomer and reports it instead of replacing
            // upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}

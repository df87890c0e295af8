/*
 * Wraps the single source i_2 so that its success value passes straight through, while its error
 * is transformed by the mapper m_2.a. subscribeActual subscribes a MappingSingleObserver to the
 * source through source.a. That observer hands the source's Disposable straight downstream, so
 * disposal goes to the source without passing through this class.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import com.pritezo.melritec.sdk.v2.dfu.m_2;

import errors.ErrorHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.operators.single.i_2;

import reactive.Single;
import reactive.SingleObserver;

/**
 * Passes the source's result through and maps its error with the DFU error mapper.
 */
public final class MappingSingle<T> extends Single<T> {
    public final i_2 source;
    public final m_2 errorMapper;

    public MappingSingle(i_2 source) {
        super();
        this.source = source;
        this.errorMapper = m_2.a;
    }

    @Override
    public final void subscribeActual(@NonNull SingleObserver<? super T> downstream) {
        MappingSingleObserver mappingObserver = new MappingSingleObserver(downstream);
        source.a(mappingObserver);
    }


    /**
     * This is a non-static inner class, so it reads errorMapper from the enclosing MappingSingle
     * rather than keeping its own reference.
     */
    public final class MappingSingleObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public MappingSingleObserver(SingleObserver<? super T> downstream) {

            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(@NonNull Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(@NonNull T t) {
            downstream.onSuccess(t);
        }

        @Override
        public final void onError(@NonNull Throwable e) {
            SingleObserver<? super T> d = downstream;
            try {
                // The mapped error replaces the original; if the mapper or the Throwable cast
                // throws, ErrorHandler receives that failure, and downstream gets a
                // CompositeException of the original error and the failure.
                d.onError((Throwable) errorMapper.apply(e));

            } catch (Throwable t) {
                ErrorHandler.handle(t);
                d.onError(new CompositeException(e, t));
            }
        }
    }
}

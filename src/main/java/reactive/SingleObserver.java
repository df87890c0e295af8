package reactive;

import app.annotations6.ApiPaths;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleObserver<T> {

    void onSubscribe(@ApiPaths Disposable d);
    /**
     * The outcome is onSuccess or onError; this interface has no onNext or onComplete.
     */
    void onSuccess(@ApiPaths T value);

    void onError(@ApiPaths Throwable t);

}

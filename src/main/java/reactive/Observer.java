package reactive;

import app.annotations6.ApiPaths;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * onSubscribe hands over the Disposable used to stop receiving further calls.
 */
public interface Observer<T> {

    void onSubscribe(@ApiPaths Disposable d);

    void onNext(@ApiPaths T value);

    void onError(@ApiPaths Throwable e);

    void onComplete();
}

/*
 * Callback contract for receiving values, completion and errors.
 */
package reactive.observable;

public interface Observer<T> {
    public void onCompleted();

    public void onError(Throwable error);

    public void onNext(T value);
}

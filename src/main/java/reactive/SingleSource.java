package reactive;

import app.annotations6.ApiPaths;

@FunctionalInterface
public interface SingleSource<T> {

    /**
     * The observer may be typed for any supertype of T.
     */
    void subscribe(@ApiPaths SingleObserver<? super T> observer);
}

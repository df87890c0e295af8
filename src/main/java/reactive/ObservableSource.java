package reactive;

import app.annotations6.ApiPaths;

@FunctionalInterface
public interface ObservableSource<T> {

    /**
     * Subscribing takes an Observer of any supertype of T.
     */
    void subscribe(@ApiPaths Observer<? super T> observer);
}

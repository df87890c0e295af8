package reactive;

import app.annotations6.ApiPaths;

@FunctionalInterface
public interface ObservableOnSubscribe<T> {
    /**
     * Declared to throw Throwable, so callers must catch Throwable, not only Exception.
     */
    void emit(@ApiPaths ObservableEmitter<T> emitter) throws Throwable;
}

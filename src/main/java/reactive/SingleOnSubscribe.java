package reactive;

import app.annotations6.ApiPaths;

@FunctionalInterface
public interface SingleOnSubscribe<T> {
    /**
     * Declared to throw Throwable, so callers must catch Throwable, not only Exception.
     */
    void emit(@ApiPaths SingleEmitter<T> emitter) throws Throwable;
}

package app.startup.init;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Implementations are built by reflection through a no-argument constructor, and create runs at
 * most once per AppInitializer.
 */
public interface Initializer<T>  {

    /**
     * Initializes an instance of {@code T} and returns it.
     *
     */
    @NonNull
    T create(@NonNull Context context);

    /**
     * Returns a list of dependencies that this {@link Initializer} depends on. This is
     * used to determine initialization order of {@link Initializer}s.
     *
     */
    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();
}

/*
 * Creates Initializer components once per instance, each after the dependencies it lists.
 * discoverAndInitialize collects metadata keys whose value matches the startup resource string and
 * whose class implements Initializer, then passes each to initializeComponent. That method builds
 * the component through its no-argument constructor, initializes its dependencies recursively,
 * calls create with the application context and caches the result. A later request for a cached
 * class returns the stored object. The initializing set carries the current dependency chain so
 * that cycles are detected.
 */
package app.startup.init;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R;
import androidx.startup.StartupException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * Handles initialization of {@link Initializer} components discovered in metadata or when
 * a component is explicitly initialized through {@link #initializeComponent(Class, HashSet)}.
 */
public final class AppInitializer {

    @NonNull
    public final Context appContext;

    /**
     * Only ever added to, so a second discoverAndInitialize call walks earlier entries again, but
     * they return their cached results.
     */
    @NonNull
    public final HashSet<Class<? extends Initializer<?>>> discoveredInitializers;

    @NonNull
    public final HashMap<Class<?>, Object> initializedComponents;

    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        // Double-checked locking: the volatile field makes the constructed instance visible to
        // other threads, and the first context passed in decides appContext.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(@NonNull Context context) {
        // The instance is held in a static field, so it keeps the application context rather than
        // the caller's.
        appContext = context.getApplicationContext();
        discoveredInitializers = new HashSet<>();
        initializedComponents = new HashMap<>();
    }

    /**
     * Initializes {@link Initializer} components.
     *
     */
    @SuppressWarnings("unchecked")
    public void discoverAndInitialize(@Nullable Bundle metadata) {
        // A metadata entry is picked only when its value equals this string exactly.
        String resources = appContext.getString(R.string.androidx_startup);
        try {
            if (metadata != null) {
                HashSet<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    // Non-string values read as null here, and null never equals the resource
                    // string, so those entries are skipped.
                    String value = metadata.getString(key, null);
                    if (resources.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
                            discoveredInitializers.add(component);
                        }
                    }
                }
                // Runs only after discovery has finished, in HashSet order, so the declared
                // dependencies alone fix the ordering.
                for (Class<? extends Initializer<?>> component : discoveredInitializers) {
                    initializeComponent(component, initializing);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    /**
     * Initialize the given {@link Initializer} component and all its dependencies.
     *
     */
    @NonNull
    public Object initializeComponent(@NonNull Class<?> component, @NonNull HashSet<Class<?>> initializing) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (traceEnabled) {
                androidx.tracing.Trace.beginSection(component.getSimpleName());
            }
            // For A depending on B and B on A: A is added, then B is added, and B's call for A
            // lands here. The resulting IllegalStateException reaches the caller wrapped in
            // StartupExceptions.
            if (initializing.contains(component)) {
                throw new IllegalStateException(
                        String.format("Cannot initialize %s. Cycle detected.",
                                component.getName()
                        )
                );
            }
            Object result;
            if (!initializedComponents.containsKey(component)) {
                initializing.add(component);
                try {
                    // The class needs a no-argument constructor, and reflection failures become a
                    // StartupException below.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    // Initialize all dependencies.
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(appContext);
                    // Removed before caching, so in a diamond (A→B, A→C, B→D, C→D) the second
                    // visit to D finds it in the cache and not in the chain.
                    initializing.remove(component);
                    initializedComponents.put(component, result);
                } catch (Throwable throwable) {
                    // Failures from dependencies or create propagate here too, and the failing
                    // class is never cached.
                    throw new StartupException(throwable);
                }
            } else {
                result = initializedComponents.get(component);
            }
            return result;
        } finally {
            // Runs on both return and throw.
            Trace.endSection();
        }
    }
}

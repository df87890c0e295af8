/*
 * Defines a plugin lifecycle contract in which an implementer receives a Binding when attached to
 * an engine and the same kind of Binding when detached. The Binding carries the Android context,
 * the engine object, a binary messenger and the platform-view and texture registries. Each of
 * these is a public final field assigned once in the constructor.
 */
package flutter.plugin;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

import pluginconfig.PluginSettings;

public interface FlutterPlugin {
    void onAttachedToEngine(@NonNull Binding binding);

    void onDetachedFromEngine(@NonNull Binding binding);

    /**
     * Empty nested interface, so implementing it only adds the type to a class.
     */
    public interface PluginMarker {
    }

    /**
     * Immutable carrier: its fields cannot be reassigned after construction, so every reader of
     * one Binding sees the same references.
     */
    public static final class Binding {

        public final Context context;

        public final io.flutter.embedding.engine.a_2 flutterEngine;

        public final BinaryMessenger binaryMessenger;

        public final PlatformViewRegistry platformViewRegistry;

        public final TextureRegistry textureRegistry;

        /**
         * Takes the texture registry before the platform-view registry, which is the reverse of
         * the field order, so callers must match this parameter order.
         */
        public Binding(@NonNull Context context, @NonNull io.flutter.embedding.engine.a_2 flutterEngine, @NonNull BinaryMessenger binaryMessenger, @NonNull TextureRegistry textureRegistry, @NonNull PlatformViewRegistry platformViewRegistry, @NonNull PluginSettings.PluginConfig pluginConfig) {
            this.context = context;
            this.flutterEngine = flutterEngine;
            this.binaryMessenger = binaryMessenger;
            this.textureRegistry = textureRegistry;
            this.platformViewRegistry = platformViewRegistry;
        }
    }
}

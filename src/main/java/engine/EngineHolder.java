/*
 * Holds a single nullable FlutterEngine in a public static field that any code may set or read.
 */
package engine;

import androidx.annotation.Nullable;

public final class EngineHolder {

    @Nullable
    public static io.flutter.embedding.engine.FlutterEngine engine;
}

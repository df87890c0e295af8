// Stand-in for Flutter's embedding (io.flutter.embedding.engine.dart.DartExecutor): no Dart VM runs
// here. It is the app's BinaryMessenger to Dart; whoever plays Dart (a test, a run) takes the other
// end with getDartSide(): what the app sends reaches the handlers set there, and what is sent there
// reaches the handlers the app set.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.List;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final DartMessenger platformSide = new DartMessenger();
    private final DartMessenger dartSide = new DartMessenger();
    private boolean isApplicationRunning = false;

    public DartExecutor() {
        DartMessenger.join(platformSide, dartSide);
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        executeDartEntrypoint(dartEntrypoint, null);
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (isApplicationRunning) {
            Log.w(TAG, "Attempted to run a DartExecutor that is already running.");
            return;
        }
        Log.v(TAG, "Executing Dart entrypoint: " + dartEntrypoint);
        isApplicationRunning = true;
    }

    public boolean isExecutingDart() {
        return isApplicationRunning;
    }

    public BinaryMessenger getBinaryMessenger() {
        return platformSide;
    }

    /** The Dart end of the pipe (no such member in the engine: Dart's side is played through it). */
    public BinaryMessenger getDartSide() {
        return dartSide;
    }

    public void onAttachedToJNI() {}

    public void onDetachedFromJNI() {
        isApplicationRunning = false;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        platformSide.send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        platformSide.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        platformSide.setMessageHandler(channel, handler);
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointLibrary;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this(pathToBundle, null, dartEntrypointFunctionName);
        }

        public DartEntrypoint(String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointLibrary = dartEntrypointLibrary;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }

        @Override
        public String toString() {
            return "DartEntrypoint( bundle path: " + pathToBundle + ", function: " + dartEntrypointFunctionName + " )";
        }
    }
}

// Stand-in for Flutter's embedding (io.flutter.embedding.engine.FlutterEngineGroup): makes engines
// that start at a given Dart entrypoint and route.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.ArrayList;
import java.util.List;

public class FlutterEngineGroup {
    final List<FlutterEngine> activeEngines = new ArrayList<>();
    private final String[] dartVmArgs;

    public FlutterEngineGroup(Context context) {
        this(context, null);
    }

    public FlutterEngineGroup(Context context, String[] dartVmArgs) {
        // The context is not used, unlike Flutter, which starts and completes its loader's
        // initialization with it here.
        this.dartVmArgs = dartVmArgs;
    }

    public FlutterEngine createAndRunDefaultEngine(Context context) {
        return createAndRunEngine(context, null);
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint dartEntrypoint) {
        return createAndRunEngine(context, dartEntrypoint, null);
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint dartEntrypoint, String initialRoute) {
        return createAndRunEngine(new Options(context).setDartEntrypoint(dartEntrypoint).setInitialRoute(initialRoute));
    }

    public FlutterEngine createAndRunEngine(Options options) {
        DartExecutor.DartEntrypoint dartEntrypoint = options.getDartEntrypoint();
        if (dartEntrypoint == null) {
            dartEntrypoint = DartExecutor.DartEntrypoint.createDefault();
        }
        // A new engine is built on every call, unlike Flutter, which builds one only while no
        // engine is active and spawns later ones from the first active engine so they share its
        // resources.
        final FlutterEngine engine = new FlutterEngine(
                options.getContext(), dartVmArgs, options.getAutomaticallyRegisterPlugins(), this);
        if (options.getInitialRoute() != null) {
            engine.getNavigationChannel().setInitialRoute(options.getInitialRoute());
        }
        engine.getDartExecutor().executeDartEntrypoint(dartEntrypoint, options.getDartEntrypointArgs());
        activeEngines.add(engine);
        engine.addEngineLifecycleListener(new FlutterEngine.EngineLifecycleListener() {
            @Override
            public void onPreEngineRestart() {}

            @Override
            public void onEngineWillDestroy() {
                activeEngines.remove(engine);
            }
        });
        return engine;
    }

    public static class Options {
        private final Context context;
        private DartExecutor.DartEntrypoint dartEntrypoint;
        private String initialRoute;
        private List<String> dartEntrypointArgs;
        private boolean automaticallyRegisterPlugins = true;

        public Options(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public DartExecutor.DartEntrypoint getDartEntrypoint() {
            return dartEntrypoint;
        }

        public String getInitialRoute() {
            return initialRoute;
        }

        public List<String> getDartEntrypointArgs() {
            return dartEntrypointArgs;
        }

        public boolean getAutomaticallyRegisterPlugins() {
            return automaticallyRegisterPlugins;
        }

        public Options setDartEntrypoint(DartExecutor.DartEntrypoint dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        public Options setInitialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public Options setDartEntrypointArgs(List<String> dartEntrypointArgs) {
            this.dartEntrypointArgs = dartEntrypointArgs;
            return this;
        }

        public Options setAutomaticallyRegisterPlugins(boolean automaticallyRegisterPlugins) {
            this.automaticallyRegisterPlugins = automaticallyRegisterPlugins;
            return this;
        }
    }
}

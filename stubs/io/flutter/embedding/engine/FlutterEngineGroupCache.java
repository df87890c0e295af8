// Stand-in for Flutter's embedding (io.flutter.embedding.engine.FlutterEngineGroupCache): engine
// groups kept by id.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineGroupCache {
    private static volatile FlutterEngineGroupCache instance;

    public static FlutterEngineGroupCache getInstance() {
        if (instance == null) {
            synchronized (FlutterEngineGroupCache.class) {
                if (instance == null) {
                    instance = new FlutterEngineGroupCache();
                }
            }
        }
        return instance;
    }

    private final Map<String, FlutterEngineGroup> cachedEngineGroups = new HashMap<>();

    FlutterEngineGroupCache() {}

    public boolean contains(String engineGroupId) {
        return cachedEngineGroups.containsKey(engineGroupId);
    }

    public FlutterEngineGroup get(String engineGroupId) {
        return cachedEngineGroups.get(engineGroupId);
    }

    public void put(String engineGroupId, FlutterEngineGroup engineGroup) {
        if (engineGroup != null) {
            cachedEngineGroups.put(engineGroupId, engineGroup);
        } else {
            cachedEngineGroups.remove(engineGroupId);
        }
    }

    public void remove(String engineGroupId) {
        put(engineGroupId, null);
    }

    public void clear() {
        cachedEngineGroups.clear();
    }
}

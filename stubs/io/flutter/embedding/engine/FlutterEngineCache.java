/* Stand-in for the Flutter embedding's FlutterEngineCache (not served by any registry): engines by id. */
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public final class FlutterEngineCache {

    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();
    private final Map<String, FlutterEngine> engines = new HashMap<>();

    private FlutterEngineCache() {
    }

    public static FlutterEngineCache getInstance() {
        return INSTANCE;
    }

    public void put(String engineId, FlutterEngine engine) {
        if (engine != null) {
            engines.put(engineId, engine);
        } else {
            engines.remove(engineId);
        }
    }

    public FlutterEngine get(String engineId) {
        return engines.get(engineId);
    }
}

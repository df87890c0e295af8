// Stand-in for Flutter's embedding (io.flutter.plugin.platform.PlatformViewRegistryImpl): keeps
// the view factories plug-ins register, by view type.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/**
 * This class and getFactory are public in the stub, while the library keeps both package-private.
 */
public class PlatformViewRegistryImpl implements PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> viewFactories = new HashMap<>();

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (viewFactories.containsKey(viewTypeId)) {
            return false;
        }
        viewFactories.put(viewTypeId, factory);
        return true;
    }

    public PlatformViewFactory getFactory(String viewTypeId) {
        return viewFactories.get(viewTypeId);
    }
}

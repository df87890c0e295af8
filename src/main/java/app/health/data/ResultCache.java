/*
 * Instance holding one mutable map of entries.
 */
package app.health.data;

import java.util.HashMap;

public final class ResultCache {
    public final HashMap entries = new HashMap();
}

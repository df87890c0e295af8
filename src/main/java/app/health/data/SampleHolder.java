/*
 * Holds a single list of items.
 */
package app.health.data;

import java.util.ArrayList;

public final class SampleHolder {
    public ArrayList items;
}

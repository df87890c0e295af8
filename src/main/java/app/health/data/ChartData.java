/*
 * Plain holder pairing a list of labels with a list of values.
 */
package app.health.data;

import java.util.ArrayList;

public final class ChartData {
    public ArrayList labels;
    public ArrayList values;
}

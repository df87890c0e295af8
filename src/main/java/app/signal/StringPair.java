/*
 * Mutable holder of a label and value, both public, initially null.
 */
package app.signal;

public final class StringPair {

    public String    label;
    public String    value;
}

/*
 * Mutable holder of a dial's name and numeric type.
 */
package watchface.dial;

public final class DialInfo {
    public String name;

    public int type;
}

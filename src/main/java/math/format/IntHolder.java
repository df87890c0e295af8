/*
 * Wraps one int in an immutable holder whose value is fixed at construction.
 */
package math.format;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}

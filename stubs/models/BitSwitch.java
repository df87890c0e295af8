/*
 * Stand-in for the prisavan watch SDK's numbered switch, which no registry serves: one bit of a
 * switch set on the watch (such as the notification switch of one message source), by its index.
 */
package models;

public class BitSwitch {
    public int index;
    public boolean enabled;

    public BitSwitch(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}

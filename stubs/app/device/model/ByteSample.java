/*
 * Stand-in for the prisavan watch SDK's one-byte list entry, which no registry serves: one value of
 * a byte list the watch answers (such as the type of one message source it supports), 0..255.
 */
package app.device.model;

public class ByteSample {
    public int value;

    public ByteSample(int value) {
        this.value = value;
    }
}

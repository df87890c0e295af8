/*
 * Stand-in for the prisavan watch SDK's basic activity frame (the SDK is not served): the payload
 * of the watch's 0xE4 report, kept as the watch sent it.
 */
package model;

public class ActivityData {
    public final byte[] data;

    public ActivityData(byte[] data) {
        this.data = data;
    }
}

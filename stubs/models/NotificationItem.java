/*
 * Stand-in for the prisavan watch SDK's quick reply, which no registry serves: one canned reply
 * the watch offers (its slot type, its 2-byte check code, a CRC-16 of the text unless given, and
 * the text).
 */
package models;

public class NotificationItem {
    public int type;
    public int crc;
    public String content;

    public NotificationItem() {
    }

    public NotificationItem(int crc) {
        this.crc = crc;
    }
}

/*
 * Frame of type, flags, declared length and payload; a null payload becomes an empty array, and
 * length is never checked against it.
 */
package frame;

public final class Frame {
    public final byte type;
    public final byte flags;
    public int length;
    public byte[] payload;

    public Frame(byte type, byte flags, int length, byte[] payload) {
        this.type = type;
        this.flags = flags;
        this.length = length;

        if (payload != null) {
            this.payload = payload;
        }else{
            this.payload = new byte[0];
        }
    }

    /**
     * Copies src[start..start+count-1], e.g. start 2, count 3 gives src[2], src[3], src[4].
     */
    public static byte[] subBytes(int start, int count, byte[] src) {
        byte[] sub = new byte[count];

        for(int i = 0; i < count; i++) {
            sub[i] = src[start + i];
        }

        return sub;
    }
}

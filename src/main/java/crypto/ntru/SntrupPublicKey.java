/*
 * Public key held as five byte arrays, cloned on the way in, and serialized back by concatenation.
 * Because of the cloning, later changes to the caller's arrays do not alter the key.
 */
package crypto.ntru;

public final class SntrupPublicKey extends SntrupKey {
    public final byte[] part4;
    public final byte[] part2;
    public final byte[] part1;
    public final byte[] part5;
    public final byte[] part3;


    /**
     * Arguments come out of name order: part4, part2, part1, part5, part3.
     */
    public SntrupPublicKey(SntrupParams sntrupParams, byte[] part4, byte[] part2, byte[] part1, byte[] part5, byte[] part3) {
        super(true, sntrupParams);
        this.part4 = org.bouncycastle.util.Arrays.clone(part4);
        this.part2 = org.bouncycastle.util.Arrays.clone(part2);
        this.part1 = org.bouncycastle.util.Arrays.clone(part1);
        this.part5 = org.bouncycastle.util.Arrays.clone(part5);
        this.part3 = org.bouncycastle.util.Arrays.clone(part3);
    }

    public final byte[] getEncoded() {
        // The output is params.length bytes, for example 1763 for SNTRUP761. The parts go in
        // constructor argument order (part4, part2, part1, part5, part3), each at the running sum
        // of the earlier lengths. A longer total throws IndexOutOfBoundsException, and a shorter
        // one leaves trailing zeros. Each call returns a new array.
        byte[] encoded = new byte[this.params.length];
        byte[] first = this.part4;
        System.arraycopy(first, 0, encoded, 0, first.length);
        int secondOffset = first.length;
        byte[] second = this.part2;
        System.arraycopy(second, 0, encoded, secondOffset, second.length);
        int thirdOffset = first.length + second.length;
        byte[] third = this.part1;
        System.arraycopy(third, 0, encoded, thirdOffset, third.length);
        int fourthOffset = first.length + second.length + third.length;
        byte[] fourth = this.part5;
        System.arraycopy(fourth, 0, encoded, fourthOffset, fourth.length);
        int fifthOffset = first.length + second.length + third.length + fourth.length;
        byte[] fifth = this.part3;
        System.arraycopy(fifth, 0, encoded, fifthOffset, fifth.length);
        return encoded;
    }
}

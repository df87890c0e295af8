/*
 * Public key held as four byte arrays, each cloned from the constructor arguments. getEncoded
 * concatenates them again in the order the arguments were passed.
 */
package crypto.ntru;

public final class NtruPublicKey extends NtruKey {
    public final byte[] part4;
    public final byte[] part2;
    public final byte[] part1;
    public final byte[] part3;


    /**
     * Arguments map out of name order: first to part4, second to part2, third to part1, fourth to
     * part3.
     */
    public NtruPublicKey(NtruParams ntruParams, byte[] first, byte[] second, byte[] third, byte[] fourth) {
        super(true, ntruParams);
        this.part4 = org.bouncycastle.util.Arrays.clone(first);
        this.part2 = org.bouncycastle.util.Arrays.clone(second);
        this.part1 = org.bouncycastle.util.Arrays.clone(third);
        this.part3 = org.bouncycastle.util.Arrays.clone(fourth);
    }

    public final byte[] getEncoded() {
        // Writes part4, part2, part1 and part3 back to back into a buffer of
        // params.ciphertextLength bytes. That is the constructor's first through fourth arguments,
        // in order. Each offset is the running sum of the earlier lengths; for example, lengths
        // 32, 100, 200 and 50 place the parts at 0, 32, 132 and 332. A total longer than the
        // buffer throws IndexOutOfBoundsException, and a shorter one leaves trailing zero bytes.
        byte[] encoded = new byte[this.params.ciphertextLength];
        byte[] bArr2 = this.part4;
        System.arraycopy(bArr2, 0, encoded, 0, bArr2.length);
        int length = bArr2.length;
        byte[] bArr3 = this.part2;
        System.arraycopy(bArr3, 0, encoded, length, bArr3.length);
        int length2 = bArr2.length + bArr3.length;
        byte[] bArr4 = this.part1;
        System.arraycopy(bArr4, 0, encoded, length2, bArr4.length);
        int length3 = bArr2.length + bArr3.length + bArr4.length;
        byte[] bArr5 = this.part3;
        System.arraycopy(bArr5, 0, encoded, length3, bArr5.length);
        return encoded;
    }
}

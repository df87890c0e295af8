package crypto.ntru;

public final class NtruPublicKey extends NtruKey {
    public final byte[] part4;
    public final byte[] part2;
    public final byte[] part1;
    public final byte[] part3;


    /**
     * Arguments map out of name order: bArr to part4, bArr2 to part2, bArr3 to part1, bArr4 to
     * part3.
     */
    public NtruPublicKey(NtruParams ntruParams, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) {
        super(true, ntruParams);
        this.part4 = org.bouncycastle.util.Arrays.clone(bArr);
        this.part2 = org.bouncycastle.util.Arrays.clone(bArr2);
        this.part1 = org.bouncycastle.util.Arrays.clone(bArr3);
        this.part3 = org.bouncycastle.util.Arrays.clone(bArr4);
    }

    /**
     * Concatenates part4, part2, part1, part3 into a ciphertextLength buffer. Parts longer in
     * total throw IndexOutOfBoundsException, and a shortfall leaves trailing zeros.
     */
    public final byte[] getEncoded() {
        byte[] bArr = new byte[this.params.ciphertextLength];
        byte[] bArr2 = this.part4;
        System.arraycopy(bArr2, 0, bArr, 0, bArr2.length);
        int length = bArr2.length;
        byte[] bArr3 = this.part2;
        System.arraycopy(bArr3, 0, bArr, length, bArr3.length);
        int length2 = bArr2.length + bArr3.length;
        byte[] bArr4 = this.part1;
        System.arraycopy(bArr4, 0, bArr, length2, bArr4.length);
        int length3 = bArr2.length + bArr3.length + bArr4.length;
        byte[] bArr5 = this.part3;
        System.arraycopy(bArr5, 0, bArr, length3, bArr5.length);
        return bArr;
    }
}

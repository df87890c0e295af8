package crypto.ntru;

public final class NtruPrivateKey extends NtruKey {
    public final byte[] part1;
    public final byte[] part2;


    public NtruPrivateKey(NtruParams ntruParams, byte[] bArr) {
        super(false, ntruParams);
        // part1 covers the first 32 bytes, and part2 starts right after part1's length.
        this.part1 = org.bouncycastle.util.Arrays.copyOfRange(bArr, 0, 32);
        this.part2 = org.bouncycastle.util.Arrays.copyOfRange(bArr, this.part1.length, bArr.length);
    }

    /**
     * Writes part1 then part2 into a publicKeyLength buffer. Overflow throws, and a shortfall
     * leaves trailing zeros.
     */
    public final byte[] getEncoded() {
        byte[] bArr = new byte[this.params.publicKeyLength];
        byte[] bArr2 = this.part1;
        System.arraycopy(bArr2, 0, bArr, 0, bArr2.length);
        int length = bArr2.length;
        byte[] bArr3 = this.part2;
        System.arraycopy(bArr3, 0, bArr, length, bArr3.length);
        return bArr;
    }
}

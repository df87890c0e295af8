/*
 * Private key whose encoding is split at byte 32 into two arrays and joined back together by
 * getEncoded.
 */
package crypto.ntru;

public final class NtruPrivateKey extends NtruKey {
    public final byte[] part1;
    public final byte[] part2;


    public NtruPrivateKey(NtruParams ntruParams, byte[] encoded) {
        super(false, ntruParams);
        // The first 32 bytes become part1 and everything after them becomes part2. The split
        // assumes the input holds at least 32 bytes.
        this.part1 = org.bouncycastle.util.Arrays.copyOfRange(encoded, 0, 32);
        this.part2 = org.bouncycastle.util.Arrays.copyOfRange(encoded, this.part1.length, encoded.length);
    }

    public final byte[] getEncoded() {
        // The buffer size comes from params.publicKeyLength, for example 897 for NTRULPR653, with
        // part1 at bytes 0..31 and part2 from 32. If the two parts together are longer, arraycopy
        // throws IndexOutOfBoundsException; if they are shorter, the tail stays zero.
        byte[] encoded = new byte[this.params.publicKeyLength];
        byte[] first = this.part1;
        System.arraycopy(first, 0, encoded, 0, first.length);
        int length = first.length;
        byte[] second = this.part2;
        System.arraycopy(second, 0, encoded, length, second.length);
        return encoded;
    }
}

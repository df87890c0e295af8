/*
 * Private key kept as a single cloned byte array, so later writes to the caller's array do not
 * reach the key.
 */
package crypto.ntru;

public final class SntrupPrivateKey extends SntrupKey {
    public final byte[] part1;


    public SntrupPrivateKey(SntrupParams sntrupParams, byte[] bArr) {
        super(false, sntrupParams);
        this.part1 = org.bouncycastle.util.Arrays.clone(bArr);
    }
}

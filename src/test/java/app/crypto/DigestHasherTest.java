/*
 * hexDigest hashes a byte array and returns the first 16 digest bytes as 32 uppercase hex digits,
 * reusing one MessageDigest across calls.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class DigestHasherTest {

    @Test
    public void md5OfAFileBodyIsItsHexDigest() throws Exception {
        // MD5 yields exactly 16 bytes, so its whole digest is shown.
        DigestHasher hasher = new DigestHasher(MessageDigest.getInstance("MD5"));
        assertEquals("900150983CD24FB0D6963F7D28E17F72", hasher.hexDigest("abc".getBytes(StandardCharsets.US_ASCII)));
        // digest() resets the MessageDigest, so the same hasher gives the same answer again.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", hasher.hexDigest("abc".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void onlyTheFirstSixteenBytesOfALongerDigestAreShown() throws Exception {
        // SHA-256 gives 32 bytes, and only the first 16 appear, which is the first half of the
        // full hex string.
        DigestHasher hasher = new DigestHasher(MessageDigest.getInstance("SHA-256"));
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223", hasher.hexDigest("abc".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void aDigestShorterThanSixteenBytesFails() throws Exception {
        // This digest returns 8 zero bytes, fewer than the 16 that hexDigest reads, so the read
        // runs past the array.
        MessageDigest shortDigest = new MessageDigest("short") {
            @Override protected void engineUpdate(byte input) { }
            @Override protected void engineUpdate(byte[] input, int offset, int len) { }
            @Override protected byte[] engineDigest() { return new byte[8]; }
            @Override protected void engineReset() { }
        };
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new DigestHasher(shortDigest).hexDigest(new byte[0]));
    }
}

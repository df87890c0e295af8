package hex;

/** Stand-in for the Veepoo watch SDK's hex digit table (the SDK is not served), as the MD5 check prints it. */
public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}

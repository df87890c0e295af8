package watchface.dial;

public final class DialConfig {
    public int shape;
    public String size;
    public String resourcePath;

    /**
     * All fields stay at their defaults: shape 0, size and path null.
     */
    public DialConfig() {}

    // The argument is ignored; always the 240x286 square dial
    public DialConfig(int variant) {
        this.shape = 1;
        this.size = "240*286";
        this.resourcePath = "DialCustom/dial_1010_square_240x286";
    }
}

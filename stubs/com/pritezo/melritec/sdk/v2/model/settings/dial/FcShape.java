/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the shape of the
 * watch screen (type 0 rectangle with width, height and corner radius; type 1 circle).
 */
package com.pritezo.melritec.sdk.v2.model.settings.dial;

public class FcShape {
    public static final int TYPE_RECTANGLE = 0;
    public static final int TYPE_CIRCLE = 1;

    private final int type;
    private final int width;
    private final int height;
    private final int radius;

    public FcShape(int type, int width, int height, int radius) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    public int getType() { return type; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getRadius() { return radius; }

    /** A round screen of the given diameter. */
    public static FcShape createCircle(int size) {
        return new FcShape(TYPE_CIRCLE, size, size, size / 2);
    }

    /** The shape of a numbered LCD; the stand-in holds no LCD table, so it knows none. */
    public static FcShape createByLcd(int lcd) {
        return null;
    }

    @Override
    public String toString() {
        return "FcShape(type=" + type + ", width=" + width + ", height=" + height + ", radius=" + radius + ")";
    }
}

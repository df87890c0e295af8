/*
 * Resource IDs for the four XML attributes that the GIF views read.
 */
package pl.droidsonroids.gif;

public final class R$attr {
  private R$attr() {
    
  }

  public static final int freezesAnimation = 0x7f0402af;

  public static final int gifSource = 0x7f0402b2;

  public static final int isOpaque = 0x7f0402f2;

  public static final int loopCount = 0x7f0403a6;
}

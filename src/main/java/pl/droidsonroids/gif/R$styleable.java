/*
 * Attribute ID arrays for GifTextureView and GifView. Each index constant gives an attribute's
 * position within its array.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
  private R$styleable() {
    
  }

  public static final int GifTextureView_gifSource = 0;

  public static final int GifTextureView_isOpaque = 1;

  public static final int[] GifTextureView = {
    0x7f0402b2, 0x7f0402f2
  };

  public static final int GifView_freezesAnimation = 0;

  public static final int GifView_loopCount = 1;

  public static final int[] GifView = {
    0x7f0402af, 0x7f0403a6
  };
}

/*
 * Int ids for the module's two raw resources, for use with openRawResource.
 */
package com.transsion.module.mine;

public final class R$raw {
   public static final int glockenspiel = 2131886082;
   public static final int zxing_beep = 2131886090;

   private R$raw() {
   }
}

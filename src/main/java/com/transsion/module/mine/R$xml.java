/*
 * Int ids of the module's XML resources, passed wherever Android expects an XML resource id; the
 * private constructor blocks instances.
 */
package com.transsion.module.mine;

public final class R$xml {
   public static final int file_paths = 2132213761;
   public static final int flutter_image_picker_file_paths = 2132213762;
   public static final int flutter_share_file_paths = 2132213763;
   public static final int image_share_filepaths = 2132213765;
   public static final int xn_file_paths = 2132213766;

   private R$xml() {
   }
}

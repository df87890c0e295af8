/*
 * Holds integer identifiers for XML resources as static constants, one per resource name, so other
 * code can refer to them by name.
 */
package com.transsion.healthlife.devicemanager;

public final class R$xml {
  public static final int crop_image_paths = 0x7f170000;
  public static final int file_paths = 0x7f170001;
  public static final int flutter_image_picker_file_paths = 0x7f170002;
  public static final int flutter_share_file_paths = 0x7f170003;
  public static final int ga_ad_services_config = 0x7f170004;
  public static final int image_share_filepaths = 0x7f170005;
  public static final int xn_file_paths = 0x7f170006;
  public static final int yg_fileproviderpaths = 0x7f170007;

  /**
   * The private constructor keeps the class from being instantiated, since it only carries static
   * constants.
   */
  private R$xml() {}
}

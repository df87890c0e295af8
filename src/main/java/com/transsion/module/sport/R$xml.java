/*
 * Holds int constants that identify compiled XML resources by name; like the other R classes, it
 * is final with a private constructor and serves only as a lookup table.
 */
package com.transsion.module.sport;

public final class R$xml {
    public static final int file_paths = 0x7f170001; // xml/file_paths
    public static final int flutter_image_picker_file_paths = 0x7f170002; // xml/flutter_image_picker_file_paths
    public static final int flutter_share_file_paths = 0x7f170003; // xml/flutter_share_file_paths
    public static final int image_share_filepaths = 0x7f170005; // xml/image_share_filepaths
    public static final int xn_file_paths = 0x7f170006; // xml/xn_file_paths

    private R$xml() {}
}

/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): where the image file is
 * and how it is checked.
 */
package com.realsil.sdk.dfu.model;

public final class BinParameters {
    private final int fileLocation;
    private final String filePath;
    private final String fileSuffix;
    private final boolean icCheckEnabled;
    private final String icType;
    private final boolean sectionSizeCheckEnabled;
    private final String versionInfo;

    public BinParameters(int fileLocation, String filePath, String fileSuffix, boolean icCheckEnabled,
                         String icType, boolean sectionSizeCheckEnabled, String versionInfo) {
        this.fileLocation = fileLocation;
        this.filePath = filePath;
        this.fileSuffix = fileSuffix;
        this.icCheckEnabled = icCheckEnabled;
        this.icType = icType;
        this.sectionSizeCheckEnabled = sectionSizeCheckEnabled;
        this.versionInfo = versionInfo;
    }

    public String getFilePath() {
        return filePath;
    }
}

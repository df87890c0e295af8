/*
 * Stand-in for the UTE watch SDK's parsed watch-face bin (not served): the raw header frame, the
 * parsed header, and per layer its frame, its raw config block and its picture data (index-aligned;
 * layers that share an address share one DialPicData).
 */
package com.yc.utesdk.watchface.close;

import java.util.ArrayList;

public class DialFileData {
    public byte[] headerBytes;
    public DialFileHeader fileHeader;
    public ArrayList<WatchFaceFrameHeader> frameHeaders = new ArrayList<>();
    public ArrayList<DialBlock> blocks = new ArrayList<>();
    public ArrayList<DialPicData> picDataList = new ArrayList<>();
}

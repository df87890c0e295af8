// Stand-in for the FC SDK's OTA command table (OtaFlag): the tree names these but holds no values;
// the numbers are this build's own (a real watch would not understand them).
package com.pritezo.melritec.sdk.v2.ota

/** Commands the phone writes (4-byte little-endian) and the acks read back (byte 0). */
enum class OtaFlag(val value: Int) {
    OTA_CMD_START_ACK(0x81),
    OTA_CMD_HEAD_SYNC(0x02),
    OTA_CMD_HEAD_SYNC_ACK(0x82),
    OTA_CMD_DATA_SYNC(0x03),
    OTA_CMD_DATA_SYNC_ACK(0x83),
    OTA_CMD_END(0x04),
    OTA_CMD_END_ACK(0x84),
    OTA_CMD_ABORT_ACK(0x85),
    OTA_CMD_OTHER_ERROR_ACK(0x8F),
}

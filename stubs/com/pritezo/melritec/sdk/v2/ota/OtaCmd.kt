// Stand-in for the FC SDK's OTA start command (OtaCmd): the tree names it but holds no value;
// the number is this build's own (a real watch would not understand it). Its ack is
// OtaFlag.OTA_CMD_START_ACK.
package com.pritezo.melritec.sdk.v2.ota

enum class OtaCmd(val code: Int) {
    OTA_CMD_START(0x01),
}

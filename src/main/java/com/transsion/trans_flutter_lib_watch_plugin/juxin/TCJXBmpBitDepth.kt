/*
 * Bit depth choices whose raw values the codec writes and reads.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin

enum class TCJXBmpBitDepth(val raw: Int) {
  DEPTH16(0),
  DEPTH24(1);

  companion object {
  }
}

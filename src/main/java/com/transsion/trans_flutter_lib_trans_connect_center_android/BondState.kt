/*
 * Pairing states, each carrying the integer code the codec transmits.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

// 配对状态枚举
enum class BondState(val raw: Int) {
  BONDING(0),
  BONDED(1),
  NONE(2);

  companion object {
  }
}

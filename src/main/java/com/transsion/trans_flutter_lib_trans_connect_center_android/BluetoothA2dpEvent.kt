package com.transsion.trans_flutter_lib_trans_connect_center_android

/** 蓝牙 A2DP 变化事件。 */
data class BluetoothA2dpEvent (
  val address: String,
  val connected: Boolean
)

package com.transsion.trans_flutter_lib_trans_connect_center_android

/** 蓝牙配对状态事件。 */
data class BluetoothBondEvent (
  val address: String,
  val bondState: BondState
)

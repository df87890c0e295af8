package com.transsion.trans_flutter_lib_trans_connect_center_android

/** 蓝牙 ACL 连接状态事件。 */
data class BluetoothAclEvent (
  val address: String,
  val connected: Boolean
)

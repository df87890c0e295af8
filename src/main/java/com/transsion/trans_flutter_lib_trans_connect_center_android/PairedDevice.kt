package com.transsion.trans_flutter_lib_trans_connect_center_android

/** 配对设备信息。 */
data class PairedDevice (
  val address: String,
  val name: String? = null,
  val alias: String? = null,
  val isGattConnect: Boolean,
  val isA2dpConnect: Boolean
)

/*
 * Color mode choices whose raw values are sent through the codec.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin

/**
 * 颜色定义
 */
enum class TCJXBmpColorMode(val raw: Int) {
  ARGB(0),
  RGB(1);
  companion object {
  }
}

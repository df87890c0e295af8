package com.transsion.security.aosp.hap.base

import java.nio.charset.Charset

object TranConstantsTmp {
    // One char per byte, so stored bytes read back unchanged.
    @JvmField
    val ISO88591: Charset = Charsets.ISO_8859_1
}

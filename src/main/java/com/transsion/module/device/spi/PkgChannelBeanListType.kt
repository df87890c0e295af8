/*
 * Gson type token keeping the List<PkgChannelBean> element type for deserialization.
 */
package com.transsion.module.device.spi

import com.google.gson.reflect.TypeToken
import com.transsion.common.bean.PkgChannelBean

class PkgChannelBeanListType : TypeToken<List<PkgChannelBean>>()

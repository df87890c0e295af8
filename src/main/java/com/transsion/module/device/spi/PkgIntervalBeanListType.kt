/*
 * Gson type token keeping the List<PkgIntervalBean> element type for deserialization.
 */
package com.transsion.module.device.spi

import com.google.gson.reflect.TypeToken
import com.transsion.common.bean.PkgIntervalBean

class PkgIntervalBeanListType : TypeToken<List<PkgIntervalBean>>()

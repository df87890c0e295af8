/*
 * Gson type token keeping the List<PkgFlagBean> element type for deserialization.
 */
package com.transsion.module.device.spi

import com.google.gson.reflect.TypeToken
import com.transsion.common.bean.PkgFlagBean

class PkgFlagBeanListType : TypeToken<List<PkgFlagBean>>()

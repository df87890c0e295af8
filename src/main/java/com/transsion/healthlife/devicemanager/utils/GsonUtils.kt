/*
 * Provides a helper that captures a full generic type through Gson's TypeToken.
 */
package com.transsion.healthlife.devicemanager.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

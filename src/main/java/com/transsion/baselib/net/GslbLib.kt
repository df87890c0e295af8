package com.transsion.baselib.net

import android.app.Application
import android.util.Base64
import app.AppHolder

/*
 * Stands in for the pieces of the vendor's GSLB library that GslbUrlResolver calls: its encryptor
 * (whose key lives inside the library), the app id it registers under, and its server lookup.
 * Without the library: values are only Base64-encoded, the app id is the package name, and no
 * server is found for a domain.
 */

object EncryptUtil {
    fun encryptAES(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

object AppUtil {
    fun getAppId(): String? = runCatching { AppHolder.sApplication.packageName }.getOrNull()
}

fun getServerByLib(application: Application, domainEncrypt: String): String = ""

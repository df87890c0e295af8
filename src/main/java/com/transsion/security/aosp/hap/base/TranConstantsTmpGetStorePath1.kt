/*
 * Builds a path for a named file inside a datastore folder under the app's private files
 * directory.
 */
package com.transsion.security.aosp.hap.base

import android.content.Context

object TranConstantsTmpGetStorePath1 : (Context, String) -> String {
	override fun invoke(context: Context, fileName: String): String {
		return "${context.applicationContext.filesDir.path}/datastore/$fileName"
	}
}

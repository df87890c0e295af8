/*
 * Pairs a package name with an on/off flag for it.
 */
package com.transsion.common.db.entity

data class NotificationAppBean(var packageName: String, var enable: Boolean)

/*
 * Hook that receives the old and new schema versions while a database migrates.
 */
package com.transsion.spi.common

import android.content.Context

/**
 * 监听数据库[oldVersion,newVersion]的升级生命周期
 * */
interface IDataBaseUpgradeSpi {
    fun onMigrate(context: Context, oldVersion:Int, newVersion: Int)
}

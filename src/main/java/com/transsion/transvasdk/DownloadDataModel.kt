package com.transsion.transvasdk

/**
 * Common Download Return Data Structures
 */
data class DownloadDataModel(val code: Int, val message: String, val data: DataModel?)

package com.transsion.transvasdk

/**
 * Common Response Data Structure
 */
data class DataModel(
    val version: String,
    val validate: String,
    val file: List<FileModel>?
)

/*
 * Holds one downloadable file's link together with its validate string.
 */
package com.transsion.transvasdk

data class FileModel(val link: String,val validate: String)

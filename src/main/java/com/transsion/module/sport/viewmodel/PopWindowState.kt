/*
 * Popup selection index and string resource ids of its titles, "all" first.
 */
package com.transsion.module.sport.viewmodel

data class PopWindowState(val selectIndex:Int,val titles:IntArray)

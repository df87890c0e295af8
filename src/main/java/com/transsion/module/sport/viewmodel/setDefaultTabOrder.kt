/*
 * Resets tabList to the fixed order 1, 2, 0 without saving it.
 */
package com.transsion.module.sport.viewmodel

fun SportFragmentViewModel.setDefaultTabOrder() {
    val tabOrder = listOf(1, 2, 0)
    tabList.value = tabOrder
}

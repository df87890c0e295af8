package com.transsion.spi.common

/**
 * Found by ServiceLoader when the user's data is cleared (LoadDataUtil.clearData); each module
 * clears what it keeps.
 */
interface CleanDataSpi {
    fun clean()
}

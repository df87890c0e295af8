/*
 * Hooks a database migration step to reset stored sport totals: when the upgrade goes from version
 * 2 to 3, it blanks the saved run, cycling and walk distance and time entries in the key-value
 * store.
 */
package com.transsion.module.sport.utils.spi

import android.content.Context
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.spi.common.IDataBaseUpgradeSpi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DataBaseUpgradeSpi : IDataBaseUpgradeSpi {

    override fun onMigrate(context: Context, start: Int, end: Int) {

        if (start == 2 && end == 3) {
            // The writes run on an IO coroutine, so onMigrate returns before they finish; any
            // other start/end pair, such as 1 to 3, clears nothing.
            CoroutineScope(Dispatchers.IO).launch {

                DataStoreUtil.input(context, "key_total_run_distance", "")
                DataStoreUtil.input(context, "key_total_run_distance_time", "")
                DataStoreUtil.input(context, "key_total_cycling_distance", "")
                DataStoreUtil.input(context, "key_total_cycling_distance_time", "")
                DataStoreUtil.input(context, "key_total_walk_distance", "")
                DataStoreUtil.input(context, "key_total_walk_distance_time", "")
            }
        }
    }

}

/*
 * Tests the watch workout detail screen under Robolectric. A run record is first inserted into the
 * shared database, then the activity is opened with a WATCH entity holding the same start time and
 * type. The test polls the view model until the record loads. It then checks the loaded fields,
 * the binding class and the background drawable resource.
 */
package com.transsion.module.sport.view

import android.content.Intent
import android.os.Looper
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.module.sport.R
import com.transsion.spi.sport.ISportTodayDistSpi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sport.databinding.SportFragmentWatchDetailBindingImpl

// A watch workout's detail screen (SportWatchDetailActivity, opened for one record): its binding
// comes from the sport module's mapper, it loads the stored record and shows that sport's
// background.
@RunWith(RobolectricTestRunner::class)
class SportWatchDetailScreenTest {
    private var controller: ActivityController<SportWatchDetailActivity>? = null

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    @Test
    fun aStoredWatchRunOpensWithItsRecordAndTheRunBackground() {
        // A start time in epoch milliseconds. The end time adds 1_800_000 ms, which is 30 minutes
        // and matches the 1800 in the next field.
        val start = 1_700_000_000_000L
        // The type is 1 and the distance is 5200. Both are read back below from the loaded record
        // and the view model.
        val run = WatchSportListEntity(start, start + 1_800_000L, 1800, 1, 3000, 5200, 310, listOf(120, 140), "AA:BB:CC:DD:EE:FF", "watch")
        // Inserted before the activity starts, so the screen's lookup by start time can find the
        // row.
        HealthDataBase.getInstance().getWatchSportDao().insertAndReturnId(run)

        // The detail screen finds the record through this entity's startTime and type, not through
        // the inserted row's id.
        val entity = ISportTodayDistSpi.SportCommonEntity(source = ISportTodayDistSpi.SportSource.WATCH, startTime = start, type = 1)
        // The extra key must match the one the activity reads, spelled exactly as it stands here.
        val intent = Intent().putExtra("KEY_WACTH", entity)
        controller = Robolectric.buildActivity(SportWatchDetailActivity::class.java, intent).setup()
        val screen = controller!!.get()

        // The record loads asynchronously. Each pass runs queued main-looper tasks and waits 10
        // ms, for at most 300 passes.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.viewModel.watchRecord.value != null) break
            Thread.sleep(10)
        }
        val shown = screen.viewModel.watchRecord.value
        assertEquals(start, shown?.startTime)
        assertEquals(5200, shown?.distance)
        // The sport type comes from the entity's type of 1.
        assertEquals(1, screen.viewModel.sportType)

        val binding = screen.mBinding
        // The binding is printed in the message, so a failure shows which class was produced.
        assertTrue("binding=$binding", binding is SportFragmentWatchDetailBindingImpl)
        // Flushes pending data-binding work, so the image drawable is set before its resource is
        // checked.
        binding.executePendingBindings()
        // createdFromResId is taken from the Robolectric shadow and tells which resource the
        // drawable was loaded from.
        assertEquals(
            R.mipmap.sport_bg_run_detail,
            shadowOf(binding.sportBgImage.drawable).createdFromResId
        )
    }
}

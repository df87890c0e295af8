package com.transsion.module.sport.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.view.CommonShareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sport.databinding.SportShareIncludeBinding

// Sharing a stored phone workout (jobs.md A19): tapping the custom share card renders it as an image
// and offers it to the phone's share targets through a content URI of the app's file provider.
@RunWith(RobolectricTestRunner::class)
class SportRunShareSendTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<SportRunShareActivity>? = null

    @After
    fun tearDown() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    private fun <T> find(view: View, pick: (View) -> T?): T? {
        pick(view)?.let { return it }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), pick)?.let { return it }
        }
        return null
    }

    @Test
    fun tappingTheShareCardOffersItsImageToShareTargets() {
        val start = 1_702_100_000_000L
        HealthDataBase.getInstance().getMotionRecordDao().insert(MotionRecordEntity(1).apply {
            mStartTime = start
            mEndTime = start + 1_800_000L
            mDurationInSecond = 1800
            mTotalDistance = 5_000
            mCalories = 300
            // the route the location service wrote to its tracker file
            mTrackerFilePath = java.io.File(app.filesDir, "run.txt").apply {
                writeText("0,remote\n121.4000,31.2000,08:00:00\n121.4010,31.2000,08:00:10\n121.4020,31.2000,08:00:20\n")
            }.path
        })
        controller = Robolectric.buildActivity(SportRunShareActivity::class.java, Intent().putExtra("id", start)).setup()
        val activity = controller!!.get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        find(root) { it as? ViewPager2 }!!.setCurrentItem(1, false)
        var page: CommonShareFragment<*>? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            page = activity.supportFragmentManager.fragments.filterIsInstance<CommonShareFragment<*>>().firstOrNull {
                it.isResumed && it.view?.let { v -> find(v) { c -> DataBindingUtil.getBinding<ViewDataBinding>(c) as? SportShareIncludeBinding } } != null
            }
            if (page != null) break
            Thread.sleep(10)
        }
        assertNotNull(page)
        // a phone's clock is long past the card's 500 ms tap guard; Robolectric's starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        page!!.requireView().findViewById<View>(com.transsion.common.R.id.cv_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(app.packageName, image.authority)
        assertEquals(true, app.contentResolver.openInputStream(image)!!.use { it.read() } >= 0)
    }
}

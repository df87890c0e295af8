package com.transsion.healthlife

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.mine.databinding.MineSettingsBinding
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * DataBindingUtil finds the modules' bindings through the app mapper (androidx.databinding's, then
 * the app module's and the modules' it collects): the mine tab's layout gets its binding, and a
 * module's mapper refuses a root whose tag names another layout rather than binding it wrongly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
    )

    @Test
    fun theMineTabsLayoutGetsItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), com.transsion.module.mine.R.layout.mine_fragment_mine, null, false
        )
        assertTrue(binding is MineSettingsBinding)
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRefused() {
        val root = FrameLayout(context).apply { tag = "layout/mine_fragment_mes_0" }
        val e = assertThrows(IllegalArgumentException::class.java) {
            com.transsion.module.mine.DataBinderMapperImpl()
                .getDataBinder(null, root, com.transsion.module.mine.R.layout.mine_fragment_mine)
        }
        assertTrue(e.message!!.startsWith("The tag for mine_fragment_mine is invalid"))
    }

    @Test
    fun theEmptyRecordListItemGetsItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), com.transsion.module.sport.R.layout.sport_item_empty, null, false
        )
        assertTrue(binding is sport.databinding.SportImageBinding)
    }
}

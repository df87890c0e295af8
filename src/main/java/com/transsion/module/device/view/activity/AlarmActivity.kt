/*
 * Hosts the alarm screens: the list fragment is placed in the container on a fresh start, and the
 * edit fragment is shown or dismissed by observing the view model's saveState page number (2 opens
 * the editor, 1 closes it). The view model is initialised before the observer is attached, and the
 * alarm list is fetched again on every resume.
 */
package com.transsion.module.device.view.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.transsion.baselib.view.fragment.FragmentUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.view.fragment.AlarmEditFragment
import com.transsion.module.device.view.fragment.AlarmListFragment
import com.transsion.module.device.viewmodel.AlarmViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

class AlarmActivity : BaseDeviceActivity() {
    val viewModel: AlarmViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layout = layoutInflater.inflate(R.layout.device_activity_alarm,null, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the inflated root view is not a FrameLayout.
        setContentView(layout as FrameLayout)

        viewModel.init()

        // The references are weak, so an entry can be cleared; the replace call below then creates
        // a new list fragment and stores it back at DEFAULT_PAGE.
        fragmentList = arrayListOf(
            WeakReference(AlarmListFragment()),
            WeakReference(AlarmEditFragment())
        )

        if (savedInstanceState == null) {
            with(FragmentUtil) { replaceFragment(
                fragmentList[DEFAULT_PAGE].get() ?: (AlarmListFragment().also { fragmentList[DEFAULT_PAGE] = WeakReference(it) }),
                R.id.container,
                null,
                true
            ) }
        } else if (supportFragmentManager.findFragmentByTag(AlarmEditFragment::class.simpleName) == null) {
            // After recreation with no editor present, posting 1 sets the page back to the list,
            // so a stored 2 does not reopen the editor.
            viewModel.saveState.postValue(1)
        }

        LogUtil.logInfo("mAlarmViewModel:${viewModel}")
        viewModel.saveState.observe(this) { mCurrentPage ->
            LogUtil.logInfo("AlarmViewModel, mCurrentPage:${mCurrentPage}")
            //是否展示编辑界面
            when (mCurrentPage) {
                2 -> {
                    (supportFragmentManager.findFragmentByTag(AlarmEditFragment::class.simpleName)
                        ?: AlarmEditFragment()).apply {
                        // The tag passed to show equals AlarmEditFragment's simple name, so the
                        // lookup above finds an editor that is already shown, and isAdded stops it
                        // being shown twice.
                        if (!isAdded) {
                            (this as AlarmEditFragment).show(supportFragmentManager, "AlarmEditFragment")
                        }
                    }
                }
                1 -> {
                    (supportFragmentManager.findFragmentByTag(AlarmEditFragment::class.simpleName))?.apply {
                        (this as AlarmEditFragment).dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.saveState.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchAlarmList()
    }

    lateinit var fragmentList: ArrayList<WeakReference<Fragment>>

    companion object {
        const val DEFAULT_PAGE = 0
    }
}

/*
 * Shows a screen bound to OtherAppListViewModel and flips an item's enable flag when it is
 * clicked. onCreate binds the layout, requests notification permission, gives the view model an
 * OtherAppListCallback, then starts two lifecycleScope collectors: clicks go to
 * ClickFlowCollector, and switchChangeFlow drives the loading dialog. Permission callbacks set
 * resumePending, which onResume clears before asking again.
 */
package com.transsion.module.device.view.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.transsion.module.device.bean.NotifyAppUIBean
import com.transsion.module.device.utils.NotificationUtil.requestNotificationPermission
import com.transsion.module.device.viewmodel.OtherAppListViewModel
import device.binding.OtherAppListBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherAppMesActivity : BaseDeviceActivity() {

    val viewModel: OtherAppListViewModel by viewModel()

    /**
     * Set by permission callbacks; when true, the next onResume resets it and repeats the
     * permission request.
     */
    private var resumePending = false

    lateinit var mBinding: OtherAppListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OtherAppListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.lifecycleOwner = this@OtherAppMesActivity
        mBinding.otherAppListViewModel = viewModel
        mBinding.toolbar.setNavigationOnClickListener(NavigationFinishListener(this@OtherAppMesActivity))
        requestNotificationPermission({
            resumePending = true
        }, this@OtherAppMesActivity)
        viewModel.hostActivity = OtherAppListCallback(this)
        lifecycleScope.launch {
            launch {
                viewModel.itemClickFlow.filterNotNull().collect(ClickFlowCollector(this@OtherAppMesActivity))
            }
            launch {
                viewModel.switchChangeFlow.collectLatest { show ->
                    showLoadingDialog(show)
                }
            }
        }
    }

    private class ClickFlowCollector internal constructor(
        private val activity: OtherAppMesActivity
    ) : FlowCollector<NotifyAppUIBean> {
        override suspend fun emit(it: NotifyAppUIBean) {
            // Turning an item on (enable false) needs permission first, and true is posted only if
            // requestNotificationPermission returns true; a null value skips this branch.
            if (it.enable.value == false) {
                val requestSuccess = requestNotificationPermission({
                    activity.resumePending = true
                }, activity)
                if (requestSuccess) {
                    it.enable.postValue(it.enable.value == false)
                }
                return
            }
            // Enable true or null ends up here and posts false, so null becomes false rather than
            // true.
            it.enable.postValue(it.enable.value == false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        viewModel.init()
        if (resumePending) {
            resumePending = false
            requestNotificationPermission({
                resumePending = true
            }, this@OtherAppMesActivity)
        }
    }
}

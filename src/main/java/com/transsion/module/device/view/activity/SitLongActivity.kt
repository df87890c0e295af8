/*
 * Activity whose only member is a Koin-injected PlainViewModel, created lazily on first access.
 */
package com.transsion.module.device.view.activity

import com.transsion.module.device.viewmodel.PlainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitLongActivity : BaseDeviceActivity() {

    val viewModel: PlainViewModel by viewModel()
}

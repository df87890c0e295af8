/*
 * Help screen with a toolbar whose back icon closes it.
 */
package com.transsion.module.device.view.activity

import android.os.Bundle
import com.transsion.common.base.BaseFoldActivity
import device.binding.ToolbarBinding

class ScanQrCodeQuestionActivity : BaseFoldActivity() {

    lateinit var mBinding: ToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ToolbarBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Mode 0 makes DelegatingClickListener cast its target to this activity and finish it.
        mBinding.toolbar.setNavigationOnClickListener(DelegatingClickListener(this, 0))
    }

    companion object {
        const val ZERO = 0
    }
}

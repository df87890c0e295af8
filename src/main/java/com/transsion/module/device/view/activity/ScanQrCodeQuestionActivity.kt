package com.transsion.module.device.view.activity

import android.os.Bundle
import com.transsion.common.base.BaseFoldActivity
import com.transsion.module.device.databinding.ActivityScanQrCodeQuestionBinding

class ScanQrCodeQuestionActivity : BaseFoldActivity() {

    lateinit var mBinding: ActivityScanQrCodeQuestionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityScanQrCodeQuestionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Mode 0 makes DelegatingClickListener treat its target as this activity and finish it.
        mBinding.toolbar.setNavigationOnClickListener(DelegatingClickListener(this, 0))
    }

    companion object {
        const val ZERO = 0
    }
}

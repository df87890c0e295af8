package com.transsion.module.health.global

import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("StaticFieldLeak") // 这里存放的不是 Activity 的 context 不存在内存泄露的风险
internal object AppContextHolder {
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Application
}

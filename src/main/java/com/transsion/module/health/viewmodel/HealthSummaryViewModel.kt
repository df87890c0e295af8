/*
 * Builds styled "number /unit" text for a health summary view. At construction it loads the medium
 * font into one span that every built string reuses; before API 28 that span stays null, so only
 * size and colour styling apply. createSpannableString joins the number and unit and styles the
 * number part only.
 */
package com.transsion.module.health.viewmodel

import android.app.Application
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.core.content.res.ResourcesCompat
import com.transsion.common.db.entity.ThreeCircleEntity
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.R

/**
 * 健康数据摘要ViewModel
 * 负责处理健康数据摘要相关功能,包括:
 * - 创建和管理数据摘要文本
 */
class HealthSummaryViewModel(application: Application) : AndroidViewModel(application) {

    // 三圈数据实体
    var threeCircleEntity: ThreeCircleEntity? = null

    val primaryText = MutableLiveData<SpannableString>()

    val secondaryText = MutableLiveData<SpannableString>()

    val tertiaryText = MutableLiveData<SpannableString>()

    var unit = ""
    val countLiveData = MutableLiveData<Int>()

    // 字体资源
    private val mediumTypefaceSpan: TypefaceSpan?

    init {
        // 初始化字体资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 加载 din_medium 字体
            val dinMedium = ResourcesCompat.getFont(application, R.font.din_medium)
            // TypefaceSpan taking a Typeface exists only from API 28, which is why this sits
            // behind the version check; a missing font leaves the span null.
            mediumTypefaceSpan = dinMedium?.let { TypefaceSpan(it) }
            // 预加载 din_regular 字体
            ResourcesCompat.getFont(application, R.font.din_regular)?.let { TypefaceSpan(it) }
        } else {
            mediumTypefaceSpan = null
        }
    }

    /**
     * 创建带格式的数字文本
     * 设置数字部分为2倍大小和白色，单位部分保持原样
     * 使用 din_medium 字体
     *
     * @param number 数字部分
     * @param unit 单位部分
     * @return 格式化后的文本
     */
    internal fun createSpannableString(number: String, unit: String): SpannableString {
        // For number "8000" and unit "steps" this yields "8000 /steps", and the spans below cover
        // indices 0 to 4.
        val full = "$number /$unit"
        return SpannableString(full).apply {
            // Because full starts with number, indexOf returns 0 here, so the styling always
            // starts at the first character.
            val start = maxOf(0, full.indexOf(number))
            val end = start + number.length
            val sizeSpan = RelativeSizeSpan(2f)
            setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(getApplication<Application>().getColor(R.color.white)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Before API 28 this is skipped and the number keeps the default font.
            mediumTypefaceSpan?.let { setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            LogUtil.logDebug("AnimationViewModel#getSpannableString() spannableString: ${this}")
        }
    }
}

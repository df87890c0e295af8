/*
 * Shows a consent dialog with a title, body text, two buttons and a bottom line in which two
 * phrases become tappable links. onCreate starts fetching privacy links in the background, and
 * each link reads privacyLinks only when it is tapped, falling back to fixed constants while the
 * field is null. The body comes from a String "KEY_CONTENT" argument, which also makes the dialog
 * non-cancelable, or else from a resource filled with an ID name chosen by a system property. If
 * the dialog is dismissed while clickResult is still -1, a result is posted under requestKey, and
 * onDestroy clears the listener for that key.
 */
package com.transsion.module.mine.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.transsion.common.api.UserRepository
import com.transsion.common.bean.PrivacyLinkBean
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.isTablet
import com.transsion.hubsdk.api.os.TranSystemProperties
import com.transsion.module.mine.R
import com.transsion.module.mine.databinding.MineFragmentGdprBinding
import app.login.listener.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The Int is ignored; the no-argument constructor passes 0 so the framework can recreate the
 * fragment.
 */
class GdprDialogFragment(@Suppress("UNUSED_PARAMETER") type: Int) : DialogFragment() {

    constructor() : this(0)

    var privacyLinks: PrivacyLinkBean? = null
    /**
     * onDismiss treats -1 as "no choice recorded".
     */
    var clickResult: Int = -1

    /**
     * Built from this instance's hashCode, so callers must take the key from the same object they
     * show.
     */
    val requestKey: String = "${hashCode()}click"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scope is not tied to the fragment's lifecycle; the spans below read the field at tap
        // time rather than when they are built.
        CoroutineScope(Dispatchers.IO).launch {
            privacyLinks = UserRepository.getPrivacyLink()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = MineFragmentGdprBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        // On tablets the card gets a fixed size, converted from dp to pixels.
        if (requireContext().isTablet()) {
            val params = binding.cardView.layoutParams
            params.width = DensityUtil.dpToPx(360F)
            params.height = DensityUtil.dpToPx(383.67F)
        }
        binding.tvGdprTitle.setText(R.string.gdpr_title_ipulse)
        val content = arguments?.get("KEY_CONTENT")
        // Only a String argument takes this branch; a missing argument or any other type falls
        // through to the default text.
        if (content is String) {
            binding.tvGdprContent.text = content
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnKeyListener(DialogBackKeyListener())

        } else {
            val jsonStr = getString(R.string.gdpr_content)
            val authority = TranSystemProperties.get("ro.tranos.type").toString()
            LogUtil.logDebug("ToolsUtil, tranOsType() systemType: $authority")
            // For example, "hios" gives "TECNO ID", and any unlisted value gives "Itel ID".
            val authorityName = when (authority) {
                "xos" -> "Infinix ID"

                "itel" -> "Itel ID"

                "hios" -> "TECNO ID"

                else -> "Itel ID"
            }
            binding.tvGdprContent.text = StringFormatUtil.formatUs(jsonStr, authorityName)
        }

        val negativeText = binding.tvNegative.text.toString()
        // For example, "Cancel" matches and forces LTR, while text with spaces or non-Latin
        // letters follows the locale.
        val isEnglishText = negativeText.matches(Regex("[a-zA-Z]+"))
        val direction = if (isEnglishText) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_LOCALE
        binding.llBtn.layoutDirection = direction
        binding.tvNegative.setOnClickListener(GdprClickListener(this))
        binding.tvPositive.setOnClickListener(ActionClickListener(this, 0))
        val policyText = getString(R.string.gpdr_bottom)
        val spannableString = SpannableString(policyText)
        val successText = getString(R.string.gdpr_agreement)
        // Both strings are lowercased, so the agreement phrase is found regardless of case.
        val index = policyText.lowercase(Locale.getDefault()).indexOf(successText.lowercase(Locale.getDefault()))
        if (index != -1) {
            spannableString.setSpan(object : URLSpan(privacyLinks?.userAgreementUrl) {
                // This is evaluated on tap, so a fetch that finishes after the dialog is built is
                // still used.
                override fun getURL(): String = privacyLinks?.userAgreementUrl ?: Contants.USER_AGREEMENT_URL

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = requireContext().getColor(R.color.primary_F80)
                    ds.isUnderlineText = false
                }
            }, index, index + successText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        val policyKey = getString(R.string.gdpr_policy)
        // Unlike the search above, this match is case-sensitive.
        val index2 = policyText.indexOf(policyKey)
        if (index2 != -1) {
            spannableString.setSpan(object : URLSpan(privacyLinks?.privacyPolicy) {
                override fun getURL(): String = privacyLinks?.privacyPolicy ?: Contants.PRIVACY_POLICY_URL

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = requireContext().getColor(R.color.primary_F80)
                    ds.isUnderlineText = false
                }
            }, index2, index2 + policyKey.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // A highlight colour of 0 removes the tint shown when a link is pressed.
        binding.tvPrivacyPolicy.highlightColor = 0
        binding.tvPrivacyPolicy.text = spannableString
        // Without a movement method the spans would render but not respond to taps.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod()
        // fragment重建时直接关闭弹窗
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            // A Dialog must still be returned even though the fragment is already dismissing.
            return dialog
        }
        val window = dialog.window ?: return dialog
        val decorView = window.decorView
        decorView.setPadding(0, 0, 0, 0)

        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tablets centre the dialog with no offset, while phones pin it to the bottom, raised by
        // margin_168px.
        layoutParams.gravity = if (requireContext().isTablet()) Gravity.CENTER else Gravity.BOTTOM
        layoutParams.y = if (requireContext().isTablet()) {
            0
        } else {
            requireContext().resources.getDimensionPixelSize(R.dimen.margin_168px)
        }
        window.attributes = layoutParams
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while clearing the listener is swallowed, so destruction continues.
        runCatching {
            activity?.supportFragmentManager?.clearFragmentResultListener(requestKey)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtil.logDebug("GdprDialogFragment, onDismiss()")
        // Posting -1 lets a listener on requestKey learn of a dismissal that recorded no choice.
        if (clickResult == -1) {
            val bundle = Bundle()
            bundle.putInt("click", -1) // 默认值
            parentFragmentManager.setFragmentResult(requestKey, bundle)
        }
    }
}

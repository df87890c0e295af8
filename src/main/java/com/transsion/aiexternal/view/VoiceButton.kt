/*
 * Image button that, when clicked, starts a service in another package with an intent carrying a
 * wake-up type taken from its XML type attribute. The constructor rejects host apps not on the
 * package whitelist and then reads the attribute. onFinishInflate sets the background, shows or
 * hides the button based on the controller's answer for that type, and registers the button as its
 * own click listener.
 */
package com.transsion.aiexternal.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.transsion.aiexternal.AiVoiceController
import com.transsion.aiexternal.ExternalConstants
import com.transsion.aiexternal.R

class VoiceButton : AppCompatImageView, View.OnClickListener {
    /**
     * Stays "clock" unless the XML type attribute is present, in which case it takes that
     * attribute's value, which may be null.
     */
    private var mType: String? = "clock"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        var callingPackageName = context.getPackageName()
        // Construction throws IllegalAccessException whenever the host app's package name is
        // missing from the whitelist.
        if (!ExternalConstants.INSTANCE.whiteListPackageNames.contains(callingPackageName)) {
            throw IllegalAccessException("PackageName error, Your application don't have permission")
        }

        val ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.VoiceButton, defStyle, 0)

        var n = ta.getIndexCount()
        for (i in 0 until n) {
            var attr = ta.getIndex(i)
            if (attr == R.styleable.VoiceButton_type) {
                mType = ta.getString(attr)
            }
        }
        ta.recycle()

    }


    override fun onClick(view: View) {
        val intent = Intent("com.transsion.aivoiceassistant.action.AWAKE")
        // Only "contact" selects contact wake-up; "clock", null or any other value falls back to
        // clock wake-up.
        val wakeUpType = when (mType) {
            "contact" -> {
                "wakeup_by_contact"
            }
            else -> {
                "wakeup_by_clock"
            }
        }

        intent.putExtra("wakeup_type", wakeUpType)
        intent.putExtra("external_version", "2.2.2")
        intent.setPackage("com.transsion.aivoiceassistant")
        view.context.startService(intent)
    }

    override fun onFinishInflate() {
        // Android calls this only for views inflated from XML, so a button built in code gets no
        // background, visibility check or click listener.
        super.onFinishInflate()
        setBackgroundResource(R.drawable.ic_voice_button)
        this.visibility = if (AiVoiceController.instance.isVoiceShow(context, mType)) View.VISIBLE else View.GONE
        setOnClickListener(this)
    }
}

/*
 * A search bar that swaps a tappable label for an auto-complete input field. Tapping the label
 * calls startSearch, which shows the field, slides the back button in from the leading edge while
 * the field narrows and shifts with the search icon, then opens the keyboard. The back button's
 * default listener calls endSearch, which clears the text and plays the reverse animation: the
 * keyboard is hidden when it starts, and the label returns when it ends. onSizeChanged computes
 * the widths and offsets that both animations read, so they only have real values after the first
 * size pass. A text watcher shows the clear button only while the field holds non-blank text.
 */
package com.transsion.module.device.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.TextView
import annotations4.MethodAnnotation
import app.common.values.Keep2
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.widgetslib.widget.OSIconTextView
import java.util.Locale
import widget.scroll.BezierInterpolator

/**
 * The context!! throws NullPointerException when the view is built with a null context.
 */
class SearchBar(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    private var mRlRootView: ViewGroup? = null
    private var mClickView: TextView? = null
    var mSearchView: AutoCompleteTextView? = null
    private var mSearchIcon: OSIconTextView? = null
    private var mBackView: OSIconTextView? = null
    private var mDeleteAll: OSIconTextView? = null
    private var mBackClickListener: OnClickListener = BackClickListener()
    private var mStateChangeListener: OnStateChangeListener? = null
    private var mTextWatcher: TextWatcher = SearchBarTextWatcher()
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * This is true only while setText writes programmatically, so any watcher that runs
     * synchronously during that write can tell it apart from typing.
     */
    private var mCompleteInput = false
    /**
     * mWidth0, mWidth1 and mMoveWidth stay 0 until onSizeChanged runs, so an animation started
     * before layout moves nothing.
     */
    private var mWidth0: Int = 0
    private var mWidth1: Int = 0
    private var mMoveWidth: Int = 0
    /**
     * This stops startSearch from running twice. endSearch clears it at once, before its exit
     * animation finishes.
     */
    var isOnSearch = false
        private set

    init {
        LayoutInflater.from(context).inflate(com.transsion.widgetslib.R.layout.os_search_bar_layout, this)
        initView()
        initEvent()
        preDraw()
    }

    /**
     * Converts dp to pixels with the display density, truncating toward zero; at density 2.75,
     * 14dp gives 38.5, which becomes 38.
     */
    private fun applyDp(value: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(),
                resources.displayMetrics).toInt()
    }

    private fun initView() {
        mRlRootView = findViewById(R.id.relative_root)
        mClickView = findViewById<View>(R.id.text_click) as TextView
        mSearchView = findViewById<View>(R.id.text_search) as AutoCompleteTextView
        mBackView = findViewById<View>(R.id.img_btn_back) as OSIconTextView
        mSearchIcon = findViewById<View>(R.id.img_search_icon) as OSIconTextView
        mDeleteAll = findViewById<View>(R.id.img_delete_all) as OSIconTextView
        // This assignment replaces all flags, so it must run before initEvent ORs in
        // IME_ACTION_SEARCH; otherwise the no-fullscreen flag would be lost.
        mSearchView!!.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        mSearchView!!.setHint(R.string.device_search_cities)
        mClickView!!.setText(R.string.device_search_cities)
        mRlRootView!!.setBackgroundColor(resources.getColor(R.color.color_transparent))
        // Mirroring follows the default Locale's direction, while the animations follow this
        // view's layoutDirection.
        val layoutDirection =
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            if (mSearchIcon != null) {
                mSearchIcon!!.scaleX = -1f
            }
        } else {
            if (mSearchIcon != null) {
                mSearchIcon!!.scaleX = 1f
            }
        }
        // The size is set in raw pixels, so the system font scale is not applied on top of the
        // 14dp value.
        val textSize = applyDp(14)
        mClickView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        mSearchView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    private fun preDraw() {

    }

    private fun initEvent() {
        mClickView!!.setOnClickListener { startSearch() }
        mBackView!!.setOnClickListener(mBackClickListener)
        // Item clicks are forwarded to this class's own listener interface; with no listener set
        // they are dropped.
        mSearchView!!.setOnItemClickListener { parent, view, position, id ->
            mItemClickListener?.onItemClick(parent, view, position, id)
        }
        // Clearing fires the text watcher, and with the default watcher the now-empty text hides
        // this clear button.
        mDeleteAll!!.setOnClickListener {
            if (!TextUtils.isEmpty(mSearchView!!.text) || mSearchView!!.length() > 0) {
                mSearchView!!.setText(null)
            }
        }
        // setTextWatcher later removes this same instance before adding a replacement, so the
        // field keeps one watcher of this kind.
        mSearchView!!.addTextChangedListener(mTextWatcher)
        //软键盘右下角键盘的事件
        mSearchView!!.imeOptions = mSearchView!!.imeOptions or EditorInfo.IME_ACTION_SEARCH
    }

    /**
     * Both the label and the field's hint are set, so the same prompt shows in either state.
     */
    fun setHint(charSequence: CharSequence?) {
        mClickView!!.text = charSequence
        mSearchView!!.hint = charSequence
    }

    fun setHint(s: Int) {
        val text = resources.getString(s)
        setHint(text)
    }

    /**
     * The flag is reset after the write, so only watcher calls made during setText see it as true.
     * If search is true and a search is already active, startSearch returns early and nothing more
     * happens.
     */
    fun setText(s: CharSequence?, search: Boolean) {
        mCompleteInput = true
        mSearchView!!.setText(s)
        mCompleteInput = false
        if (search) {
            startSearch()
        }
    }

    /**
     * 开始搜索界面
     */
    fun startSearch() {
        if (isOnSearch) {
            return
        }
        isOnSearch = true
        mClickView!!.visibility = GONE
        mSearchView!!.visibility = VISIBLE
        // showSoftInput also sets the clear button from the current text, so text set through
        // setText(s, true) shows the button.
        backEnterAnim() //前进动画
        showSoftInput()
        mStateChangeListener?.onSearchStart()
    }

    /**
     * 结束搜索
     */
    fun endSearch() {
        isOnSearch = false
        mDeleteAll!!.visibility = GONE
        mSearchView!!.text = null
        // The back button stays unclickable until the next enter animation ends and makes it
        // clickable again.
        mBackView!!.isClickable = false
        backExitAnim()
        mStateChangeListener?.onSearchEnd()
    }

    fun removeTextWatcher(textWatcher: TextWatcher?) {
        mSearchView!!.removeTextChangedListener(textWatcher)
    }

    fun setDeleteButtonVisibility(visibility: Int) {
        mDeleteAll!!.visibility = visibility
    }

    /**
     * 键盘输入事件
     */
    inner class SearchBarTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (mCompleteInput) {

            }
        }

        @MethodAnnotation
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Decides whether the text is still non-empty after trimming characters at or below '
            // ' from both ends. "  ab " leaves st=2 and en=3, which is length 2, so the button
            // shows; "   " ends with st past en, so it hides.
            val meaningfulLen =
                if (count < 0) false else {
                    val src = s.toString()
                    var st = 0
                    var en = src.length - 1
                    var chPostStartFlag = 0
                    // 去掉首尾空白后判断是否还有内容
                    while (st <= en) {
                        // While the flag is 0 the scan moves st forward. The first visible
                        // character sets the flag, and the scan then moves en backward until it
                        // meets a visible character.
                        val ch1 = src[if (chPostStartFlag == 0) st else en]
                        if (ch1 <= ' ') {
                            if (chPostStartFlag != 0) en-- else st++
                        }
                        else if (chPostStartFlag == 0) chPostStartFlag = 1
                        else break
                    }
                    // For all-blank text the loop ends with st equal to en+1, giving an empty
                    // subsequence.
                    src.subSequence(st, en + 1).toString().length > 0
                }
            if (meaningfulLen) {
                mDeleteAll!!.visibility = VISIBLE
            } else {
                mDeleteAll!!.visibility = GONE
            }
            if (mCompleteInput) {

            }
        }

        override fun afterTextChanged(s: Editable) {
            if (mCompleteInput) {

            }
        }
    }

    /**
     * 搜索中的点击回退事件
     */
    inner class BackClickListener : OnClickListener {
        /**
         * This is the default back action; setBackClickListener replaces it, and a replacement
         * must call endSearch itself to leave search mode.
         */
        override fun onClick(v: View) {
            endSearch()
        }
    }

    private fun showSoftInput() {
        if (null != mSearchView) {
            mSearchView!!.requestFocus()
            val inputMethodManager = context.getSystemService(
                InputMethodManager::class.java
            ) as InputMethodManager
            // showSoftInput returns false when the input method cannot show yet, so one retry is
            // posted 500 ms later. It runs only if the view is still attached, and its result is
            // only logged.
            if (!inputMethodManager.showSoftInput(mSearchView, 0)) {
                mSearchView?.postDelayed({
                    if (isAttachedToWindow) {
                        val showSoftInput = inputMethodManager.showSoftInput(mSearchView, 0)
                        LogUtil.log("showInput false retry $showSoftInput")
                    }
                }, 500)
            }
            if (!TextUtils.isEmpty(mSearchView!!.text) || mSearchView!!.text.length > 0) {
                mDeleteAll!!.visibility = VISIBLE
            } else {
                mDeleteAll!!.visibility = GONE
            }
        }
    }

    //返回键出现动画
    private fun backEnterAnim() {
        // The back button starts one button width beyond the leading edge: negative in LTR,
        // positive in RTL. The shift for the field and icon flips sign in RTL so they move away
        // from the button.
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val offset = if (rtl) mBackView!!.width else -mBackView!!.width
        val backAnimator0 = ObjectAnimator.ofFloat(mBackView, "translationX", offset.toFloat(), 0f)
        val widthWrapper = WidthWrapper(mSearchView)
        // ObjectAnimator finds the "width" property by reflection, so WidthWrapper must expose a
        // matching getter and setter.
        val backAnimator1 = ObjectAnimator.ofInt(widthWrapper, "width", mWidth0, mWidth1)
        val move = mMoveWidth * if (rtl) -1 else 1
        val backAnimator2 =
            ObjectAnimator.ofFloat(mSearchView, "translationX", 0f, move.toFloat())
        //搜索图标
        val backAnimator3 =
            ObjectAnimator.ofFloat(mSearchIcon, "translationX", 0f, move.toFloat())

        val backAnimatorSet = AnimatorSet()
        backAnimatorSet.duration = 150L
        backAnimatorSet.interpolator = BezierInterpolator(0.4f, 0.2f)
        backAnimatorSet.playTogether(
            backAnimator0,
            backAnimator1,
            backAnimator2,
            backAnimator3
        )
        // The button becomes visible when the animation starts, but clickable only at its end, so
        // it cannot be tapped mid-slide.
        backAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mBackView!!.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                mBackView!!.isClickable = true
            }
        })
        backAnimatorSet.start()
    }

    //返回键消失动画
    private fun backExitAnim() {
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val offset = if (rtl) mBackView!!.width else -mBackView!!.width
        // Mirrors backEnterAnim: the button slides back off the edge, the field returns from
        // mWidth1 to mWidth0 and the translations return to 0.
        val backAnimator0 = ObjectAnimator.ofFloat(mBackView, "translationX", 0f, offset.toFloat())
        val widthWrapper = WidthWrapper(mSearchView)
        val backAnimator1 = ObjectAnimator.ofInt(widthWrapper, "width", mWidth1, mWidth0)
        val move = mMoveWidth * if (rtl) -1 else 1
        val backAnimator2 = ObjectAnimator.ofFloat(mSearchView, "translationX", move.toFloat(), 0f)
        //搜索图标
        val backAnimator3 =
            ObjectAnimator.ofFloat(mSearchIcon, "translationX", move.toFloat(), 0f)

        val backAnimatorSet = AnimatorSet()
        backAnimatorSet.duration = 150L
        backAnimatorSet.interpolator = BezierInterpolator(0.4f, 0.2f)
        backAnimatorSet.playTogether(
            backAnimator0,
            backAnimator1,
            backAnimator2,
            backAnimator3
        )
        // The label reappears only after the field has widened back, so the two never show at
        // once.
        backAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mBackView!!.visibility = GONE
                mSearchView!!.visibility = GONE
                mClickView!!.visibility = VISIBLE
            }

            override fun onAnimationStart(animation: Animator) {
                val inputMethodManager = context
                    .getSystemService(
                        InputMethodManager::class.java
                    ) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        })
        backAnimatorSet.start()
    }

    fun setBackClickListener(listener: OnClickListener) {
        mBackClickListener = listener
        mBackView!!.setOnClickListener(mBackClickListener)
    }

    /**
     * 长度封装
     */
    @Keep2
    inner class WidthWrapper(private val mView: View?) {
        /**
         * Reads and writes layoutParams.width directly; requestLayout is needed each frame for the
         * new width to take effect.
         */
        var width: Int
            get() = mView!!.layoutParams.width
            set(width) {
                mView!!.layoutParams.width = width
                mView.requestLayout()
            }
    }

    /**
     * Puts the back button just outside the bar's leading edge and hides it, then derives the
     * animation sizes from the measured views.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            mBackView!!.left = measuredWidth
            mBackView!!.right = mBackView!!.left + mBackView!!.measuredWidth
        } else {
            mBackView!!.left = -mBackView!!.measuredWidth
            mBackView!!.right = 0
        }
        mBackView!!.visibility = GONE
        mWidth0 = mClickView!!.measuredWidth
        val leftPadding = applyDp(LEFT_MARGIN)
        val iconSize = applyDp(32)
        // With density 2, a 48px back button and a 600px label: padding 32, icon 64, so the move
        // is 48-32+64 = 80 and mWidth1 = 600-80 = 520.
        mMoveWidth = mBackView!!.measuredWidth - leftPadding + iconSize
        mWidth1 = mWidth0 - mMoveWidth
    }

    /**
     * 替换默认的输入监听
     */
    fun setTextWatcher(textWatcher: TextWatcher?) {
        // A null argument is ignored and the current watcher stays registered.
        if (null != textWatcher) {
            mSearchView!!.removeTextChangedListener(mTextWatcher)
            mTextWatcher = textWatcher
            mSearchView!!.addTextChangedListener(mTextWatcher)
        }
    }

    fun setOnStateChangeListener(stateChangeListener: OnStateChangeListener?) {
        mStateChangeListener = stateChangeListener
    }

    interface OnStateChangeListener {
        fun onSearchStart()
        fun onSearchEnd()
    }

    /**
     * The double bound requires an adapter that is both a ListAdapter and Filterable, as
     * AutoCompleteTextView needs for filtering.
     */
    fun <T> setAdapter(adapter: T) where T : ListAdapter?, T : Filterable? {
        mSearchView!!.setAdapter(adapter)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mItemClickListener = onItemClickListener
    }


    interface OnItemClickListener {
        fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    }

    companion object {
        private const val ANIM_TIME = 250
        private const val LEFT_MARGIN = 16
    }
}

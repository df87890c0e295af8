/*
 * Shows a bottom sheet that lists titles passed as string resource ids in the launching intent,
 * marks one as selected, and returns the tapped entry to the caller as an activity result.
 * initView reads the intent extras into titles and selectIndex, then sets up the RecyclerView with
 * a single-choice adapter and a divider decoration. Next it reuses or builds the page container
 * for the lazily inflated list, fading out any page already shown. Last, it caps the sheet's
 * content height from the screen height.
 */
package com.transsion.module.sport.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation2.PageFadeAnimator
import com.transsion.module.sport.R
import com.transsion.module.sport.view.adapter.SingleChoiceListAdapter
import com.transsion.widgetsbottomsheet.bottomsheet.NoOpSheetListener
import com.transsion.widgetsbottomsheet.bottomsheet.OSBaseBottomSheetDialog
import com.transsion.widgetsbottomsheet.bottomsheet.OSPageView
import sport.databinding.LinearRecyclerBinding
import os.widgets.OsWidgetsLogger
import androidx.viewbinding.ViewBindings
import app.ui.BottomSheetScreenUtils
import recyclerutils.RecyclerViewUtils
import com.transsion.common.R as CommonR

class SportMotionRecordListDialog : OSBaseBottomSheetDialog() {
    /**
     * Filled only in initView; it is cleared before refilling, so a repeated call does not
     * duplicate entries.
     */
    val titles = arrayListOf<String>()

    /**
     * Stays -1 if there is no intent; otherwise negative values are replaced by defaultIndex.
     */
    private var selectIndex = -1

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
        intent?.let { intent ->
            intent.getIntArrayExtra("titles")?.let { titleIds ->
                titles.clear()
                titleIds.forEach {
                    titles.add(getString(it))
                }
            }
            // A missing extra also yields defaultIndex, so -1 becomes 0 and 3 stays 3.
            selectIndex = intent.getIntExtra("selectIndex", defaultIndex).let {
                if (it < 0) {
                    defaultIndex
                } else {
                    it
                }
            }
        }

        firstPageDataBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@SportMotionRecordListDialog)
            // The value the adapter hands to this callback is returned under "selectedIndex" with
            // RESULT_OK, and the dialog finishes, so one tap closes the sheet.
            adapter = SingleChoiceListAdapter(titles, selectIndex) {
                Intent().apply {
                    putExtra("selectedIndex", it)
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                // One dp in pixels, rounded: at density 2.75, 2.75 + 0.5 = 3.25 gives 3 px.
                private val dividerHeight = 1.dp.toFloat()
                private val strokeInset = 16.dp

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val itemPosition = parent.getChildAdapterPosition(view)
                    // Reserves a divider gap below every item except the last adapter position; if
                    // the adapter is null the comparison is with null, so every item gets the gap.
                    if (itemPosition != parent.adapter?.itemCount?.minus(1)) {
                        outRect.bottom = dividerHeight.toInt()
                    }
                }

                override fun onDraw(
                    canvas: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.onDraw(canvas, parent, state)

                    val left = parent.paddingLeft
                    val right = parent.width - parent.paddingRight
                    val leftStroke = left + strokeInset
                    val rightStroke = right - strokeInset
                    val childCount = parent.childCount
                    // Both paints are created again on each draw pass.
                    val paintLine = Paint().apply {
                        color = BottomSheetScreenUtils.getThemeColor(
                            context,
                            CommonR.attr.os_layer_medium,
                            CommonR.color.os_layer_medium_hios
                        )
                        style = Paint.Style.FILL
                    }

                    val paintStroke = Paint().apply {
                        color =
                            ContextCompat.getColor(context, R.color.sport_color_10AAA)
                        style = Paint.Style.FILL
                    }

                    // Draws only between visible children, skipping the last visible one. A
                    // full-width band in the layer colour is drawn first, then an inset band 16dp
                    // shorter on each side over it, so only the ends show the layer colour.
                    for (i in 0 until childCount - 1) {
                        val child: View = parent.getChildAt(i)
                        val params = child
                            .layoutParams as RecyclerView.LayoutParams
                        // The band starts below the child's bottom margin, filling the gap
                        // reserved in getItemOffsets.
                        val top =
                            child.bottom + params.bottomMargin
                        val bottom = top + dividerHeight
                        canvas.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom,
                            paintLine
                        )
                        canvas.drawRect(
                            leftStroke.toFloat(),
                            top.toFloat(),
                            rightStroke.toFloat(),
                            bottom,
                            paintStroke
                        )
                    }
                }
            })
        }
        RecyclerViewUtils.applyDefaults(firstPageDataBinding.recycler)

        // Reuse the page that already shows this content, otherwise add a new one
        val rootView = firstPageDataBinding.root
        // Matches by content view, so a page that already holds this list is reused instead of
        // being added again.
        val pageView = mPageContainerStack.firstOrNull { it.contentView == rootView } ?: run {
            if (!binding.realContainer.isAttachedToWindow) {
                setContentView(0)
            }
            // Reuses a pooled container when one exists before creating a new OSPageView.
            val pageContainer = if (!mPageContainerRecyclePool.isEmpty()) {
                mPageContainerRecyclePool.pop()
            } else {
                OSPageView(this)
            }
            pageContainer.visibility = View.VISIBLE

            val currentPage = if (mPageContainerStack.isEmpty()) null else mPageContainerStack.peek()
            // A view can have only one parent, so the root is detached first; otherwise addView
            // would throw.
            if (rootView.parent != null) {
                val parentView = rootView.parent as ViewGroup
                parentView.removeView(rootView)
            }

            pageContainer.addView(rootView)
            // Removing and re-adding moves the container to the end of the child order, so it sits
            // above earlier pages.
            binding.realContainer.removeView(pageContainer)
            binding.realContainer.addView(pageContainer)
            pageContainer.visibility = View.VISIBLE

            // Runs only when an earlier page exists. That page is hidden, any running shared fade
            // is cancelled, and the new container fades in from 0.5 alpha.
            currentPage?.let {
                it.visibility = View.GONE
                val listener = NoOpSheetListener()
                PageFadeAnimator.currentAnimator?.let { runningSet ->
                    if (runningSet.isRunning) {
                        runningSet.cancel()
                    }
                }
                pageContainer.alpha = 0.5f
                PageFadeAnimator.currentAnimator = AnimatorSet()
                val animators = ArrayList<Animator>()
                animators.add(PageFadeAnimator.createFadeOutAnimator(it))
                animators.add(PageFadeAnimator.createFadeInAnimator(pageContainer, listener))
                PageFadeAnimator.currentAnimator!!.playTogether(animators)
                PageFadeAnimator.currentAnimator!!.start()
            }

            // Pushed after the animation is set up, so the stack top is now this page and the next
            // peek returns it.
            mPageContainerStack.push(pageContainer)
            val realCount = binding.realContainer.childCount
            OsWidgetsLogger.logVerbose(
                "OSBaseBottomSheetDialog",
                "addPage mRealContainer.size $realCount mPageContainerStack.size = ${mPageContainerStack.size} osPageView = ${pageContainer.hashCode()}"
            )
            pageContainer
        }
        pageView.setTitle(R.string.sport_workout_type)
        pageView.showTitleBar()

        //避免内容过长时，导致标题栏上移,设置内容高度
        val dHeightPixels = resources.displayMetrics.heightPixels
        val density = resources.displayMetrics.density
        val screenHeightDp = dHeightPixels / density
        // With 2400 px at density 3: 800dp minus 178 gives 622dp, which .dp turns back into 1866
        // px.
        val maxHeightDp = (screenHeightDp - 92 - 86).toInt()
        binding.bottomSheetPanel.setMCustomContentMaxHeight(maxHeightDp.dp)
        binding.bottomSheetPanel.requestLayout()
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; 16 at density 2.625 gives 42.5,
     * truncated to 42.
     */
    private val Int.dp
        get() = (resources.displayMetrics.density * this + 0.5f).toInt()

    /**
     * Inflated on first access, which initView triggers. It throws if the layout lacks
     * rcy_content, and the root must be a LinearLayout for the cast.
     */
    private val firstPageDataBinding by lazy {
        val view = layoutInflater.inflate(R.layout.sport_motion_record_list_panel, null, false)
        val rcyContentId = R.id.rcy_content
        val rcyContent = ViewBindings.findChildViewById<RecyclerView>(view, rcyContentId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(rcyContentId)
            )
        LinearRecyclerBinding(view as LinearLayout, rcyContent)
    }
}

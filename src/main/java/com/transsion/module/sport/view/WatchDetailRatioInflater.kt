/*
 * Binds the full watch detail layout when its ViewStub inflates. For a sport type outside
 * sportTypesOne, sportTypesFour and sportTypesFive, it first hides the fourth label and splits
 * vertical weight between the average heart rate and pace rows by a ratio resource.
 */
package com.transsion.module.sport.view

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.SportResUtil
import sport.databinding.SportWatchDetailFullBaseBinding

class WatchDetailRatioInflater(private val detailActivity: SportWatchDetailActivity) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, view: View?) {
        DataBindingUtil.bind<SportWatchDetailFullBaseBinding>(view!!)?.apply {
            if (detailActivity.viewModel.sportType !in SportResUtil.sportTypesOne + SportResUtil.sportTypesFour + SportResUtil.sportTypesFive){
                tvLabel4.visibility = View.GONE
                val constraintSet = ConstraintSet()
                // getFloat reads a float dimen; the pace row takes the remainder, so a ratio of
                // 0.4 gives weights 0.4 and 0.6.
                val f = ResourcesCompat.getFloat(detailActivity.resources, R.dimen.watch_detail_ratio)
                val constraintLayout = rootLayout
                // Cloning copies the current constraints, so applying the set changes only the two
                // weights.
                constraintSet.clone(constraintLayout)

                val constraintAvgHeart =
                    constraintSet.getConstraint(R.id.ll_avg_heart)
                constraintAvgHeart.layout.verticalWeight = f       // 先设权重
                val constraintPace =
                    constraintSet.getConstraint(R.id.ll_pace)
                constraintPace.layout.verticalWeight = 1 - f       // 先设权重
                // The weights take effect only if the two rows form a vertical chain in this
                // layout.
                constraintSet.applyTo(constraintLayout)
            }
            lifecycleOwner = detailActivity
            setViewModel(detailActivity.viewModel)
        }
    }
}

/*
 * Shows a share preview with two tabs, a motion tracker page and a custom page, in a ViewPager2
 * whose swiping is turned off, so pages change only through the tab strip. The activity and its
 * nested fragment share one SportRunDetailViewModel held by the activity. The activity loads the
 * record from the "id" extra when the model has none. The fragment passes each non-null
 * motionRecord to activityViewModel.populateRecord.
 */
package com.transsion.module.sport.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.isTablet
import com.transsion.module.sport.R
import com.transsion.module.sport.view.widget.TitleBarProperty
import com.transsion.module.sport.viewmodel.ActivityScopeShareViewModel
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel
import sport.databinding.SportShareIncludeBinding
import sport.databinding.SportTabsBinding
import kotlinx.coroutines.flow.Flow

class SportRunShareActivity : SportBindingActivity<SportTabsBinding>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Indexed by tab position, so the order must match the fragment classes given to the adapter:
     * 0 is the tracker page and 1 is the custom page.
     */
    val tabTitles = arrayOf(R.string.sport_motion_tracker, R.string.sport_custom)

    /**
     * The fragment below asks for the same class through activityViewModels, so both get this one
     * instance and a record loaded here reaches the fragment.
     */
    private val mSportRunDetailViewModel by viewModels<SportRunDetailViewModel> {
        ActivityScopeShareViewModel.ShareViewModelFactory(defaultViewModelProviderFactory)
    }

    override fun createBinding(inflater: LayoutInflater): SportTabsBinding = SportTabsBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.apply {
            lifecycleOwner = this@SportRunShareActivity
            val string = getString(R.string.sport_preview)
            titleBar.setViewModel(TitleBarProperty().apply {
                title = string
                onBackClick = { finish() }
            })
            viewPager.isUserInputEnabled = false
            viewPager.adapter =
                SportRunSharePagerAdapter(
                    this@SportRunShareActivity,
                    arrayOf(
                        SportTrackerShareFragment::class.java,
                        SportRunShareFragment::class.java
                    )
                )
            // The true argument makes the mediator rebuild the tabs when the adapter's data
            // changes. Each tab gets its title, a long-click listener and its text style by
            // position.
            TabLayoutMediator(sportTabs, viewPager, true) { tab, position ->
                tab.setText(tabTitles[position])
                tab.view.setOnLongClickListener(SportRunShareLongClickListener())
                setTabTextStyle(tab, this@SportRunShareActivity, position)
            }.attach()
            adaptTabLayout(sportTabs)
        }

        mSportRunDetailViewModel.apply {
            if (null == this.motionRecord.value) {
                LogUtil.logDebug("refetch data")
                // Any exception from getRecord is swallowed. A missing "id" extra reaches it as
                // -1.
                runCatching {
                    val idFromExtra = intent.getLongExtra("id", -1)
                    getRecord(idFromExtra, false)
                }
            } else {
                // Posting the held record again makes LiveData dispatch it to observers once more,
                // so a fragment created after the first load still gets the record.
                this.motionRecord.postValue(this.motionRecord.value)
            }
        }
        if (!this.isTablet()) {
            mBinding.viewPager.registerOnPageChangeCallback(SportRunSharePageListener(this))
        }
    }

    class SportRunShareFragment : SportShareFragment<ViewBinding>() {

        private val mSportRunDetailViewModel: SportRunDetailViewModel by activityViewModels {
            ActivityScopeShareViewModel.ShareViewModelFactory(defaultViewModelProviderFactory)
        }

        override fun bindContent(binding: ViewBinding) {
            (binding as SportShareIncludeBinding).apply {
                lifecycleOwner = this@SportRunShareFragment
                viewModel = this@SportRunShareFragment.activityViewModel
            }
        }

        override fun createContent(context: Context): ViewBinding = SportShareIncludeBinding.inflate(
            layoutInflater
        )

        /**
         * This page supplies no count flow.
         */
        override fun getCountFlow(): Flow<Int>? {
            return null
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Updates arrive only while the fragment is at least started, and null records are
            // skipped.
            mSportRunDetailViewModel.motionRecord.observe(this@SportRunShareFragment) {
                it?.let { it1 ->
                    activityViewModel.populateRecord(it1)
                }
            }
        }
    }
}

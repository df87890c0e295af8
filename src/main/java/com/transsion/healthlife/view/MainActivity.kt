/*
 * Builds the main screen from every MainFragmentSpi that ServiceLoader finds. They are sorted once
 * into fragmentList, and both the ViewPager2 adapter and the foot bar read that same list, so list
 * position, page position and tab index match. onCreate must assign mBinding before anything else
 * touches the views. It then starts three coroutines for counters and start-up tasks, dialogs, and
 * dialog-state collection. Intents from launch and from onNewIntent both go through handleIntent,
 * which can sync goals and switch tabs through setCurrentTab.
 */
package com.transsion.healthlife.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.debug.PagerFootBarBinding
import app.work.ApiPaths
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.R
import com.transsion.spi.common.MainFragmentSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.widgetslib.widget.FootOperationBar
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The main screen: a pager of the MainFragmentSpi tabs (health, sport, device, mine) under a foot
 * bar. On creation it runs the start-up tasks, the GDPR check, the login reminder, the
 * questionnaire banner and the exercise tips, and starts MainService.
 */
class MainActivity : BaseFoldActivity() {
    /**
     * Prefix put in front of this activity's log messages.
     */
    @JvmField
    val tag = "view.MainActivity"

    /**
     * Koin resolves this only when its value is first read.
     */
    val deviceManagerLazy: Lazy<IDeviceManagerSpi> = inject()

    /** The tabs in index order; MainPagerAdapter reads it by position. */
    @JvmField
    val fragmentList = ArrayList<MainFragmentSpi>()

    /**
     * Assigned in onCreate right after setContentView; reading it earlier throws, as lateinit
     * does.
     */
    private lateinit var mBinding: PagerFootBarBinding

    var currentTabIndex = 0
    /**
     * Stays null until something assigns it, so pendingSource gives the empty string until then.
     */
    var mQuestionId: String? = null
    /**
     * Filled from DataStore on the IO coroutine in onCreate, with 0 when nothing is stored.
     */
    var questionCount = 0
    var questionTime = 0L
    /**
     * 24*60*60 is the Int 86400, and multiplying by 1000L makes a Long of 86,400,000.
     */
    val dayMillis = 24 * 60 * 60 * 1000L

    /** The questionnaire id that the banner offers now. */
    val pendingSource: String
        get() = mQuestionId ?: ""

    /**
     * Lets helpers built with this activity reach the views; valid only after onCreate.
     */
    fun getBinding(): PagerFootBarBinding = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mBinding = PagerFootBarBinding(
            requireViewById<RelativeLayout>(R.id.root_layout), requireViewById<ConstraintLayout>(R.id.content_layout),
            requireViewById<ImageView>(R.id.first_image), requireViewById<ImageView>(R.id.second_image),
            requireViewById<FootOperationBar>(R.id.foot_bar), requireViewById<ViewPager2>(R.id.pager)
        )
        // Tab positions follow the comparator's order, so changing it moves both pages and tabs.
        ServiceLoader.load(MainFragmentSpi::class.java, MainActivity::class.java.classLoader)
            .sortedWith(MainFragmentIndexComparator()).forEach { fragmentList.add(it) }
        LogUtil.logDebug("$tag onCreate tabs=${fragmentList.size}")
        // Swiping is off, so the page changes only through code such as setCurrentTab.
        mBinding.pager.isUserInputEnabled = false
        // ViewPager2 rejects a limit of 0, so with no tabs this uses 1; with four tabs every page
        // stays alive.
        mBinding.pager.offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        mBinding.pager.adapter = MainPagerAdapter(this)
        // Tabs are added in list order, so foot-bar tab i is pager position i.
        fragmentList.forEach { mBinding.footBar.addTab(getString(it.getTitleId()), it.getIconId()) }
        mBinding.footBar.setOnTabSelectListener(FootBarTabSelectListener(this))
        mBinding.contentLayout.visibility = View.GONE
        mBinding.secondImage.setOnClickListener { ResetQuestionCounter(this).invoke() }
        fragmentList.forEach {
            val fragment = it.getFragment()
            fragment.lifecycle.addObserver(AfterTargetDialogObserver(fragment, it, this))
        }
        // Runs after the adapter and tabs exist, so an "index" extra can select a tab.
        handleIntent(intent)
        // In one coroutine, so the counters are loaded before initTasks runs.
        lifecycleScope.launch(Dispatchers.IO) {
            logFirstUse()
            questionCount = DataStoreUtil.output(this@MainActivity, "QUESTION_COUNT", 0)
            questionTime = DataStoreUtil.output(this@MainActivity, "QUESTION_TIME", 0L)
            initTasks(this@MainActivity)
        }
        // Kept apart so the dialogs do not wait for the start-up tasks; the GDPR dialog comes
        // before the exercise tips.
        lifecycleScope.launch(Dispatchers.IO) {
            showGdprDialog()
            showExerciseFuncTipsDialog()
        }
        lifecycleScope.launch {
            AfterTargetDialogCollector(this@MainActivity).collectDialogState()
        }
        ApiPaths.getInstance(this).getQuestionnaires(QuestionnaireListCallback(this))
        QuestionnaireLauncher(this).invoke()
        startMainService()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see this one.
        setIntent(intent)
        handleIntent(intent)
    }

    /** Goals chosen in the guide are synced once; an "index" extra selects a tab. */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        val stepGoal = intent.getIntExtra("step_goal", 0)
        if (stepGoal > 0) {
            val caloriesGoal = intent.getIntExtra("calories_goal", 0)
            val sportDurationGoal = intent.getIntExtra("sport_duration_goal", 0)
            // Removing the extra makes a second handleIntent on the same intent skip the sync.
            intent.removeExtra("step_goal")
            lifecycleScope.launch(Dispatchers.IO) {
                InitGoalSyncer(stepGoal, caloriesGoal, sportDurationGoal).run()
            }
        }
        // Checked first so that an intent without "index" does not jump to tab 0.
        if (intent.hasExtra("index")) {
            setCurrentTab(intent.getIntExtra("index", 0))
        }
    }

    fun setCurrentTab(index: Int) {
        // Out-of-range values are ignored; with four tabs, 4 or -1 does nothing.
        if (index !in fragmentList.indices) {
            return
        }
        currentTabIndex = index
        mBinding.footBar.setSelectedTab(index)
        // false jumps straight to the page without a scroll animation.
        mBinding.pager.setCurrentItem(index, false)
    }
}

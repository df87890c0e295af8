/*
 * Shows the exercise plan card: onResume reads the plan covering the current time to build a
 * week-of-cycle title, then loads the last plan off the main thread and shows one of four
 * PlanState layouts. onViewCreated sets up the seven-column week grid and the click handlers that
 * open pages through FlutterUtil. It also starts collectors on the WholePlanManager flows, which
 * refresh or clear the week. buildWeekDays makes Sunday-to-Saturday rows and selects today's row,
 * setPlanStates sets each row's state from the plan's day list, and performCurrentDayClick replays
 * a click on the selected row. isFirstCreate is shared between the stored flag and getPlanState,
 * which clears and saves it once any plan exists.
 */
package com.transsion.module.health.view

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import health.plan.PlanOfWeekBean
import app.health.binding.CardBaseBinding
import app.health.binding.HealthCardBaseBinding
import app.health.binding.HealthPlanFragmentBinding
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.global.Contants
import com.transsion.common.health.PlanModifyState
import com.transsion.common.utils.AppLog
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.health.R
import com.transsion.module.health.global.WholePlanManager
import com.transsion.module.health.view.adapter.PlanOfWeekAdapter
import com.transsion.spi.common.ExercisePlanFragmentSpi
import com.transsion.spi.sport.ToSportActivitySpi
import java.util.Calendar
import java.util.Locale
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xlog.LogManager
import java.util.Date

/**
 * The fragment is its own ExercisePlanFragmentSpi, so getExercisePlanFragment returns this same
 * instance to callers that find it through the SPI.
 */
class ExercisePlanFragment : SensorBindingFragment<HealthPlanFragmentBinding>(), ExercisePlanFragmentSpi {

    override fun getExercisePlanFragment(): Fragment {
        return this
    }

    private val tag = "ExercisePlanFragment"
    /**
     * Looked up once per instance in init through ServiceLoader with this class's loader. It stays
     * null when no ToSportActivitySpi provider is found, because firstOrNull returns null for an
     * empty result.
     */
    private var sportActivity: ToSportActivitySpi?
    init {
        sportActivity = ServiceLoader.load(
            ToSportActivitySpi::class.java,
            ExercisePlanFragment::class.java.classLoader
        ).firstOrNull()
    }

    private val planOfWeekAdapter by lazy { PlanOfWeekAdapter() }
    /**
     * The pattern E gives the short weekday name in the default locale. buildWeekDays uses it as
     * each row's week label.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("E", Locale.getDefault()) }

    /**
     * getPlanState picks one of these states: first creation, a plan running now, a plan that
     * ended less than fifteen days ago, or creating a plan again after that.
     */
    enum class PlanState {
        FIRST_CREATE_PLAN,// 首次创建
        PLANING,// 执行中未结束
        PLAN_FINISH,// 执行结束
        SECOND_CREATE_PLAN// 再次创建
    }

    /**
     * Each required child is looked up in turn, and id is reassigned before every lookup. When one
     * is missing, id still names the failed view for the exception. The two included layouts are
     * bound through DataBindingUtil and cast to their binding classes. The root LinearLayout is
     * passed twice to the binding constructor.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HealthPlanFragmentBinding {
        val view = inflater.inflate(R.layout.health_exercise_plan, null, false)
        // 逐个查找必需的子视图，缺失时抛出异常
        var id = R.id.cs_execrise_plan
        val csExecrisePlan = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (csExecrisePlan != null) {
            id = R.id.iv_arrow
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.layout_create_exercise_plan
                val createPlanView = ViewBindings.findChildViewById<View>(view, id)
                if (createPlanView != null) {
                    val createPlanBinding = DataBindingUtil.bind<ViewDataBinding>(
                        createPlanView
                    ) as CardBaseBinding
                    id = R.id.layout_exercise_plan_report
                    val reportView = ViewBindings.findChildViewById<View>(view, id)
                    if (reportView != null) {
                        val reportBinding = DataBindingUtil.bind<ViewDataBinding>(
                            reportView
                        ) as HealthCardBaseBinding
                        id = R.id.ll_exercise_plan
                        val llExercisePlan = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (llExercisePlan != null) {
                            val rootLayout = view as LinearLayout
                            id = R.id.rv_week
                            val rvWeek = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (rvWeek != null) {
                                id = R.id.tv_exercise_plan_of_week
                                val tvExercisePlanOfWeek = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvExercisePlanOfWeek != null) {
                                    return HealthPlanFragmentBinding(
                                        rootLayout,
                                        csExecrisePlan,
                                        createPlanBinding,
                                        reportBinding,
                                        llExercisePlan,
                                        rootLayout,
                                        rvWeek,
                                        tvExercisePlanOfWeek
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line runs only when a lookup returned null. id then holds the ID that was checked
        // last.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    // 是否首次创建计划
    private var isFirstCreate = true

    override fun onResume() {
        super.onResume()
        // Both steps below use requireContext or binding, so they run only while the fragment is
        // attached. This method also runs from the CLOUD branch of the plan flow collector, not
        // only on resume.
        if(isAdded){
            // 获取最新周期
            val entity = WholePlanManager.getWholePlan(
                System.currentTimeMillis()
            )
            // With no plan covering the current time, the title keeps its previous text.
            entity?.let {
                // 计算开始第周
                val startCalendar = Calendar.getInstance()
                startCalendar.firstDayOfWeek = Calendar.SUNDAY
                startCalendar.timeInMillis = entity.mStartTime
                // 周日开始的计算第一周
                val sundayFirst = if (startCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                    true
                } else {
                    false
                }
                // This is the week count passed as the second value of the title: 2 when the plan
                // starts on a Sunday, otherwise 3.
                val startWeek = if (sundayFirst) 2 else 3

                // 计算结束第周
                val endCalendar = Calendar.getInstance()
                endCalendar.firstDayOfWeek = Calendar.SUNDAY
                endCalendar.timeInMillis = entity.mEndTime

                // 计算当前第周
                val nowCalendar = Calendar.getInstance()
                nowCalendar.firstDayOfWeek = Calendar.SUNDAY
                nowCalendar.timeInMillis = System.currentTimeMillis()
                // Moving the end back one day puts the last week in the week of the day before
                // mEndTime. For example, an end at Sunday 00:00 becomes Saturday 00:00, which is
                // in the previous Sunday-first week.
                endCalendar.add(Calendar.DATE,-1)
                // Weeks are compared only by WEEK_OF_YEAR, with Sunday as the first day. Example:
                // a plan starts on a Wednesday, so startWeek is 3. If now is in the same week, the
                // result is 1. If now is in the week of the adjusted end, it is 3. Otherwise it is
                // 2. For a Sunday start the last-week test is skipped, so the second week reads 2
                // of 2.
                val whichWeek = if (nowCalendar[Calendar.WEEK_OF_YEAR] == startCalendar[Calendar.WEEK_OF_YEAR]) {
                    // 第一周
                    1
                } else {
                    if (!sundayFirst
                        && nowCalendar[Calendar.WEEK_OF_YEAR] == endCalendar[Calendar.WEEK_OF_YEAR]
                    ) {
                        // 最后一周
                        3
                    }else{
                        // 中间第周
                        2
                    }
                }
                // exercise_plan_cycle takes the current week, then the week count. For Arabic the
                // raw Int is passed to the format. Otherwise each number is first formatted with
                // %d through formatUs.
                val exerciseCycle = getString(R.string.exercise_plan_cycle)
                val formatString = StringFormatUtil.formatUs(
                    exerciseCycle,
                    if (Locale.getDefault().language == "ar") whichWeek else {
                        StringFormatUtil.formatUs("%d", whichWeek)
                    },
                    if (Locale.getDefault().language == "ar") startWeek else {
                        StringFormatUtil.formatUs("%d", startWeek)
                    }
                )
                // The first ASCII or full-width opening bracket splits the title. The text before
                // it gets the large black style, and the rest, from the bracket on, gets the
                // smaller grey style. If no bracket is found, or it is at index 0, the text is
                // shown without spans.
                var pos = formatString.indexOf('(')
                if (pos == -1) {
                    pos = formatString.indexOf('（')
                }
                val spannableString = SpannableString(formatString)
                if (pos > 0) {
                    spannableString.setSpan(TextAppearanceSpan(requireContext(), R.style.text_54_medium_black), 0, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(TextAppearanceSpan(requireContext(), R.style.text_36_regular_grey), pos, formatString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.tvTitle.setText(
                    spannableString
                )
            }

            try {
                // 是否有运动计划&&是否当前计划结束
                lifecycleScope.launch {
                    // getLastPlan runs on the IO dispatcher. The layout switch then continues in
                    // the lifecycle scope on the main thread.
                    val lastPlan = withContext(Dispatchers.IO) {
                        WholePlanManager.getLastPlan()
                    }
                    binding.apply {
                        // getPlanState also clears and saves isFirstCreate when a plan exists.
                        // Each state shows exactly one of the create card, the finished header and
                        // the content block.
                        val planState = getPlanState(lastPlan)
                        val clContent = clContent
                        val includeHeader = includeHeader
                        val includeCard = includeCard
                        when (planState) {
                            // 首次创建
                            PlanState.FIRST_CREATE_PLAN -> {
                                includeCard.root.isVisible = true
                                includeHeader.root.isVisible = false
                                clContent.isVisible = false
                            }

                            // 运行中
                            PlanState.PLANING -> {
                                includeCard.root.isVisible = false
                                includeHeader.root.isVisible = false
                                clContent.isVisible = true
                                lastPlan?.let {
                                    val adapter = planOfWeekAdapter
                                    // The week is rebuilt from scratch. buildWeekDays also moves
                                    // selectedPosition to today's row before setList hands the
                                    // rows to the adapter.
                                    val weekDays = buildWeekDays()
                                    setPlanStates(it, weekDays)
                                    adapter.setList(weekDays)
                                    val selected = planOfWeekAdapter.selectedPosition
                                    planOfWeekAdapter.data[if (selected != -1) selected else 0]
                                }
                            }

                            // 执行结束
                            PlanState.PLAN_FINISH -> {
                                includeCard.root.isVisible = false
                                includeHeader.root.isVisible = true
                                clContent.isVisible = false
                                // Clearing the selection and the data removes the old days from
                                // the grid once the plan has ended.
                                planOfWeekAdapter.apply {
                                    selectedPosition = -1
                                    data.clear()
                                    notifyDataSetChanged()
                                }
                            }

                            // 再次创建
                            PlanState.SECOND_CREATE_PLAN -> {
                                includeCard.root.isVisible = true
                                includeHeader.root.isVisible = false
                                clContent.isVisible = false
                                val buttonName = requireContext().getString(R.string.health_create_exercise_plan)
                                // The create card's button text is set to the create label only in
                                // this state.
                                includeCard.textView.text = buttonName
                                // In this state the adapter is reset only after the next layout
                                // pass of llBottom. The listener removes itself first, so the
                                // reset runs once.
                                llBottom.viewTreeObserver.addOnGlobalLayoutListener(
                                    object :
                                        ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            llBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            planOfWeekAdapter.apply {
                                                selectedPosition = -1
                                                data.clear()
                                                notifyDataSetChanged()
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors thrown while starting the coroutine are written to LogManager, prefixed
                // with a timestamp from Contants.getLogTime().
                val content = "$tag,exchangeLayout Exception=${e.message}"
                val logText = Contants.getLogTime().format(Date()) + "  " + content
                LogManager.ensureInitialized()
                LogManager.instance.log(3, logText)
            }
        }
    }

    /**
     * The collectors below run in viewLifecycleOwner's scope. They are cancelled when the view is
     * destroyed and started again with each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Seven columns put the whole week on one row. Vertical scrolling is turned off so the
            // grid stays fixed inside the card.
            rvList.layoutManager = object : GridLayoutManager(context, 7) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvList.adapter = planOfWeekAdapter
            // llTop and the finished header open the same exercise_plan_preview page. They differ
            // only in exerciseStatus, 1 or 2.
            llTop.setDebouncedClickListener {
                val map = hashMapOf<String, Any>(
                    "exerciseStatus" to 1,
                )
                FlutterUtil.openPage(
                    requireContext(), "exercise_plan_preview",
                    map
                )
            }
            // The flag is true only when getPlanState returns FIRST_CREATE_PLAN, which means there
            // is no last plan and isFirstCreate is still set. getLastPlan runs here on the main
            // thread, and getPlanState may also save the stored flag.
            includeCard.root.setDebouncedClickListener {
                // 是否补充个人信息
                val map = hashMapOf<String, Any>(
                    "isNeedFillPersonalInformation" to (getPlanState(
                        WholePlanManager.getLastPlan()
                    ) == PlanState.FIRST_CREATE_PLAN)
                )
                FlutterUtil.openPage(
                    requireContext(),
                    "create_exercise_plan",
                    map
                )
                AthenaUtil.sendAthenaData(Bundle(), "health_sport_plan_create")
            }
            includeHeader.root.setDebouncedClickListener {
                val map = hashMapOf<String, Any>(
                    "exerciseStatus" to 2
                )
                FlutterUtil.openPage(
                    requireContext(),
                    "exercise_plan_preview",
                    map
                )
            }
            // The listener has an empty body, so new-data callbacks do nothing in this fragment.
            planOfWeekAdapter.planListener = object : PlanOfWeekAdapter.PlanListener {
                override fun onNewData() {
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                launch {
                    // Reads the stored first_create_plan flag, with true as the default. Combining
                    // it with && means a false already set by getPlanState is never turned back to
                    // true.
                    val stored: Boolean = withContext(Dispatchers.IO) {
                        DataStoreUtil.output(
                            requireContext(), "first_create_plan", true
                        )
                    }
                    isFirstCreate = isFirstCreate && stored
                }
                launch {
                    // collectLatest cancels the previous handler when a new pair arrives.
                    // it.second decides which reaction runs.
                    WholePlanManager.planChangeFlow
                        .collectLatest {
                            AppLog.logDebug("$tag,it.first=${it.first}")
                            AppLog.logDebug("$tag,it.second=${it.second}")
                            when (it.second) {
                                PlanModifyState.UPDATE -> {
                                    // A selectedPosition of -1 means no selection, and it is
                                    // treated as index 0. The size check keeps items[position] from
                                    // running on an empty list.
                                    val position = if(planOfWeekAdapter.selectedPosition == -1){0}else{planOfWeekAdapter.selectedPosition}
                                    if(planOfWeekAdapter.data.size > 0){
                                        // Marks the selected day finished in place, redraws that
                                        // row, then replays its click so the views that follow the
                                        // selection refresh.
                                        planOfWeekAdapter.data[position].state = PlanOfWeekAdapter.PlanState.PLAN_FINISH
                                        planOfWeekAdapter.notifyItemChanged(position)
                                        performCurrentDayClick()
                                    }
                                }

                                // 创建一个新的
                                PlanModifyState.CREATE -> {
                                }

                                // 云端同步
                                PlanModifyState.CLOUD -> {
                                    // A cloud sync reruns the whole resume path, so the title and
                                    // layout are drawn again.
                                    onResume()
                                }

                                // 删除
                                PlanModifyState.DELETE -> {
                                    // A deleted plan leaves the grid empty with no selection.
                                    planOfWeekAdapter.apply {
                                        selectedPosition = -1
                                        data.clear()
                                        notifyDataSetChanged()
                                    }
                                }
                                else -> {}
                            }
                        }
                }

                launch {
                    WholePlanManager.weightDataFlow
                        .collectLatest {
                            if (it) {
                                // midnight is today at 00:00:00.000 in the default time zone.
                                val midnight = Calendar.getInstance().apply {
                                    set(
                                        Calendar.HOUR_OF_DAY, 0
                                    )
                                    set(
                                        Calendar.MINUTE, 0
                                    )
                                    set(
                                        Calendar.SECOND, 0
                                    )
                                    set(
                                        Calendar.MILLISECOND, 0
                                    )
                                }
                                val now = Calendar.getInstance().apply {
                                    timeInMillis = System.currentTimeMillis()
                                    set(Calendar.MILLISECOND, 0)
                                }
                                // now keeps the current hour, minute and second, so it equals
                                // midnight only during the first second of the day (00:00:00.000
                                // to 00:00:00.999). The week is rebuilt from weight data only
                                // then.
                                if (midnight.timeInMillis == now.timeInMillis) {
                                    val entity = WholePlanManager.getWholePlan(
                                        System.currentTimeMillis()
                                    )
                                    entity?.let {
                                        val adapter = planOfWeekAdapter
                                        val weekDays = buildWeekDays()
                                        setPlanStates(it, weekDays)
                                        adapter.setList(weekDays)
                                        // After the rebuild, selectedPosition points at today, so
                                        // the replayed click targets today's row.
                                        performCurrentDayClick()
                                    }
                                }
                            }
                        }
                }

                launch {
                    WholePlanManager.sportDataFlow
                        .collectLatest {
                            if (it) {
                                // Each true value replays the click on the selected row, or on row
                                // 0.
                                performCurrentDayClick()
                            }
                        }
                }

            }
        }
    }

    /**
     * Acts as a user tap on the selected row, or row 0, by calling the adapter's own item click
     * listener with that row's view. getChildAt indexes the children that are laid out now, so
     * nothing happens when that view does not exist yet.
     */
    private fun performCurrentDayClick(){
        if(planOfWeekAdapter.data.isEmpty()) return
        var pos = planOfWeekAdapter.selectedPosition
        if(pos == -1) pos = 0
        val childView = binding.rvList.getChildAt(pos)
        childView?.let {
            planOfWeekAdapter.getOnItemClickListener()?.onItemClick(
                planOfWeekAdapter,
                it,
                pos
            )
        }
    }

    /**
     * A plan is running when now is between mStartTime and mEndTime, both ends included.
     * Otherwise, once now is at least 15 * 24 * 60 * 60 * 1000 = 1,296,000,000 ms past mEndTime,
     * the state is SECOND_CREATE_PLAN, else PLAN_FINISH. A plan whose start is still ahead also
     * reaches this branch; now - end is negative there, so it gives PLAN_FINISH. With no plan, the
     * result depends only on isFirstCreate.
     */
    private fun getPlanState(entity: WholePlanEntity?): PlanState {
        if (entity != null) {
            isFirstCreate = false
            // Any existing plan clears isFirstCreate and writes false under first_create_plan on
            // the IO dispatcher, so later reads in onViewCreated also get false.
            lifecycleScope.launch(Dispatchers.IO) {
                DataStoreUtil.input(
                    requireContext(), "first_create_plan", isFirstCreate
                )
            }
            val start: Long = entity.mStartTime
            val end: Long = entity.mEndTime
            val now = System.currentTimeMillis()
            return if (start <= now && now <= end) {
                PlanState.PLANING
            } else {
                if (System.currentTimeMillis() - entity.mEndTime >= 15 * 24 * 60 * 60 * 1000L) {
                    PlanState.SECOND_CREATE_PLAN // 再次创建
                } else {
                    PlanState.PLAN_FINISH
                }
            }
        }
        return if (isFirstCreate) {
            PlanState.FIRST_CREATE_PLAN
        } else {
            PlanState.SECOND_CREATE_PLAN
        }
    }

    /**
     * 构建周数据
     */
    private fun buildWeekDays(): ArrayList<PlanOfWeekBean> {
        val calendar = Calendar.getInstance()

        val weekDays = arrayListOf<PlanOfWeekBean>()
        // 每天最开始的时刻
        calendar.firstDayOfWeek = Calendar.SUNDAY // 设置每周第一次为星期天
        // Setting DAY_OF_WEEK to SUNDAY, with Sunday as the first day, moves the calendar back to
        // the Sunday of the current week. The following lines set the time to 00:00:00.000.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY // 设置为每周的星期天
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // 当前日期
        val todayDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        for (i in 0 until 7) {
            val day = calendar[Calendar.DAY_OF_MONTH]

            val timeMillis = calendar.timeInMillis

            val week: String = simpleDateFormat.format(calendar.time)

            val date = day.toString()

            val isToday =todayDay == day

            // Every row starts as NO_PLAN. setPlanStates sets the real state afterwards.
            val state = PlanOfWeekAdapter.PlanState.NO_PLAN
            val planOfWeekBean = PlanOfWeekBean(
                time = timeMillis,
                week = week,
                date = date,
                isToday = isToday,
                state = state
            )
            weekDays.add(planOfWeekBean)
            // day was read before this step, so the check below still refers to row i.
            calendar.add(Calendar.DATE, 1)
            // selectedPosition becomes today's row index, from 0 for Sunday to 6 for Saturday.
            if(todayDay == day){
                planOfWeekAdapter.selectedPosition = i
            }
        }
        return weekDays
    }

    /**
     * Each row is matched to the first plan day on the same date. A plan day later than now is
     * FUTURE_PLAN. A past one is PLAN_FINISH when complete; when incomplete it is FUTURE_PLAN for
     * today and PLAN_UNFINISH otherwise. Rows with no match, or a null mPlanDayList, end as
     * NO_PLAN.
     */
    private fun setPlanStates(entity: WholePlanEntity, week: ArrayList<PlanOfWeekBean>) {
        week.forEach {
            var isEmptyDay = true
            // item.date is compared with the current moment, not with the row's midnight, so a
            // plan slot later today still counts as future.
            entity.mPlanDayList?.find { item ->
                DateUtil.isSameDay(it.time, item.date)
            }?.let { item ->
                if (item.date > System.currentTimeMillis()) {
                    isEmptyDay = false
                    it.state = PlanOfWeekAdapter.PlanState.FUTURE_PLAN
                    return@let
                }
                if (item.isComplete) {
                    isEmptyDay = false
                    it.state = PlanOfWeekAdapter.PlanState.PLAN_FINISH
                } else {
                    isEmptyDay = false
                    if (it.isToday) {
                        it.state = PlanOfWeekAdapter.PlanState.FUTURE_PLAN
                    } else {
                        it.state = PlanOfWeekAdapter.PlanState.PLAN_UNFINISH
                    }
                }
            }
            if (isEmptyDay) {
                it.state = PlanOfWeekAdapter.PlanState.NO_PLAN
            }
        }
    }

}

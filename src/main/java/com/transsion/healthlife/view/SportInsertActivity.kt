/*
 * Debug screen that lists sport types from SportViewModel and, on a tap, writes a randomly filled
 * watch sport record into the local database. LiveData from the view model drives both the list,
 * through a ListAdapter diffed by id, and the title text, which shows whether a track is on. The
 * adapter calls back into onSportClicked, which reads isEnabled to decide whether the record gets
 * a fixed path.
 */
package com.transsion.healthlife.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.SportPath
import com.transsion.common.db.entity.TransLocation
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.healthlife.viewmodel.SportViewModel
import com.transsion.healthlife.viewmodel.SportViewModel.SportItem
import app.debug.LinearImageTextBinding
import app.debug.RecyclerToolbarBinding
import java.util.Random

class SportInsertActivity : AppCompatActivity() {

    private lateinit var binding: RecyclerToolbarBinding
    lateinit var viewModel: SportViewModel

    /**
     * Lazy, so the adapter is created on first use in onCreate; it receives a reference to
     * onSportClicked as its click callback.
     */
    private val adapter by lazy {
        SportAdapter(::onSportClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(FinishActivityClickListener(this, 0))
        viewModel = ViewModelProvider(this).get(SportViewModel::class.java)
        binding.lifecycleOwner = this

        // 设置 RecyclerView 的适配器
        binding.recyclerView.adapter = adapter
        // Each emitted list is diffed against the current one on submit, so only changed rows
        // rebind.
        viewModel.sportItems.observe(this) { items ->
            adapter.submitList(items)  // 使用 submitList 更新数据
        }

        binding.titleText.setOnClickListener(ToggleAnimationClickListener(this, 0))

        // The title reflects enabledState: true shows the with-track text and false shows the
        // no-track text.
        viewModel.enabledState.observe(this) {
            binding.titleText.text = if (it) "有轨迹" else "无轨迹"
        }

    }

    private fun onSportClicked(item: SportItem) {
        // 创建当前时间戳（毫秒）
        val startTime = System.currentTimeMillis()
        val duration = 20 + Random().nextInt(100) // 20~119 分钟
        // The multiplication stays in Int, which fits: the largest case, 119 minutes, is 7,140,000
        // ms. For example, 30 minutes gives 1,800,000 ms, which is added to the Long start time.
        val endTime = startTime + duration * 60 * 1000 // 转为毫秒

        // The eight fixed coordinates form the path, which is stored only when isEnabled is true;
        // otherwise sportPath is null. The other random fields span calories 50 to 10049, steps
        // 500 to 20499, distance 50 to 249, and three heart rates of 70 to 149 each. validTime is
        // the duration in seconds, so 30 minutes gives 1800.
        val pathObj = listOf(
            TransLocation(22.577499919587865, 113.942079073908030),
            TransLocation(22.577642969807734, 113.942086701732280),
            TransLocation(22.577404531385990, 113.942185863751820),
            TransLocation(22.577349212244247, 113.942216375143420),
            TransLocation(22.577299620993617, 113.942216375150280),
            TransLocation(22.577492271204925, 113.942178235894050),
            TransLocation(22.577522799099317, 113.942124840975650),
            TransLocation(22.577538068152360, 113.942071446064890)
        )
        // 模拟数据
        val sportData = WatchSportListEntity(
            mac = "00:00:00:00:00:00",
            deviceName = "os watch 2",
            startTime = startTime,
            endTime = endTime,
            validTime = duration * 60, // 单位秒
            type = item.id,
            calories = 50 + Random().nextInt(10000),
            steps = 500 + Random().nextInt(20000),
            distance = 50 + Random().nextInt(200),
            heartRateList = List(3) { 70 + Random().nextInt(80) },
            sportPath = if (viewModel.isEnabled.value == true) SportPath(pathObj, startTime) else null
        )

        // The record is stored through the shared database instance's watch sport DAO before the
        // toast confirms it.
        val db = HealthDataBase.getInstance()
        db.getWatchSportDao().insertAndReturnId(sportData)

        Toast.makeText(this, "已模拟添加 ${item.name}", Toast.LENGTH_SHORT).show()
        Log.d("SportInsertActivity", "模拟插入运动数据: $sportData")
    }

    class SportAdapter(
        private val onClick: (SportItem) -> Unit
    ) : androidx.recyclerview.widget.ListAdapter<SportItem, SportAdapter.SportViewHolder>(
        SportDiffCallback
    ) {

        /**
         * Rows match by id, and a matched row rebinds only when equals reports different contents.
         */
        object SportDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<SportItem>() {
            override fun areItemsTheSame(oldItem: SportItem, newItem: SportItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SportItem, newItem: SportItem): Boolean {
                return oldItem == newItem
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder {
            val binding =
                LinearImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SportViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
            val item = getItem(position)  // 使用 getItem() 获取数据
            val binding = holder.binding
            binding.secondImage.setImageResource(item.iconResId)
            binding.firstText.text = item.name
            binding.secondText.text = "类型: ${item.id}"
            binding.firstImage.setImageResource(item.badgeResId)
            // The listener is reset on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.rootLayout.setOnClickListener {
                onClick(item)
            }
        }

        class SportViewHolder(val binding: LinearImageTextBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.rootLayout)

    }

    companion object {
        const val defaultMode = 0
    }

}

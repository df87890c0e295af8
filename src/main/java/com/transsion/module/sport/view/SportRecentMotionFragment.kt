/*
 * Shows the recent sport records in a list, with a progress bar during the first load and an empty
 * layout when there are no records. The ViewModel belongs to the activity, so the list and loading
 * state outlive this fragment's view. Collectors tied to the view lifecycle push each new list
 * into the adapter, hide the progress bar once the initial load ends, and log then clear errors.
 * Loading starts in onViewCreated and again on every onResume. Tapping the container sends an
 * analytics event on IO and then asks each ToSportActivitySpi found by ServiceLoader to open the
 * recent record screen.
 */
package com.transsion.module.sport.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.module.sport.R
import com.transsion.module.sport.view.adapter.SportDistAdapter
import com.transsion.module.sport.viewmodel.SportRecentMotionViewModel
import com.transsion.spi.sport.ToSportActivitySpi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sport.databinding.LoadingListBinding
import java.util.ServiceLoader

class SportRecentMotionFragment : Fragment() {

    lateinit var binding: LoadingListBinding
    lateinit var viewModel: SportRecentMotionViewModel
    lateinit var adapter: SportDistAdapter

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取ViewModel实例
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        // The activity is the owner, so this instance is shared with other users of the same
        // activity and survives the fragment's view being recreated.
        viewModel = ViewModelProvider(requireActivity(), factory).get(SportRecentMotionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LoadingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 在Fragment可见时重新加载数据
     */
    override fun onResume() {
        super.onResume()
        // 重新加载最新数据
        lifecycleScope.launch { loadRecentMotionData() }
    }


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 创建适配器
        adapter = SportDistAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.sport_fragment_recent_motion_empty)
        
        // A new ArrayList is handed to the adapter, so it holds its own list rather than the
        // flow's.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes when the view is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听动作记录列表的变化
                viewModel.motionListFlow.collect { newList ->
                 adapter.setDiffNewData(ArrayList(newList))
                }
            }
        }

        // 监听加载状态
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The progress bar shown in loadRecentMotionData is hidden once the initial load
                // ends.
                viewModel.initialLoadingFlow.collect { loading ->
                    // 加载结束时隐藏进度条
                    if (!loading) binding.progressBar.visibility = View.GONE
                }
            }
        }
        
        // 监听错误状态
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped; clearing after logging resets the state so that a later
                // failure is reported again.
                viewModel.errorMessageFlow.collect { errorMessage ->
                    errorMessage?.let {
                        // 记录错误信息
                        LogUtil.logError("加载运动记录失败: $it")
                        // 清除错误状态
                        viewModel.clearError()
                    }
                }
            }
        }
        
        // 首次进入时加载数据
        lifecycleScope.launch { loadRecentMotionData() }

        // 为llAllMotions设置点击监听
        binding.container.setDebouncedClickListener {
            // PID and MAC become "0" unless hasConnectedDevice returns true, which also covers a
            // null device manager SPI.
            lifecycleScope.launch(Dispatchers.IO){
                AthenaUtil.sendAthenaData(
                    Bundle().apply {
                        putString("type", "sport")
                        val device = IdUtil.getDeviceManagerSpi()?.getConnectedDevice()
                        val connected = IdUtil.getDeviceManagerSpi()?.hasConnectedDevice()
                        putString("PID", if (connected == true) device?.pid else "0")
                        putString("MAC", if (connected == true) device?.getMacAddress() else "0")
                    }, "cards_on_the_front_page_cl"
                )
                try{
                    // 调用 ToSportActivitySpi 打开最近运动记录
                    // 使用当前Fragment的ClassLoader来加载SPI服务
                    ServiceLoader.load(ToSportActivitySpi::class.java, this@SportRecentMotionFragment::class.java.classLoader).forEach {
                        // Each provider found is called on the main thread. If the fragment is
                        // detached by then, requireContext throws, and the catch below logs it.
                        withContext(Dispatchers.Main) {
                            it.toRecentRecord(requireContext())
                        }
                    }
                }catch (e:Exception){
                    LogUtil.logDebug("error:${e.message}")
                }
            }
        }
    }
    
    /**
     * 加载运动记录数据
     * 仅在初始加载且列表为空时显示进度条
     */
    private fun loadRecentMotionData() {
        try {
            // 检查是否是初始加载（首次获取数据）
            val isInitialLoading = viewModel.initialLoadingFlow.value
            val isListEmpty = viewModel.motionListFlow.value.isEmpty()
            
            // Example: on first entry with the flag true and an empty list, the bar is shown. If
            // the load fills the list at once, it is hidden below; otherwise the loading collector
            // hides it. With data already present, the bar is left untouched.
            if (isInitialLoading && isListEmpty) {
                // 初始加载且列表为空时，显示进度条
                binding.progressBar.visibility = View.VISIBLE
            }
            
            // 调用viewModel的加载方法
            viewModel.loadRecentMotionData()
            
            // Uses the flags read before the load, so the bar is hidden only if it was shown
            // above and the load already produced data; otherwise the loading collector hides it.
            if (isInitialLoading && isListEmpty && viewModel.motionListFlow.value.isNotEmpty()) {
                // 隐藏进度条
                binding.progressBar.visibility = View.GONE
            }
        } catch (e: Exception) {
           LogUtil.logDebug("加载数据异常: ${e.message}")
            // The catch reads the current flow values again rather than the flags taken before the
            // load.
            if (viewModel.initialLoadingFlow.value && viewModel.motionListFlow.value.isEmpty()) {
                binding.progressBar.visibility = View.GONE
            }
        }
    }


}

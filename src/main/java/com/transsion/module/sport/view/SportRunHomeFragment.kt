/*
 * Run home card fragment whose binding is wired to a fragment-scoped view model. The view model's
 * sport type is set in onCreate, and the total distance is fetched again on every resume. Clicks
 * go through a RunnableClickListener created in onAttach. Emissions of refreshFlow open the motion
 * record list, and the MapInteractionListener callbacks open the goal or voice settings screens.
 */
package com.transsion.module.sport.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.utils.MapInteractionListener
import com.transsion.module.sport.utils.PermissionProcess
import com.transsion.module.sport.utils.RunnableClickListener
import com.transsion.module.sport.viewmodel.SportRunHomeViewModel
import sport.databinding.RunHomeCardBindingBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

open class SportRunHomeFragment : SensorBindingFragment<RunHomeCardBindingBase>(),
    MapInteractionListener {

  var permissionProcess: PermissionProcess? = null
  /**
   * Assigned in onAttach, so onViewClicked before attach throws
   * UninitializedPropertyAccessException.
   */
  lateinit var loginClickListener: RunnableClickListener

  /**
   * Scoped to this fragment and created lazily on first access of viewModel.
   */
  private val viewModelLazy = viewModels<SportRunHomeViewModel>()
  val viewModel: SportRunHomeViewModel
    get() = viewModelLazy.value

  final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RunHomeCardBindingBase =
    RunHomeCardBindingBase.inflate(inflater, container, false)

  /**
   * Subclasses override this to set another sport type; onCreate calls it before any view exists.
   */
  open fun loadData() {
    viewModel.setSportType(1)
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    // The listener gets a lambda that reloads the total distance and a start runnable built on
    // this fragment.
    loginClickListener = RunnableClickListener(
        lifecycleScope,
        requireActivity(),
        childFragmentManager,
        { viewModel.getTotalDist() },
        RunHomeStartRunnable(this)
    )
  }

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    loadData()
  }

  final override fun onResume() {
    super.onResume()
    // Runs on every resume, reporting the current sport name under the "type" key.
    SportTypeHelper.launchSportPage("run_ride_page_show", "type", SportTypeHelper.getSportName(viewModel.sportType))
    viewModel.getTotalDist()
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Using the view lifecycle stops bound observers when the view is destroyed, even though the
    // fragment lives on.
    binding!!.lifecycleOwner = viewLifecycleOwner
    binding!!.viewModel = viewModel
    // Collection is cancelled with the view, so no activity is started while the view is gone.
    viewLifecycleOwner.lifecycleScope.launch {
      // Opens the motion record list for the current sport type on each emission
      viewModel.refreshFlow.collectLatest {
        val activity = requireActivity()
        // Read at emission time, so it reflects the latest setSportType.
        val type = viewModel.sportType
        val intent = Intent(activity, SportMotionRecordListActivity::class.java).apply {
          putExtra("KEY_MOTION", type)
        }
        activity.startActivity(intent)
      }
    }
  }

  final override fun onViewClicked(view: View) {
    loginClickListener.onClick(view)
  }

  final override fun onDismiss() {
    val context = requireActivity()
    val type = viewModel.sportType
    val intent = Intent(context, SportGoalSettingActivity::class.java).apply {
      putExtra("MOTION_TYPE", type)
    }
    context.startActivity(intent)
  }

  final override fun onFinish() {
    startActivity(Intent(requireContext(), SportVoiceSettingActivity::class.java))
  }
}

/*
 * Builds a tab page that a main-screen host shows through MainFragmentSpi. onViewCreated binds the
 * layout to MineViewModel, wires each list item to open an activity or a Flutter page, pushes the
 * root below the status bar and aligns the header by posture. Avatar clicks go to the host
 * activity through DeviceMenuCallback, which is captured in onAttach and dropped in onDetach.
 * onResume saves the status bar color and then makes the bar transparent, and onStop puts the
 * saved color back, so the two calls must stay paired.
 */
package com.transsion.module.mine.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.SensorEvent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.device.menu.DeviceMenuCallback
import app.mine.databinding.MineFragmentBinding
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.utils.setTouchListener
import com.transsion.common.view.SensorBindingFragment
import com.transsion.common.view.ViewUtils
import com.transsion.common.view.activity.RunAppBgActivity
import com.transsion.module.mine.R
import com.transsion.module.mine.view.activity.AboutActivity
import com.transsion.module.mine.view.activity.MessageSettingsActivity
import com.transsion.module.mine.view.activity.PersonActivity
import com.transsion.module.mine.viewmodel.MineViewModel
import com.transsion.spi.common.MainFragmentSpi

class MineFragment : SensorBindingFragment<MineFragmentBinding>(), MainFragmentSpi {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MineFragmentBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.mine_fragment_mine, container, false
        )
    }

    /**
     * Holds the window's status bar color as it was before onResume replaced it, and stays 0 until
     * the first resume.
     */
    private var savedStatusBarColor: Int = 0
    /**
     * Set only when the host activity implements DeviceMenuCallback, and null otherwise, in which
     * case avatar clicks do nothing.
     */
    private var deviceMenuHost: DeviceMenuCallback? = null

    override fun getIndex(): Int {
        return 3
    }

    override fun getTitleId(): Int {
        return R.string.mine_title
    }

    override fun getIconId(): Int {
        return R.drawable.mine_ic_mine
    }

    override fun getFragment(): Fragment {
        return this
    }

    /**
     * Left empty, so this page does nothing after the target dialog.
     */
    override fun afterTargetDialog(context: Context) {
    }


    private val viewModel by viewModels<MineViewModel>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeviceMenuCallback) {
            deviceMenuHost = context
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops setup if the fragment is no longer attached, before resources and requireContext
        // are used.
        if (!isAdded) return
        // 设置设备菜单按钮的描述
        var identifier = resources.getIdentifier(
            "device_title_scan", "string", requireContext().packageName
        )
        val avatarDesc = resources.getString(identifier)
        // The binding is assumed non-null from here on, since the base class has already created
        // it.
        _binding!!.mAvatarView.setContentDescription(avatarDesc)
        _binding!!.mAvatarView.setTouchListener()
        ViewUtils.applyAlpha(_binding!!.mHeaderLayout, 0.92f)
        _binding!!.lifecycleOwner = viewLifecycleOwner
        _binding!!.setViewModel(viewModel)
        // The debounced click hands the header view to the view model, which decides what the
        // click does.
        _binding!!.mHeaderLayout.setDebouncedClickListener {
            LogUtil.logDebug("isLogin " + viewModel.loading.value)
            viewModel.onUserClick(_binding!!.mHeaderLayout)
        }
        _binding!!.mPrivacyItem.setOnItemClickListener {
            startActivity(Intent(requireContext(), PersonActivity::class.java))
        }
        _binding!!.mMessageItem.setOnItemClickListener {
            startActivity(Intent(requireContext(), MessageSettingsActivity::class.java))
        }
        _binding!!.mAccountItem.setOnItemClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        _binding!!.mSettingsItem.setOnItemClickListener {
            startActivity(Intent(requireContext(), RunAppBgActivity::class.java))
        }
        _binding!!.mLogoutItem.setOnItemClickListener {
            // Opens a Flutter page by its route name instead of a native activity.
            FlutterUtil.openPage(requireContext(), "third_party_auth")
        }

        // 顶部留出statusBar高度
        val ctx = requireActivity()
        // Looks up the platform status bar height dimen, and a 0 id skips the margin entirely.
        val resId: Int = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            val statusBarHeight: Int = ctx.resources.getDimensionPixelSize(resId)
            // 设置给控件
            if (statusBarHeight > 0) {
                val root: View = _binding!!.mRootLayout
                val lp: ViewGroup.LayoutParams = root.layoutParams
                // Only LinearLayout params carry the top margin, so any other parent type leaves
                // the root unshifted.
                if (lp is LinearLayout.LayoutParams) {
                    lp.topMargin = statusBarHeight
                    root.layoutParams = lp
                }
            }
        }
        // 标题区：posture > 0 时居中，否则靠左
        val headerLP = _binding!!.mHeaderLayout.layoutParams as LinearLayout.LayoutParams
        // Sets the starting alignment, and onSensorChanged updates it on later posture changes.
        if (posture > 0) {
            headerLP.gravity = Gravity.CENTER
        } else {
            headerLP.gravity = Gravity.START
        }
        _binding!!.mAvatarView.setDebouncedClickListener {
            // 只负责通知宿主弹菜单，Fragment 不直接 new PopupMenu
            val anchor = _binding!!.mAvatarView
            deviceMenuHost?.showDeviceMenu(anchor)
        }
        _binding!!.mAvatarView.setTouchListener()
    }

    override fun onDetach() {
        super.onDetach()
        deviceMenuHost = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.logInfo("MineFragment#onDestroyView")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logInfo("MineFragment#onResume")
        // The current color is saved before it is overwritten, so onStop can restore it.
        savedStatusBarColor = requireActivity().window.statusBarColor
        requireActivity().window.setStatusBarColor(Color.TRANSPARENT)

        // The view model is initialized again on every resume, not only once.
        viewModel.init(requireActivity())
    }

    override fun onSensorChanged(event: SensorEvent?) {
        super.onSensorChanged(event)
        // 根据姿态设置标题区对齐方式
        if (posture > 0) {
            // The posture check runs again on each sensor event, switching the header between
            // centered and start-aligned.
            _binding!!.mHeaderLayout.gravity = Gravity.CENTER
        } else {
            _binding!!.mHeaderLayout.gravity = Gravity.START
        }

    }

    override fun onStop() {
        super.onStop()
        // Restores the color captured in the matching onResume.
        requireActivity().window.statusBarColor = savedStatusBarColor
    }
}

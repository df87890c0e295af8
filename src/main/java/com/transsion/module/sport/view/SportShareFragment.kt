/*
 * Base for sport share screens that feeds the common share UI from the host activity's view model.
 * The count flow comes from shareBgRes and the title from deviceName, and each share click is
 * reported with the sport type.
 */
package com.transsion.module.sport.view

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.viewbinding.ViewBinding
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.view.CommonShareFragment
import com.transsion.module.sport.viewmodel.SportActivityShareViewModel
import kotlinx.coroutines.flow.Flow

abstract class SportShareFragment<T : ViewBinding> : CommonShareFragment<T>() {

    /**
     * Scoped to the activity, so every fragment on the screen reads the same state.
     */
    private val activityViewModelDelegate = activityViewModels<SportActivityShareViewModel>()

    override fun getCountFlow(): Flow<Int>? =
        activityViewModel.shareBgRes.asFlow()

    /**
     * Final, so subclasses cannot change where the title comes from.
     */
    final override fun getTitleFlow(): Flow<String?>? =
        activityViewModel.deviceName.asFlow()

    val activityViewModel: SportActivityShareViewModel
        get() = activityViewModelDelegate.value


    override fun onShare() {
        val bundle = Bundle()
        // Sport type: 1 = jogging, 2 = riding, 0 = walking
        val name = when (activityViewModel.sportType.value) {
            1 -> {
                "jogging1"
            }
            2 -> {
                "riding1"
            }
            0 -> {
                "walking1"
            }
            else -> "others"
        }
        bundle.putString("button", name)
        AthenaUtil.sendAthenaData(bundle, "second_click_of_share_button")
    }

}

/*
 * Runs one of three view-related tasks on a target typed as Any, chosen by an integer action: 0
 * adjusts the health fragment's three-circle unit label on landscape tablets, 1 hands a
 * FatFileSystem to its static b, and any other value calls cancel(true) through a SurfaceRequest's
 * g. Each branch casts the target itself, so a target that does not match its action throws
 * ClassCastException when run.
 */
package com.transsion.module.health.view.fragment

import android.content.res.Configuration
import androidx.camera.core.SurfaceRequest
import androidx.constraintlayout.widget.ConstraintLayout
import app.health.binding.HealthFragmentBaseBinding
import com.jieli.jl_lansanix.FatFileSystem
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.isTablet
import com.transsion.devices.watchcrp.LogMessageUtil
import com.transsion.module.health.R

// action selects the task that runs on the given target
class ViewTaskRunnable(val binding:Any, val action: Int): Runnable
{

    override fun run() {
        when(action) {
            0->{
                val fragment = binding as HealthFragment
                if (fragment.destroyed) return
                // Action 0 returns early when the fragment is destroyed, has no binding or has no
                // context; when the fragment is not added it only logs.
                val mBinding = fragment.binding ?: return
                if (!fragment.isAdded) {
                    LogMessageUtil.appendAndLog(
                        StringBuilder(),
                        fragment.logTag,
                        "#onGlobalLayout, HealthFragment is not added", LogUtil
                    )
                } else {
                    val mContext = fragment.context ?: return
                    val binding = mBinding as HealthFragmentBaseBinding?
                    if (isTablet(mContext) && binding != null) {
                        //  for tablet, the unit text may be too long
                        mContext.resources?.let { resources ->
                            val mode = resources.configuration.orientation
                            when (mode) {
                                Configuration.ORIENTATION_LANDSCAPE-> {
                                    val threeCircle = binding.threeCircleCard
                                    val charCount = threeCircle.tvUnit.text.length
                                    // Only unit text longer than 10 characters is moved, e.g.
                                    // "/2000 kcal" is exactly 10 characters and keeps its params.
                                    if (charCount > 10) {
                                        threeCircle.tvUnit.layoutParams.let {
                                            val params = it as ConstraintLayout.LayoutParams
                                            params.i = R.id.tv_kcal
                                            // Assigning the params back makes the view request a
                                            // new layout with the changed i.
                                            threeCircle.tvUnit.layoutParams = params
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
            1->{
                FatFileSystem.b(binding as FatFileSystem)
            }
            else->{
                (binding as SurfaceRequest).g.cancel(true)
            }
        }
    }

}

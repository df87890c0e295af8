/*
 * Hosts a debug screen. onCreate binds DebugActivityBinding to a DebugActivityViewModel, mirrors
 * two LiveData values into labels and attaches listener objects, most of which receive this
 * activity. DebugGpsQuery and DebugPlanRewriter read mBinding, so they can only run after onCreate
 * has assigned it. onTextCopied and runDebugCoroutine are suspend entry points that pass their
 * work to DebugFileSaver and DebugPlanRewriter. A sensor listener held in mSensorListener is
 * unregistered and cleared in onDestroy.
 */
package com.transsion.healthlife.view

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.debug.DebugActivityBinding
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.ToolsUtil
import com.transsion.common.utils.setLightSystemBarsDisabled
import com.transsion.healthlife.viewmodel.DebugActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DebugActivity : AppCompatActivity() {
    val TAG = "DebugActivity"
    /**
     * Nothing in this class assigns it. onDestroy unregisters it from mSensorManager and nulls it,
     * so a non-null value marks a registration that still has to be undone.
     */
    var mSensorListener: DebugSensorEventListener? = null
    var mSensorManager: SensorManager? = null
    /**
     * Looked up in onCreate by a numeric, device-specific sensor type. It stays null when the
     * manager is missing or has no such sensor.
     */
    var mOximetrySensor: Sensor? = null
    lateinit var mDebugViewModel: DebugActivityViewModel
    /**
     * Both lateinit fields are set in onCreate. Reading them earlier throws
     * UninitializedPropertyAccessException, and mBinding is never set when the monkey check
     * finishes the activity.
     */
    lateinit var mBinding: DebugActivityBinding
    fun insertSportData(view: View) {
        startActivity(Intent(this, SportInsertActivity::class.java))
    }

    /** The copied text (the GPS records the label shows) is appended to gps_data.txt. */
    suspend fun onTextCopied(text: String) = DebugFileSaver(this, text).save()

    /** Rewrites the current whole plan from the third input ("60-1*2*3"). */
    suspend fun runDebugCoroutine() = coroutineScope { DebugPlanRewriter(this@DebugActivity).rewrite(this) }

    companion object {
        /**
         * Passed as the second argument to SensorOrSearchClickListener and
         * ActivityActionClickListener.
         */
        const val NO_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Under the monkey exerciser the screen closes at once. The return skips all binding
        // setup, so no listener is attached.
        if (ActivityManager.isUserAMonkey()) {
            finish()
            return
        }
        // Fetched through the application context. A null service result leaves mSensorManager
        // null, and later uses go through safe calls.
        mSensorManager =
            application.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        //设备私有的传感器类型
        mOximetrySensor = mSensorManager?.getDefaultSensor(65628)
        LogUtil.logDebug("init mOximetrySensor:${mOximetrySensor}")

        setLightSystemBarsDisabled()
        // Writes the is_back_from_debug_act flag as true on the IO dispatcher, so onCreate does
        // not wait for the DataStore write.
        lifecycleScope.launch(Dispatchers.IO) {
            DataStoreUtil.input(this@DebugActivity, "is_back_from_debug_act", true)
        }
        mDebugViewModel = ViewModelProvider(this)[DebugActivityViewModel::class.java]
        mBinding = DebugActivityBinding.inflate(layoutInflater)
        // This lets LiveData expressions bound through viewModel in the layout update the views
        // for as long as this activity's lifecycle is active.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mDebugViewModel
        setContentView(mBinding.root)
        mBinding.eighthButton.setOnClickListener(DebugSendClickListener(this))
        //添加观察者
        mDebugViewModel.threeCircleScheme.observe(this) {
            mBinding.firstLabel.text = "当前连接方案：$it"
        }
        mDebugViewModel.connectPidList.observe(this) {
            mBinding.fifthLabel.text = it
        }
        mBinding.secondLabel.setOnClickListener(CopyTextClickListener(this))
        mBinding.tenthButton.setOnClickListener(SensorToggleClickListener(this))
        mBinding.twelfthButton.setOnClickListener(SensorOrSearchClickListener(this, NO_FLAG))
        mBinding.firstRadioGroup.setOnCheckedChangeListener(SettingsCheckedListener())
        mBinding.thirdRadioGroup.setOnCheckedChangeListener(
            RadioModeCheckedChangeListener(this)
        )
        mBinding.secondRadioGroup.setOnCheckedChangeListener(DebugMapModeListener(this))
        mBinding.sixteenthButton.setOnClickListener(DebugGoalClickListener(this))
        mBinding.fourteenthButton.setOnClickListener(DebugCoroutineClickListener(this))
        mBinding.fifteenthButton.setOnClickListener(PlanCompleteClickListener())
        mBinding.secondButton.setOnClickListener(
            ThresholdInputClickListener(this)
        )
        // Lets statusText scroll its own content when the text is longer than the view.
        mBinding.statusText.movementMethod = ScrollingMovementMethod.getInstance()
        //插入默认值
        lifecycleScope.launch {
            // fourthInput gets its default value only when getThreeCircleGoal returns. The
            // coroutine is cancelled with the activity's lifecycle.
            mBinding.fourthInput.setText(mDebugViewModel.getThreeCircleGoal())
        }
        // The label follows the current ToolsUtil.isPrintXLog. It offers to turn XLog off while
        // logging is on, and to turn it on while it is off.
        mDebugViewModel.extraInfo.postValue(if (ToolsUtil.isPrintXLog) "关闭XLog" else "打开XLog")
        mBinding.sixthButton.setOnClickListener(ActivityActionClickListener(this, NO_FLAG))
        mBinding.firstButton.setOnClickListener(StopMainServiceClickListener(this))
        mBinding.ninthButton.setOnClickListener(HeartBloodTestClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the stored listener from every sensor it was registered for, then drops the
        // reference.
        mSensorListener?.let {
            mSensorManager?.unregisterListener(it)
            mSensorListener = null
        }
    }
}

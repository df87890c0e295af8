/*
 * Shows the feature settings list for the connected device. The list's adapter is built only after
 * the view model reports a connected client. Its rows go through a debounced click listener, which
 * launches the view model's function operations. At start-up the page pushes the saved city and
 * its remote weather into the view model and mirrors the device's bright-screen flow into
 * quickViewLiveData. A city returned to onActivityResult triggers a fresh weather send.
 */
package com.transsion.module.device.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.transsion.common.db.entity.City
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import device.binding.DeviceListBinding
import com.transsion.module.device.view.adapter.DeviceConnectedListFeatureAdapter
import com.transsion.module.device.view.adapter.ItemViewClickListener
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class OtherSettingsActivity : BaseDeviceActivity() {

    internal lateinit var mBinding: DeviceListBinding
    internal val viewModel: DeviceConnectedListViewModel by inject()

    private val deviceSpi: IDeviceManagerSpi by inject()

    internal var adapter: DeviceConnectedListFeatureAdapter? = null

    /**
     * One instance is kept for the activity, so every adapter rebuilt by the client observer
     * shares the same lastClickTime.
     */
    internal val itemClickListener: ItemViewClickListener<HistoryConnectDeviceEntity> = DebouncedItemClickListener()

    // Ignores clicks that arrive within 500 ms of the previous one
    private inner class DebouncedItemClickListener : ItemViewClickListener<HistoryConnectDeviceEntity>() {
        // Starting at 0 against elapsedRealtime lets the first click through.
        var lastClickTime: Long = 0
        override fun onClick(view: View, data: HistoryConnectDeviceEntity?) {
            val currentTime = SystemClock.elapsedRealtime()
            // The timestamp updates before the type check, so a non-function row still blocks
            // clicks for 500 ms. For example, with the last click at 1000, a click at 1400 gives
            // 400 and is ignored. A click at 1600 gives 600, passes, and the stored time becomes
            // 1600.
            if (currentTime - lastClickTime > 500) {
                lastClickTime = currentTime
                if (data is HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity) {
                    onOperate(data)
                }
            }
        }

    }

    private fun onOperate(data: HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity) {
        lifecycleScope.launch {
            operateFunction(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DeviceListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // collectLatest drops an unfinished setCity call when a newer city arrives.
        lifecycleScope.launchWhenCreated {
            WeatherDataManager.cityFlow.collectLatest {
                LogUtil.e("OtherSettingsActivity, city = ${it.cityName}")
                viewModel.setCity(it)
            }
        }
        // The steps run in order: initData, then the saved city and weather, then the
        // bright-screen collection. Because that collection suspends while the flow is active,
        // nothing placed after it in this block would run.
        lifecycleScope.launch {
            viewModel.initData()
            WeatherDataManager.getSavedCity(this@OtherSettingsActivity)?.let {
                viewModel.setCity(it)
                val weather = WeatherDataManager.getRemoteWeather(it.longitude, it.latitude)
                weather?.let {
                    viewModel.sendWeather(weather.data)
                }
            }
            deviceSpi.getBrightScreenFlow().collectLatest {
                LogUtil.e("getBrightScreenFlow=$it")
                viewModel.quickViewLiveData.postValue(it)
            }
        }
        mBinding.deviceOtherSettingsToolbar.setNavigationOnClickListener(SettingsFinishListener(this))
        // Null emissions are skipped. Each non-null client replaces the adapter with a new one.
        viewModel.connectedClientLiveData.observe(this) { client ->
            if (client == null) return@observe
            lifecycleScope.launch {
                adapter = DeviceConnectedListFeatureAdapter(
                    this@OtherSettingsActivity, viewModel, lifecycleScope, client.isCircleDial(),
                    viewModel.functionListLiveData, this@OtherSettingsActivity,
                    itemClickListener
                )
                mBinding.deviceOtherSettingsFunctions.adapter = adapter
                // onResume ran before the client came, so the page's own rows load now.
                viewModel.asyncData(true)
            }
        }
        mBinding.deviceOtherSettingsFunctions.layoutManager = LinearLayoutManager(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The picked city is read from the "data" extra. A missing extra leaves result null,
            // so no request is made.
            val result = data.getParcelableExtra<City>("data")
            LogUtil.logDebug("onActivityResult ${result}")
            result?.let {
                // Runs on IO because it awaits the remote weather fetch. Unlike the saved-city
                // path in onCreate, it does not call setCity.
                lifecycleScope.launch(Dispatchers.IO) {
                    val weather = WeatherDataManager.getRemoteWeather(result.longitude, result.latitude)
                    weather?.let {
                        viewModel.sendWeather(weather.data)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (deviceSpi.getConnectedDevice() == null) {
            finish()
        }
        viewModel.asyncData(true)
    }

    /**
     * Wraps showLoadingDialog(false) as a function value so it can be passed where a () -> Unit is
     * expected.
     */
    class ShowLoadingDialogAction(private val activity: OtherSettingsActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog(false)
        }

    }

}

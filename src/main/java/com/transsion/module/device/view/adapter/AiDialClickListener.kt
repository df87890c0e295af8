/*
 * Opens the Flutter screen on the AI dial creation route for the connected device when a dial item
 * is tapped. It gets the device manager through ServiceLoader, reads the device's pid and MAC
 * address, starts DeviceFlutterActivity on a cached engine, and then pushes the route with those
 * two values in a map.
 */
package com.transsion.module.device.view.adapter

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.transsion.common.R
import com.transsion.common.flutter.FlutterUtil
import com.transsion.module.device.flutter.DeviceFlutterActivity
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.IHealthDevice

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

import java.util.HashMap
import java.util.ServiceLoader

class AiDialClickListener(
    val outerAdapter: DeviceDetailDialLocalAdapter,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // first() throws when no IDeviceManagerSpi provider is found, and !! throws when no device
        // is connected.
        val connectedDevice: IHealthDevice = ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            DeviceDetailDialLocalAdapter::class.java.classLoader
        ).first().getConnectedDevice()!!
        val pid = connectedDevice.pid
        val macAddress = connectedDevice.getMacAddress()
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map.put("pid", pid)
        map.put("mac", macAddress)
        val context = holder.itemView.context
        val route = FlutterActivityLaunchConfigs.DEFAULT_INITIAL_ROUTE
        val value: String = FlutterActivityLaunchConfigs.DEFAULT_BACKGROUND_MODE
        // These extras make the activity reuse the cached engine id_main and keep that engine
        // alive after the activity finishes.
        context.startActivity(
            Intent(context, DeviceFlutterActivity::class.java)
                .putExtra("cached_engine_id", "id_main")
                .putExtra("destroy_engine_with_activity", false)
                .putExtra("background_mode", value)
        )
        (context as Activity).overridePendingTransition(R.anim.enter_anim_end, R.anim.exit_anim_end)
        FlutterUtil.pushRoute("id_create_ai_dial", map)
    }
}

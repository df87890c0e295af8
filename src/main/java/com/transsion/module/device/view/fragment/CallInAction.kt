/*
 * A no-argument function object that opens CallInActivity for the fragment's device, passing the
 * fragment's macAddress under the call-in mac extra key.
 */
package com.transsion.module.device.view.fragment

import android.content.Intent
import com.transsion.module.device.view.activity.CallInActivity

internal class CallInAction(private val fragment:DeviceConnectedFragment): () -> Unit {
    override fun invoke() {
        launchCallIn()
    }

    private fun launchCallIn(){
        val intent = Intent(fragment.requireActivity(), CallInActivity::class.java)
        intent.putExtra("key_call_int_device_mac", fragment.macAddress)
        fragment.startActivity(intent)
    }
}

/*
 * Relays firmware update callbacks from the OTA listener to Flutter: each callback turns the
 * update info into a byte array and passes it to the Dart-side onFirmwareUpdate method on the
 * channel given at construction.
 */
package com.transsion.trans_flutter_lib_watch_ota.impl;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateInfo;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodChannel;

import ota.FirmwareUpdateListener;

public final class FirmwareUpdateForwarder implements FirmwareUpdateListener {

	@NonNull
	public final MethodChannel channel;

	public FirmwareUpdateForwarder(@NonNull final MethodChannel channel) {
		this.channel = channel;
	}

	@Override
	public final void onFirmwareUpdate(@NonNull final TransFirmwareUpdateInfo info) {
		final byte[] bytes = info.toByteArray();
		// A null result callback means any reply or error from the Dart handler is ignored.
		this.channel.invokeMethod("onFirmwareUpdate", bytes, null);
	}

}

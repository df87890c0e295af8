/*
 * Acts as one handler object in two roles. As a completion listener, it turns a location-settings
 * task into a success or error sent through target. As a channel message handler, it answers
 * according to type. Each path casts target to the class it needs, so a target of another class
 * throws at the cast.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location

import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.f0_2
import androidx.camera.core.impl.r0_2

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.A2_2
import io.flutter.plugins.camerax.C_2
import io.flutter.plugins.camerax.CameraXFlashMode
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.M1_2
import io.flutter.plugins.camerax.Z0_2
import io.flutter.plugins.pathprovider.Messages
import io.flutter.plugins.pathprovider.PathProviderPlugin

import r0.T_2

class FlutterTaskHandler : OnCompleteListener<LocationSettingsResponse>, BasicMessageChannel.MessageHandler<Any?> {
  /**
   * Held as Any and cast on use: onComplete needs a ChannelResultReporter, type 1 needs Z0_2, and
   * every other type needs PathProviderPlugin.
   */
  val target: Any
  val type: Int
  constructor(any: Any, type: Int) {
    this.target = any
    this.type = type
  }
  override fun onComplete(task: Task<LocationSettingsResponse>) {
    // A failed task and a null result both report locationServicesDisabled.
    if (!task.isSuccessful()) {
      (target as ChannelResultReporter).sendError(ErrorCodes.locationServicesDisabled);
    } else {
      val locationSettingsResponse = task.getResult()
      if (locationSettingsResponse == null) {
        (target as ChannelResultReporter).sendError(ErrorCodes.locationServicesDisabled);
        return
      }
      val locationSettingsState: LocationSettingsStates? = locationSettingsResponse.getLocationSettingsStates()

      // Sends true when either network or GPS location is usable. A null settings state counts as
      // neither, so it sends false.
      var networkLocationEnabled = locationSettingsState != null && locationSettingsState.isNetworkLocationUsable()
      var GPSlocationEnabled = locationSettingsState != null && locationSettingsState.isGpsUsable()

      (target as ChannelResultReporter).sendSuccess(networkLocationEnabled || GPSlocationEnabled)
    }
  }

  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when(type){
      1 ->{
        val obj: M1_2 = target as Z0_2
        // The arguments are positional: identifier, camera position, torch state and flash mode.
        // The last three may be null, and each one that is null is left unset.
        val args = message as List<Any?>
        val pigeonIdentifierArg = args[0] as Long
        val cameraPositionArg = args[1] as x0.c_2?
        val torchStateArg = args[2] as Long?
        val flashModeArg = args[3] as CameraXFlashMode?
        var wrapped: List<Any?>
        try {
          val instanceManager: C_2 = (obj.a_5 as A2_2).c
          val builder = T_2.b_2()
          val options: r0_2 = builder.a
          if (torchStateArg != null) {
            options.n(f0_2.i, torchStateArg.toInt())
          }
          if (flashModeArg != null) {
            when (flashModeArg) {
              CameraXFlashMode.AUTO -> options.n(c0_2.I, 0)
              CameraXFlashMode.OFF -> options.n(c0_2.I, 2)
              CameraXFlashMode.ON -> options.n(c0_2.I, 1)
              else -> {}
            }
          }
          if (cameraPositionArg != null) {
            options.n(f0_2.p, cameraPositionArg)
          }
          instanceManager.a(pigeonIdentifierArg, builder.e())
          // A list holding one null reports success. Any throwable is turned into the reply by
          // F_2.a instead, so a reply is sent in both cases.
          wrapped = listOf(null)
        } catch (exception: Throwable) {
          wrapped = F_2.a(exception)
        }
        reply.reply(wrapped)
      }
      else ->{
        val flutterAppStorage = target as PathProviderPlugin
        var wrapped: MutableList<Any?> = ArrayList<Any?>()
        try {
          val paths = ArrayList<String>()
          // Null entries in getExternalCacheDirs are skipped, and the reply's first element is the
          // list of the remaining paths, which may be empty.
          for (file in flutterAppStorage.context.getExternalCacheDirs()) {
            if (file != null) {
              paths.add(file.getAbsolutePath())
            }
          }
          wrapped.add(0, paths)
        } catch (exception: Throwable) {
          wrapped = Messages.wrapError(exception)
        }
        reply.reply(wrapped)
      }
    }
  }
}

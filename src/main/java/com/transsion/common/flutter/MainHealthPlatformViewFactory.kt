/*
 * Builds the native view for each Flutter platform-view request by passing the context, view id
 * and codec-decoded creation arguments straight to FragmentPlatformView.
 */
package com.transsion.common.flutter

import android.content.Context
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class MainHealthPlatformViewFactory(messageCodec: MessageCodec<Any?>) : PlatformViewFactory(messageCodec) {

    /**
     * Each call makes a new view; args may be null when no creation parameters were sent.
     */
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        return FragmentPlatformView(context, viewId, args)
    }
}

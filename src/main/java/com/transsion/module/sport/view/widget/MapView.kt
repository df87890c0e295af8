/*
 * Hosts a map chosen at runtime: MapDelegateFactory builds a MapHost from this view's context and
 * attributes, and the host's view is added to fill this frame.
 */
package com.transsion.module.sport.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.transsion.common.utils.LogUtil
import mapapi.MapHost
import mapfactory.MapDelegateFactory

class MapView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet, 0) {

    /**
     * Callers use the map through this host; the frame only holds its view.
     */
    var mapView: MapHost

    init {
        mapView = MapDelegateFactory.get().createMapView(context, attributeSet, 0)
        LogUtil.logDebug("MapView is ${mapView.javaClass.name}")
        addView(mapView.getMapView(), ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

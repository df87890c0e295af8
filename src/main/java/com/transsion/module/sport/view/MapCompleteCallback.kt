package com.transsion.module.sport.view

/** Told once the map's tiles have loaded (MapInstance.setOnMapLoadedListener). */
interface MapCompleteCallback {
    fun onComplete()
}

/*
 * Feeds every stepFlow value into GpsSportStateCollector, suspending until stepFlow completes.
 */
package com.transsion.healthlife.devicemanager

/**
 * 持续收集 GPS 运动状态
 */
internal suspend fun watchGpsSportState() {
    DeviceManager.stepFlow.collect(GpsSportStateCollector)
}

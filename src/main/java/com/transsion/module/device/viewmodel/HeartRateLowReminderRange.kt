/*
 * Sensor alert options for a low heart rate: 40, 45 and 50.
 */
package com.transsion.module.device.viewmodel

object HeartRateLowReminderRange : () -> List<Int> {
  override fun invoke(): List<Int> = (40..50 step 5).toList()
}

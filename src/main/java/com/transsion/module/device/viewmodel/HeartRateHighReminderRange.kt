/*
 * Sensor alert options for a high heart rate: 100 to 150 in steps of 10.
 */
package com.transsion.module.device.viewmodel

object HeartRateHighReminderRange : () -> List<Int> {
  override fun invoke(): List<Int> = (100..150 step 10).toList()
}

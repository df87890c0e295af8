/*
 * Exercise heart-rate alert options: every integer from 170 to 220, inclusive.
 */
package com.transsion.module.device.viewmodel

object HeartRateSportReminderRange : () -> List<Int> {
  override fun invoke(): List<Int> = (170..220).toList()
}

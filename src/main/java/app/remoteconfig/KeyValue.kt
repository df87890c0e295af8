/*
 * Carries one config entry's key, its value in every typed form, and its source.
 */
package app.remoteconfig

import com.example.trans_flutter_service_remote_config.ValueSource

data class KeyValue(
  val key: String,
  val stringValue: String?,
  val intValue: Long?,
  val doubleValue: Double?,
  val boolValue: Boolean?,
  val jsonValue: String?,
  val source: ValueSource
)

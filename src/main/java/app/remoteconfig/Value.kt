/*
 * Holds one config value in several typed forms plus where it came from.
 */
package app.remoteconfig

import com.example.trans_flutter_service_remote_config.ValueSource

data class Value(
  val stringValue: String?,
  val intValue: Long?,
  val doubleValue: Double?,
  val boolValue: Boolean?,
  val jsonValue: String?,
  val source: ValueSource
)

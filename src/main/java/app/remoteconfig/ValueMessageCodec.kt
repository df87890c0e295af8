/*
 * Extends the standard Flutter message codec so the remote-config data classes can cross a
 * platform channel under custom type bytes. writeValue emits one type byte followed by the
 * object's fields as a plain list. readValueOfType runs after that byte is read, reads the list
 * back and rebuilds the object by index. Both sides must keep the same field order per type, and
 * any other value falls through to the standard codec.
 */
package app.remoteconfig

import com.example.trans_flutter_service_remote_config.FetchStatus
import com.example.trans_flutter_service_remote_config.ValueSource
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object ValueMessageCodec : StandardMessageCodec() {
  // 128..133
  private const val TYPE_ACTIVATE_RESULT: Byte = 128.toByte()
  private const val TYPE_CONFIG_SETTINGS: Byte = 129.toByte()
  private const val TYPE_CONFIG_DEFAULTS: Byte = 130.toByte()
  private const val TYPE_FETCH_RESULT: Byte = 131.toByte()
  private const val TYPE_KEY_VALUE: Byte = 132.toByte()
  private const val TYPE_REMOTE_VALUE: Byte = 133.toByte()

  /**
   * Called with the type byte already consumed; if the following value is not a list, the branch
   * yields null instead of an object.
   */
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      // Index 0 is the flag and index 1 the key list; the list cast is unchecked, so wrong element
      // types surface only when the keys are read.
      TYPE_ACTIVATE_RESULT -> {
        (readValue(buffer) as? List<*>)?.let { l ->
          ActivateResult(
            activated = l[0] as Boolean,
            changedKeys = l[1] as List<String?>
          )
        }
      }
      // Numbers may arrive as Int or Long depending on size, so both are widened to Long; any
      // other type throws ClassCastException.
      TYPE_CONFIG_SETTINGS -> {
        (readValue(buffer) as? List<*>)?.let { l ->
          ConfigSettings(
            l[0].let { if (it is Int) it.toLong() else it as Long },
            l[1].let { if (it is Int) it.toLong() else it as Long }
          )
        }
      }
      TYPE_CONFIG_DEFAULTS -> {
        (readValue(buffer) as? List<*>)?.let { l ->
          ConfigSettings(
            l[0].let { if (it is Int) it.toLong() else it as Long },
            l[1].let { if (it is Int) it.toLong() else it as Long }
          )
        }
      }
      TYPE_FETCH_RESULT -> {
        (readValue(buffer) as? List<*>)?.let { l ->
          val statusRaw = l[0] as Int
          // Maps the raw Int back to its enum entry; a raw value with no matching entry makes the
          // !! throw NullPointerException.
          val status = FetchStatus.values().firstOrNull { it.raw == statusRaw }!!
          FetchResult(
            status,
            l[1].let { if (it is Int) it.toLong() else it as Long }
          )
        }
      }
      TYPE_KEY_VALUE -> {
        (readValue(buffer) as? List<*>)?.let { l ->
          val srcRaw = l[6] as Int
          val src = ValueSource.values().firstOrNull { it.raw == srcRaw }!!
          KeyValue(
            key = l[0] as String,
            stringValue = l[1] as String?,
            intValue = l[2].let { if (it is Int) it.toLong() else it as Long? },
            doubleValue = l[3] as Double?,
            boolValue = l[4] as Boolean?,
            jsonValue = l[5] as String?,
            source = src
          )
        }
      }
      TYPE_REMOTE_VALUE -> {
        (readValue(buffer) as? List<*>)?.let { l ->
          val srcRaw = l[5] as Int
          val src = ValueSource.values().firstOrNull { it.raw == srcRaw }!!
          Value(
            stringValue = l[0] as String?,
            intValue = l[1].let { if (it is Int) it.toLong() else it as Long? },
            doubleValue = l[2] as Double?,
            boolValue = l[3] as Boolean?,
            jsonValue = l[4] as String?,
            source = src
          )
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }

  /**
   * Each custom branch writes its type byte and then recurses with a List, which the standard
   * codec encodes; the reader depends on this exact layout.
   */
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is ActivateResult -> {
        stream.write(TYPE_ACTIVATE_RESULT.toInt())
        writeValue(stream, listOf(value.activated, value.changedKeys))
      }
      is ConfigSettings -> {
        stream.write(TYPE_CONFIG_SETTINGS.toInt())
        writeValue(stream, listOf(value.fetchTimeoutSeconds, value.minimumFetchIntervalSeconds))
      }
      is ConfigSettings -> {
        stream.write(TYPE_CONFIG_DEFAULTS.toInt())
        writeValue(stream, listOf(value.fetchTimeoutSeconds, value.minimumFetchIntervalSeconds))
      }
      is FetchResult -> {
        stream.write(TYPE_FETCH_RESULT.toInt())
        // The enum is sent as its raw Int, and the reader resolves it through the same raw
        // mapping.
        writeValue(stream, listOf(value.status.raw, value.lastFetchTimeMillis))
      }
      is KeyValue -> {
        stream.write(TYPE_KEY_VALUE.toInt())
        // Order here defines the read indices: key 0, typed values 1 to 5, source 6.
        writeValue(stream, listOf(
          value.key,
          value.stringValue,
          value.intValue,
          value.doubleValue,
          value.boolValue,
          value.jsonValue,
          value.source.raw
        ))
      }
      is Value -> {
        stream.write(TYPE_REMOTE_VALUE.toInt())
        writeValue(stream, listOf(
          value.stringValue,
          value.intValue,
          value.doubleValue,
          value.boolValue,
          value.jsonValue,
          value.source.raw
        ))
      }
      else -> super.writeValue(stream, value)
    }
  }
}

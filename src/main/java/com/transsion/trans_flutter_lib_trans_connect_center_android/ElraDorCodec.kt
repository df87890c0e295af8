/*
 * Extends the standard message codec with five custom types, each written as a one-byte tag
 * followed by a standard-encoded value. writeValue emits the tag and then writes either the enum's
 * raw integer or a list of the object's fields in declaration order; readValueOfType reverses this
 * by tag. Field order in each list must match on both sides, and any other tag falls through to
 * the standard codec.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ElraDorCodec() : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      129.toByte() -> {
        (readValue(buffer) as Number?)?.let { raw ->
          BondState.values().firstOrNull { it.raw == raw.toInt() }
        }
      }
      130.toByte() -> {
        (readValue(buffer) as? List<Any?>)?.let {
          PairedDevice(
            address = it[0] as String,
            name = it[1] as String?,
            alias = it[2] as String?,
            isGattConnect = it[3] as Boolean,
            isA2dpConnect = it[4] as Boolean
          )
        }
      }
      131.toByte() -> {
        (readValue(buffer) as? List<Any?>)?.let {
          BluetoothA2dpEvent(
            address = it[0] as String,
            connected = it[1] as Boolean
          )
        }
      }
      132.toByte() -> {
        (readValue(buffer) as? List<Any?>)?.let {
          BluetoothAclEvent(
            address = it[0] as String,
            connected = it[1] as Boolean
          )
        }
      }
      133.toByte() -> {
        (readValue(buffer) as? List<Any?>)?.let {
          BluetoothBondEvent(
            address = it[0] as String,
            bondState = it[1] as BondState
          )
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  /**
   * Custom types are checked before delegating, and nested fields are written through this same
   * method, so a bondState inside an event also gets its tag.
   */
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
    when (value) {
      is BondState -> {
        stream.write(129)
        writeValue(stream, value.raw)
      }
      is PairedDevice -> {
        stream.write(130)
        writeValue(stream, listOf(
          value.address,
          value.name,
          value.alias,
          value.isGattConnect,
          value.isA2dpConnect
        ))
      }
      is BluetoothA2dpEvent -> {
        stream.write(131)
        writeValue(stream, listOf(
          value.address,
          value.connected
        ))
      }
      is BluetoothAclEvent -> {
        stream.write(132)
        writeValue(stream, listOf(
          value.address,
          value.connected
        ))
      }
      is BluetoothBondEvent -> {
        stream.write(133)
        writeValue(stream, listOf(
          value.address,
          value.bondState
        ))
      }
      else -> super.writeValue(stream, value)
    }
  }
}

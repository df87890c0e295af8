/*
 * Decodes Bluetooth LE scan results into DeviceInfo records and passes matching ones to the
 * EarBudsScanner that owns this callback. Each result is read first as manufacturer-specific data
 * under id 0x0942. When that data is absent or shorter than 6 bytes, the service data for
 * ServiceUuids.SERVICE_DATA_UUID is read instead. The first manufacturer byte picks one of three
 * layouts: 0x10 (stylus or another device, told apart by fixed byte patterns), 0x13, or a
 * versioned layout whose earbud subtypes carry flag-driven optional fields. A decoded result must
 * then pass the scanner's current scanRequest filters on subtype and minimum RSSI. On a match,
 * some subtypes first get a DeviceTracker or DeviceConnector for their address, and then
 * scanCallback receives the raw result together with the DeviceInfo.
 */
package bluetooth.receiver

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.ParcelUuid
import bytes.ByteUtils
import bytes.log
import com.obrevo.protocol.utils.DeviceInfo
import device.DeviceConnector
import device.DeviceTracker
import java.util.Locale
import earbuds.EarBudsInfo
import earbuds.EarBudsScanner
import uuids.ServiceUuids

/**
 * Turns off the lint check for missing Bluetooth permissions, so this class never checks
 * permissions itself before touching the scanned device.
 */
@SuppressLint("MissingPermission")
internal class StylusScanCallback(private val scanListener: EarBudsScanner) : ScanCallback() {
    override fun onScanResult(callbackType: Int, scanResult: ScanResult?) {
        super.onScanResult(callbackType, scanResult)
        // A null result carries nothing to decode, so the callback returns before any parsing or
        // filtering.
        if (scanResult == null) return
        // The two bytes form 0x0942: 0x09 shifted left by 8 gives 0x0900, and OR with 0x42 gives
        // 0x0942. That value is the company id passed to getManufacturerSpecificData.
        val manufacturerId = (0x09.toByte().toInt() and 0xFF shl 8) or (0x42.toByte().toInt() and 0xFF)
        val data = scanResult.scanRecord?.getManufacturerSpecificData(manufacturerId)
        // The run block yields null for anything it cannot decode, and return@run leaves early
        // with that null. The code after the block stops at a null, so an unrecognised broadcast
        // never reaches the listener.
        val deviceInfo: DeviceInfo? = run {
            // The 6-byte minimum makes data[0] through data[5] safe to index in every branch
            // below. Any read past index 5 is guarded by its own size check or by getOrNull.
            if (data != null && data.size >= 6) {
                ByteUtils.bytes(data)
                // The first manufacturer byte selects the layout: 0x10 and 0x13 have their own
                // branches, and every other value is treated as the versioned layout.
                when (data[0]) {
                    0x10.toByte() -> {
                        // Only bytes 0 and 1 of this 4-byte prefix are used in this branch: byte 0
                        // is the subtype and byte 1 is the brand.
                        val broadcastData = data.take(4).toByteArray()
                        // 蓝牙广播产品子类型（1字节）
                        val productSubType = broadcastData[0]
                        if (productSubType != 0x10.toByte()) return@run null
                        // 蓝牙广播产品品牌名称（1字节）
                        val productBrandName = broadcastData[1]

                        // true: 触控笔广播，false: 其他设备广播，null: 无法识别
                        val isStylus: Boolean? = if (data.size >= 13) {
                            val byte0 = data[0]
                            val byte1 = data[1]
                            val byte2 = data[2]
                            val byte3 = data[3]
                            val byte4 = data[4]
                            val byte10 = data[10]
                            val byte11 = data[11]
                            val byte12 = data[12]
                            // Fixed values in bytes 2 to 4 (30 0A 10 or D0 00 10) mark a
                            // non-stylus device. These two patterns are tested before the stylus
                            // pattern.
                            if (byte2 == 0x30.toByte() && byte3 == 0x0A.toByte() && byte4 == 0x10.toByte()) {
                                false
                            } else if (byte2 == 0xD0.toByte() && byte3 == 0x00.toByte() && byte4 == 0x10.toByte()) {
                                false
                            } else if (byte0 == 0x10.toByte() && byte1 == 0x10.toByte() &&
                                byte10 >= 0x00.toByte() && byte11 == 0x05.toByte() && byte12 == 0x00.toByte()
                            ) {
                                true
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        // Each case yields a DeviceInfo or null, and that value becomes the result
                        // of the run block.
                        when (isStylus) {
                            null -> null
                            true -> {
                                // data[10] ≥ 1 表示合盖状态
                                val isInBox = data[10] >= 1
                                // data[11] | (data[12] << 8)：标记广播中携带了哪些字段
                                val contentFlags = (data[12].toInt() and 0xFF shl 8) or (data[11].toInt() and 0xFF)
                                // A stylus reported as in the box gets no EarBudsInfo. The
                                // DeviceInfo below then carries a null firmware version as well.
                                val earBudsInfo = if (isInBox) {
                                    null
                                } else {
                                    // 触控笔蓝牙广播产品MAC（6字节）
                                    val penMac = data.toList().subList(2, 8).toByteArray()
                                        .let { "${String.format("%02x", it[0]).uppercase()}:${String.format("%02x", it[1]).uppercase()}:${String.format("%02x", it[2]).uppercase()}:${String.format("%02x", it[3]).uppercase()}:${String.format("%02x", it[4]).uppercase()}:${String.format("%02x", it[5]).uppercase()}" }
                                    log("Stylus PenMac is : $penMac")
                                    val firmwareVersion =
                                        "${(data[9].toInt() and 0xF0) ushr 4}.${(data[9].toInt() and 0x0F) and 0xFF}"

                                    var isBroadcasting = false
                                    var pairState = false
                                    var connectState = false
                                    // offset counts the optional bytes already read after index
                                    // 12. When the pair-state byte at 13 is present, the battery
                                    // byte moves from 13 to 14.
                                    var offset = 0
                                    val broadcastPairState = data.getOrNull(13)
                                    // The byte at index 13 is read only when flag bit 0 is set and
                                    // the byte exists. If the flag is set but the byte is missing,
                                    // all three states stay false and offset stays 0.
                                    if ((contentFlags and 1) == 1 && broadcastPairState != null) {
                                        log("Stylus broadcastPairState is 0x" + String.format("%02x", broadcastPairState))
                                        // D0	是否处于广播状态
                                        isBroadcasting = (broadcastPairState.toInt() and 1) == 1
                                        logFlag("Stylus isBroadcasting is ", isBroadcasting)
                                        // D1	是否成功配对
                                        pairState = ((broadcastPairState.toInt() shr 1) and 1) == 1
                                        logFlag("Stylus pairState is ", pairState)
                                        // D2	是否成功连接
                                        connectState = ((broadcastPairState.toInt() shr 2) and 1) == 1
                                        logFlag("Stylus connectState is ", connectState)
                                        offset = 1
                                    }

                                    var battery = 0
                                    // The position of the battery byte depends on offset: index 14
                                    // after a pair-state byte, otherwise index 13.
                                    val batteryData = data.getOrNull(offset + 13)
                                    if (((contentFlags and 0b100) shr 2) == 1 && batteryData != null) {
                                        battery = batteryData.toInt()
                                        log("Stylus batteryInfo is : $battery%")
                                    }
                                    // Matching the argument order of the earbud branch below,
                                    // penMac fills the third slot (the other-earbud MAC there) and
                                    // battery fills the fourteenth (box battery there). Color is 0
                                    // and every box or ear flag is false.
                                    EarBudsInfo(
                                        0, 0, penMac, isBroadcasting,
                                        pairState, connectState, false, false, false, false,
                                        false, false, false, battery, firmwareVersion, 0
                                    )
                                }
                                // The stylus product id is always the fixed text "D000". It does
                                // not come from the broadcast bytes.
                                DeviceInfo(productSubType, productBrandName, "D000", earBudsInfo?.firmwareVersion, false, earBudsInfo)
                            }
                            false -> {
                                // For a non-stylus device, the earbud details come from
                                // EarBudsScanner.parseEarBudsInfo rather than from the inline
                                // parsing in this file.
                                val earBudsInfo = EarBudsScanner.parseEarBudsInfo(data)
                                // Bytes 2 and 3 form a 16-bit id written in uppercase hex with no
                                // zero padding. For example, 30 0A gives "300A" and 00 10 gives
                                // "10".
                                val productId = ((data[2].toInt() and 0xFF shl 8) or (data[3].toInt() and 0xFF))
                                    .toString(16).uppercase()
                                DeviceInfo(productSubType, productBrandName, productId, earBudsInfo?.firmwareVersion, false, earBudsInfo)
                            }
                        }
                    }

                    // The 0x13 layout skips the stylus test and always parses through
                    // EarBudsScanner.parseEarBudsInfo. Its product id is built the same way as in
                    // the non-stylus 0x10 case.
                    0x13.toByte() -> {
                        val broadcastData = data.take(4).toByteArray()
                        // 蓝牙广播产品子类型（1字节）
                        val productSubType = broadcastData[0]
                        if (productSubType != 0x13.toByte()) return@run null
                        // 蓝牙广播产品品牌名称（1字节）
                        val productBrandName = broadcastData[1]
                        val earBudsInfo = EarBudsScanner.parseEarBudsInfo(data)
                        val productId = ((data[2].toInt() and 0xFF shl 8) or (data[3].toInt() and 0xFF))
                            .toString(16).uppercase()

                        DeviceInfo(productSubType,
                            productBrandName,
                            productId,
                            earBudsInfo?.firmwareVersion,
                            false,
                            earBudsInfo)
                    }

                    else -> {
                        // The versioned layout needs data[5] to be 0 and data[4] to be 0x10, which
                        // is version "1.0". Any other value drops the broadcast.
                        if (data[5].toInt() != 0) return@run null
                        //解析原厂设备
                        val broadcastVersionInByte = data[4]
                        val broadcastVersionInString =
                            "${(broadcastVersionInByte.toInt() and 0xF0) ushr 4}.${(broadcastVersionInByte.toInt() and 0x0F) and 0xFF}"
                        "broadcastVersionInByte is 0x" + String.format("%02x",
                            broadcastVersionInByte)
                        "broadcastVersionInString is $broadcastVersionInString"

                        if (broadcastVersionInByte != 0x10.toByte()) return@run null
                        val broadcastData = data.take(4).toByteArray()
                        ByteUtils.bytes(broadcastData)
                        // 蓝牙广播产品子类型（1字节）
                        val productSubType = broadcastData[0]
                        "productSubType is 0x" + String.format("%02x",
                            productSubType)

                        // Only subtypes 0x02 and 0x0E carry the feature bytes and optional fields.
                        // They also need at least 8 bytes so that indices 6 and 7 exist.
                        val isEarBuds = productSubType == 0x02.toByte() || productSubType == 0x0E.toByte()
                        if (isEarBuds && data.size < 8) return@run null

                        // 蓝牙广播产品品牌名称（1字节）
                        val productBrandName = broadcastData[1]
                        "productBrandName is 0x" + String.format("%02x",
                            productBrandName)

                        // 产品ID（2字节）
                        val productIdBytes = broadcastData.drop(2).toByteArray()
                        // Here the product id is lowercase and zero-padded to four digits, so 00
                        // 10 gives "0010". The 0x10 and 0x13 branches would give "10" for the same
                        // bytes.
                        val productId = String.format("%02x", productIdBytes[0]) + String.format("%02x", productIdBytes[1])

                        // Devices that are not earbuds return with only subtype, brand and product
                        // id. No optional fields are parsed for them.
                        if (!isEarBuds || data.size < 8) {
                            return@run DeviceInfo(productSubType,
                                productBrandName,
                                productId,
                                null,
                                false,
                                null)
                        }

                        // 耳机广播携带的字段标记
                        val featureBytes = data.toList().subList(6, 8).toByteArray()
                        ByteUtils.bytes(featureBytes)
                        // Only the second feature byte (index 7) sets which optional fields
                        // follow. Each set bit, from bit 0 up, adds its field at index offset + 8
                        // in that order. For example, features 0x45 (bits 0, 2, 6) puts pair state
                        // at 8, batteries at 9 to 11, and firmware at 12.
                        val features = featureBytes[1].toInt()
                        // 已解析的可选字段长度
                        var offset = 0

                        var isBroadcasting = false
                        var pairState = false
                        var connectState = false
                        var isDoubleTap = false
                        val broadcastPairState = data.getOrNull(8)
                        // This check and each one after it needs both the flag bit and the byte at
                        // the current index. A flagged field whose byte is missing is skipped, and
                        // offset does not advance for it.
                        if ((features and 0b00000001) == 1 && broadcastPairState != null) {
                            log("broadcastPairState is 0x" + String.format("%02x",
                                broadcastPairState))
                            // D0	是否处于广播状态
                            isBroadcasting = (broadcastPairState.toInt() and 1) == 1
                            logFlag("isBroadcasting is ", isBroadcasting)
                            // D1	是否成功配对
                            pairState = ((broadcastPairState.toInt() shr 1) and 1) == 1
                            logFlag("pairState is ", pairState)
                            // D2	是否成功连接
                            connectState = ((broadcastPairState.toInt() shr 2) and 1) == 1
                            logFlag("connectState is ", connectState)
                            // D3	是否支持双击（动态属性）
                            isDoubleTap = ((broadcastPairState.toInt() shr 3) and 1) == 1
                            // The pair-state byte takes one position, so the box-state byte is
                            // read at index 9 instead of 8.
                            offset = 1
                        }

                        var isBoxEnabled = false
                        var isLeftEarbudInBox = false
                        var isLeftEarbudInEar = false
                        var isRightEarbudInBox = false
                        var isRightEarbudInEar = false
                        // This index depends on whether the pair-state byte came before it.
                        val boxEarBudsState = data.getOrNull(offset + 8)
                        if (((features and 0b00000010) shr 1) == 1 && boxEarBudsState != null) {
                            log("boxEarBusState is 0x" + String.format("%02x",
                                boxEarBudsState))
                            // D0	充电盒是否使能
                            isBoxEnabled = (boxEarBudsState.toInt() and 1) == 1
                            logFlag("isBoxEnabled is ", isBoxEnabled)
                            // D1	左耳机是否在充电盒里
                            isLeftEarbudInBox = ((boxEarBudsState.toInt() shr 1) and 1) == 1
                            logFlag("isLeftEarbudInBox is ", isLeftEarbudInBox)
                            // D2	左耳机是否在耳朵里
                            isLeftEarbudInEar = ((boxEarBudsState.toInt() shr 2) and 1) == 1
                            logFlag("isLeftEarbudInEar is ", isLeftEarbudInEar)
                            // D3	右耳机是否在充电盒里
                            isRightEarbudInBox = ((boxEarBudsState.toInt() shr 3) and 1) == 1
                            logFlag("isRightEarbudInBox is ", isRightEarbudInBox)
                            // D4	右耳机是否在耳朵里
                            isRightEarbudInEar = ((boxEarBudsState.toInt() shr 4) and 1) == 1
                            logFlag("isRightEarbudInEar is ", isRightEarbudInEar)
                            // offset++ adds to any earlier field, so a following field lands after
                            // every byte that has already been read.
                            offset++
                        }

                        // -1 means that no valid level was broadcast for that battery. It stays -1
                        // when the flag is clear or when the byte's valid bit is 0.
                        var leftBattery = -1
                        var rightBattery = -1
                        var boxBattery = -1
                        val batteryIndex = offset + 8
                        val leftBatteryData = data.getOrNull(batteryIndex)
                        val boxBatteryData = data.getOrNull(offset + 10)
                        // The check covers both the first and last of the three battery bytes, so
                        // the sublist from offset + 8 up to offset + 11 cannot go out of range.
                        if (((features and 0b00000100) shr 2) == 1 && leftBatteryData != null && boxBatteryData != null) {
                            // 耳机电量（3字节）：左耳、右耳、充电盒；最高位表示电量是否有效
                            val broadcastBattery = data.toList().subList(batteryIndex, offset + 11)
                                .toByteArray()
                            ByteUtils.bytes(broadcastBattery)
                            val left = broadcastBattery[0]
                            log("leftBatteryInfo is 0x" + String.format("%02x",
                                left))
                            // The top bit marks the level as valid, and the lower 7 bits hold the
                            // percentage. For example, 0xE4 gives 100 (0x64), and 0x50 leaves the
                            // battery at -1.
                            if (((left.toInt() and 0b10000000) shr 7) == 1) {
                                leftBattery = (left.toInt() and 0x7F) and 0xFF
                                log("leftBattery is $leftBattery%")
                            }
                            val right = broadcastBattery[1]
                            log("rightBatteryInfo is 0x" + String.format("%02x",
                                right))
                            if (((right.toInt() and 0b10000000) shr 7) == 1) {
                                rightBattery = (right.toInt() and 0x7F) and 0xFF
                                log("rightBattery is $rightBattery%")
                            }
                            val box = broadcastBattery[2]
                            log("boxBatteryInfo is 0x" + String.format("%02x",
                                box))
                            if (((box.toInt() and 0b10000000) shr 7) == 1) {
                                boxBattery = (box.toInt() and 0x7F) and 0xFF
                                log("boxBattery is $boxBattery%")
                            }
                            // The three battery bytes advance offset by 3, whether or not any
                            // level was valid.
                            offset += 3
                        }

                        var color = -1
                        val colorData = data.getOrNull(offset + 8)
                        if (((features and 0b00001000) shr 3) == 1 && colorData != null) {
                            // The color byte is read unsigned (0 to 255), and -1 means no color
                            // was broadcast.
                            color = colorData.toInt() and 0xFF
                            log("color is $color")
                            offset++
                        }

                        var isSupportBleAudio = false
                        val isSupportBLEAudioData = data.getOrNull(offset + 8)
                        if (((features and 0b00010000) shr 4) == 1 && isSupportBLEAudioData != null) {
                            // 是否支持LE Audio
                            isSupportBleAudio = (isSupportBLEAudioData.toInt() and 0xFF) == 1
                            logFlag("isSupportBLEAudio is ", isSupportBleAudio)
                            offset++
                        }

                        var otherEarbudBTMac: String? = null
                        val otherEarbudBTMacIndex = offset + 8
                        val otherEarbudBTMacStart = data.getOrNull(otherEarbudBTMacIndex)
                        // The first and last of the six MAC bytes are checked, so the sublist from
                        // offset + 8 up to offset + 14 stays in range.
                        val otherEarbudBTMacEnd = data.getOrNull(offset + 13)
                        if (((features and 0b00100000) shr 5) == 1 && otherEarbudBTMacStart != null && otherEarbudBTMacEnd != null) {
                            // 对方耳机蓝牙MAC地址（6字节）
                            otherEarbudBTMac = data.toList().subList(otherEarbudBTMacIndex, offset + 14)
                                .toByteArray().let {
                                    "${String.format("%02x", it[0]).uppercase(Locale.getDefault())}:${String.format("%02x", it[1]).uppercase(Locale.getDefault())}:${
                                        String.format("%02x",
                                            it[2]).uppercase(Locale.getDefault())
                                    }:${String.format("%02x", it[3]).uppercase(Locale.getDefault())}:${
                                        String.format("%02x",
                                            it[4]).uppercase(Locale.getDefault())
                                    }:${String.format("%02x", it[5]).uppercase(Locale.getDefault())}"
                                }
                            log("otherEarbudBTMac is : $otherEarbudBTMac")
                            // The six MAC bytes move the next field's index forward by 6.
                            offset += 6
                        }

                        var firmwareVersion: String? = null
                        val firmwareVersionData = data.getOrNull(offset + 8)
                        // The firmware version is the last optional field, so offset is not
                        // advanced after it. It uses the same major.minor nibble split as the
                        // stylus firmware.
                        if (((features and 0b01000000) shr 6) == 1 && firmwareVersionData != null) {
                            // 广播固件版本
                            firmwareVersion =
                                "${(firmwareVersionData.toInt() and 0xF0) ushr 4}.${
                                    (firmwareVersionData.toInt() and 0x0F) and 0xFF
                                }"
                            log("firmwareVersion is $firmwareVersion")
                        }

                        val b1 = featureBytes[1]
                        val b0 = featureBytes[0]

                        // Each field not present in the broadcast keeps its default: false for
                        // flags, -1 for batteries and color, and null for the MAC and firmware.
                        val earBudsInfo = EarBudsInfo(
                            leftBattery,
                            rightBattery,
                            otherEarbudBTMac,
                            isBroadcasting,
                            pairState,
                            connectState,
                            isDoubleTap,
                            isBoxEnabled,
                            isLeftEarbudInBox,
                            isLeftEarbudInEar,
                            isRightEarbudInBox,
                            isRightEarbudInEar,
                            isSupportBleAudio,
                            boxBattery,
                            firmwareVersion,
                            color,
                        )

                        // Here the fifth argument is true, while every other branch passes false.
                        // The firmware version goes only inside earBudsInfo, so the fourth
                        // argument stays null.
                        DeviceInfo(productSubType,
                            productBrandName,
                            productId,
                            null,
                            true,
                            earBudsInfo)
                    }
                }
            } else {
                // This path runs only when manufacturer data for 0x0942 is missing or shorter than
                // 6 bytes.
                val serviceData = scanResult.scanRecord?.getServiceData(ParcelUuid(ServiceUuids.SERVICE_DATA_UUID))
                if (serviceData == null || serviceData.size < 6) return@run null
                ByteUtils.bytes(serviceData)
                // 前6字节为设备地址
                val address = serviceData.copyOfRange(0, 6).let {
                    // The first six service-data bytes become a lowercase, colon-separated
                    // address, for example "1a:2b:3c:4d:5e:6f".
                    String.format("%02x:%02x:%02x:%02x:%02x:%02x", it[0], it[1], it[2], it[3], it[4], it[5])
                }
                if (serviceData.size < 13) return@run null
                val eventType = serviceData[12]
                // Byte 12 must be 0x07 or 0x0F. Any other event type drops the result.
                if (eventType != 0x07.toByte() && eventType != 0x0F.toByte()) return@run null
                "Device Found Event, addr = $address"
                // An event 0x07 with exactly 13 bytes is reported as subtype 0x0A with brand -1
                // and product id "0000". In this path the fourth DeviceInfo argument holds the
                // address, not a firmware version.
                if (serviceData.size == 13 && serviceData[12] == 0x07.toByte()) {
                    "PC/Laptop Connect Invite from $address"
                    return@run DeviceInfo(0x0A.toByte(), (-1).toByte(), "0000", address, false, null)
                }

                // Longer payloads need indices 13 to 17: subtype, brand, two product id bytes, and
                // a version byte that must be 0x10. A 0x0F event with exactly 13 bytes fails this
                // check.
                if (serviceData.size < 18) return@run null
                val broadcastVersionInByte = serviceData[17]
                val broadcastVersionInString =
                    "${(broadcastVersionInByte.toInt() and 0xF0) ushr 4}.${(broadcastVersionInByte.toInt() and 0x0F) and 0xFF}"
                "broadcastVersionInByte is 0x" + String.format("%02x",
                    broadcastVersionInByte)
                "broadcastVersionInString is $broadcastVersionInString"
                if (broadcastVersionInByte != 0x10.toByte()) return@run null

                // Bytes from index 13 on are indexed from 0 again, so broadcastData[0] is service
                // byte 13 and the product id comes from bytes 15 and 16.
                val broadcastData = serviceData.drop(13).toByteArray()
                ByteUtils.bytes(broadcastData)
                // 蓝牙广播产品子类型（1字节）
                val productSubType = broadcastData[0]
                "productSubType is 0x" + String.format("%02x",
                    productSubType)
                // 蓝牙广播产品品牌名称（1字节）
                val productBrandName = broadcastData[1]
                "productBrandName is 0x" + String.format("%02x",
                    productBrandName)
                val productIdBytes = broadcastData.drop(2).toByteArray()
                val productId = String.format("%02x", productIdBytes[0]) + String.format("%02x", productIdBytes[1])
                // Only subtype 0x0A is accepted on the service-data path. Every other subtype
                // gives null.
                if (productSubType == 0x0A.toByte()) {
                    DeviceInfo(productSubType, productBrandName, productId, address, false, null)
                } else {
                    null
                }
            }
        }

        if (deviceInfo == null) return
        // With no active scanRequest, decoded results are dropped before any filtering.
        val broadcastBeanTemp = scanListener.scanRequest ?: return
        val productSubTypes = broadcastBeanTemp.productSubTypeList
        // A null subtype list accepts every subtype. A non-null list must contain this subtype.
        val logInfo = if (productSubTypes == null || productSubTypes.contains(deviceInfo.productSubType)) {
            // A missing minRssi defaults to -20, and -100 turns the RSSI check off. For example,
            // with minRssi -70 a result at -80 is rejected, while one at -60 passes.
            val rssi = scanListener.scanRequest?.minRssi ?: -20
            if (rssi != -100 && scanResult.rssi < rssi) {
                "rssi:${scanResult.rssi} minRssi:$rssi not match"
            } else {
                // These side effects run before scanCallback is invoked, so the listener sees any
                // change to stateListener that they make.
                when (deviceInfo.productSubType) {
                    0x07.toByte(), 0x0D.toByte() -> {
                        if (scanResult.device != null) {
                            // This replaces any earlier stateListener with a tracker for the
                            // latest matching 0x07 or 0x0D device. Only the last such device stays
                            // tracked.
                            scanListener.stateListener = DeviceTracker(scanListener.context, scanResult.device.address)
                        }
                    }

                    0x00.toByte(), 0x01.toByte(), 0x14.toByte() -> {
                        if (scanResult.device != null) {
                            // A DeviceConnector is built for the device's address, but this
                            // callback does not keep a reference to it.
                            DeviceConnector(scanListener.context, scanResult.device.address)
                        }
                    }

                    else -> {

                    }
                }

                // The listener receives both the raw ScanResult and the decoded DeviceInfo. It is
                // invoked only after both the subtype and RSSI filters pass.
                scanListener.scanCallback?.invoke(scanResult, deviceInfo)
                return
            }
        } else {
            "productSubType:${deviceInfo.productSubType.toInt()} not match"
        }
        logInfo
    }

    /**
     * errorCode is one of the SCAN_FAILED_* values defined by ScanCallback. No retry or listener
     * call is made from here.
     */
    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)

        "onScanFailed errorCode:$errorCode"
    }
    /**
     * Batch results do not go through the decoding and filtering that onScanResult applies.
     */
    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        super.onBatchScanResults(results)
        results?.forEach {
        }
    }

    /** Logs a decoded flag after its label, as the byte logs above. */
    private fun logFlag(label: String, flag: Boolean) {
        // String concatenation renders the flag as "true" or "false", for example "pairState is
        // true".
        log(label + flag)
    }
}

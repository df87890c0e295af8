/*
 * Builds weather commands for the device and parses its status replies. The WeatherData overload
 * encodes crc, city, source, base time, 3-hourly and daily forecasts as a stream of
 * header-and-length sections. It wraps that stream in a main header with a 16-bit length, cuts it
 * into 20-byte frames that each carry 16 bytes, and hands them to a PacketSendTask on a new
 * thread. The other send overloads write single 20-byte frames for the on/off-and-type setting,
 * the status read and a WeatherData2 list. Replies come through a(data, listener), which matches
 * byte 1 against the command fields and reports a WeatherStatusData.
 */
package app.device3

import app.bluetooth4.CommandHandler
import ble.BleCallback as WriteCallback
import com.veepoo.protocol.listener.base.IListener
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener
import com.veepoo.protocol.model.datas.WeatherData2
import com.veepoo.protocol.model.datas.WeatherStatusData
import com.veepoo.protocol.model.datas.weather.WeatherData
import com.veepoo.protocol.model.enums.EWeatherOprateStatus
import com.veepoo.protocol.model.enums.EWeatherType
import com.veepoo.protocol.model.settings.WeatherStatusSetting
import com.veepoo.protocol.util.VpBleByteUtil
import command.WeatherCommandSet
import packet2.DateFormatter
import packet2.PacketBuilder
import app.time.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Objects
import kotlin.math.absoluteValue

class WeatherSender : com.veepoo.protocol.a_2() {
    var weatherListener: IWeatherStatusDataListener? = null
    /**
     * The reply parser treats both content values as a content result. The WeatherData2 path
     * writes 1 into byte 1 and the chunked WeatherData path writes 4.
     */
    val contentCmdPrimary: Byte = 1
    val contentCmdAlt: Byte = 4
    val readStatusCmd: Byte = 2
    val settingStatusCmd: Byte = 3
    val packetHeaders = WeatherCommandSet()
    @JvmField var aborted = false

    override fun a(
        client: com.inuker.bluetooth.library.a_2,
        mac: String,
        response: WriteCallback,
        data: WeatherData
    ) {
        super.a(client, mac, response, data)
        data.cityName
        data.timeBean.dateAndClockForSleepSecond

        data.weatherEverdayList.forEach { it.toDes() }
        data.weatherEvery3HourList.forEach { it.toDes() }

        if (aborted) return

        val header = packetHeaders
        val packets = arrayListOf<ByteArray>()

        val crcBytes = PacketBuilder.buildShortPacket(data.crc, header.crcCmd)
        val cityBytes = PacketBuilder.buildStringPacket(header.cityNameCmd, data.cityName)
        val sourceBytes = PacketBuilder.buildIntPacket(data.source, header.sourceCmd)
        val baseTimeBytes = PacketBuilder.buildTimePacket(header.timeCmd, data.timeBean)

        // A null or empty list yields no bytes at all, not even the section header.
        val hourlyBytes = data.weatherEvery3HourList
            ?.takeIf { it.isNotEmpty() }
            ?.let { hourList ->
                val result = LinkedList<Byte>()
                for (item in hourList) {
                    // Null items add no bytes; item.timeBean!! throws if a non-null item has no
                    // time.
                    val bytes = if (item != null) {
                        val dateAndClock = item.timeBean!!.dateAndClockForSleepSecond
                        // The current time is formatted with this pattern so that it can go
                        // through DateFormatter.parseDate like the forecast time.
                        val now = DateFormatUtil.formatNow(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                        val date = DateFormatter.parseDate(dateAndClock)
                        // Minutes elapsed between the forecast time and now
                        val minutes = ((DateFormatter.parseDate(now).time - date.time) / 1000L / 60L).toInt()
                        // Forecasts more than 180 minutes in the past are dropped. With the
                        // current time at 12:30, a 09:00 forecast gives 210 and is skipped, while
                        // 10:00 gives 150 and 14:00 gives -90, so both are kept.
                        if (minutes > 3 * 60) emptyList()
                        else {
                            item.toString()
                            val timeBytes = PacketBuilder.buildTimePacket(header.hourTimeCmd, item.timeBean)
                            val tempFBytes = PacketBuilder.buildSignedPacket(item.temperatureF, header.temperatureFCmd)
                            val tempCBytes = PacketBuilder.buildSignedPacket(item.temperatureC, header.temperatureCCmd)
                            val uvBytes = PacketBuilder.buildIntPacket(item.yellowLevel, header.yellowLevelCmd)
                            val weatherBytes = PacketBuilder.buildIntPacket(item.weatherState, header.weatherStateCmd)
                            val windBytes = PacketBuilder.buildIntervalPacket(header.windLevelCmd, item.windLevel)
                            val visBytes = PacketBuilder.buildShortPacket((item.canSeeWay * 1000).toInt(), header.canSeeWayCmd)

                            LinkedList<Byte>().apply {
                                addAll(timeBytes)
                                addAll(tempFBytes)
                                addAll(tempCBytes)
                                addAll(uvBytes)
                                addAll(weatherBytes)
                                addAll(windBytes)
                                addAll(visBytes)
                                // The length is taken before the header and length byte are
                                // prepended, so it counts only the fields, and only its low byte
                                // is written. The result reads [hourPacketHeader, length,
                                // fields...].
                                val size = size.toShort()
                                addFirst(VpBleByteUtil.loUint16(size))
                                addFirst(header.hourPacketHeader)
                            }
                        }
                    } else emptyList()

                    Objects.toString(item)
                    VpBleByteUtil.byte2HexForShow(bytes.toByteArray())
                    result.addAll(bytes)
                }
                // addFirst in reverse order gives [hourListHeader, low, high, items...], a
                // little-endian length that covers item bytes only. For example, 300 item bytes
                // give low 44 and high 1.
                val size = result.size.toShort()
                result.addFirst(VpBleByteUtil.hiUint16(size))
                result.addFirst(VpBleByteUtil.loUint16(size))
                result.addFirst(header.hourListHeader)
                result
            } ?: emptyList()

        val dailyBytes = data.weatherEverdayList
            ?.takeIf { it.isNotEmpty() }
            ?.let { dailyList ->
                val result = LinkedList<Byte>()
                for (item in dailyList) {
                    // This throws for a daily item with no timeBean. Items failing the
                    // compareDates check on the next line contribute no bytes.
                    val date = item.timeBean!!.dateForDb
                    val bytes = if (DateFormatter.compareDates(DateFormatter.getDateString(0), date) >= 0) {
                        item.toString()
                        val timeBean = item.timeBean
                        val dateBytes = if (timeBean == null) emptyList() else {
                            // The year goes out as one byte offset from 2000 (2024 becomes 24).
                            // The block reads [dayDateCmd, 3, year, month, day].
                            val year = VpBleByteUtil.loUint16((timeBean.year - 2000).toShort())
                            val month = VpBleByteUtil.loUint16(timeBean.month.toShort())
                            val day = VpBleByteUtil.loUint16(timeBean.day.toShort())
                            byteArrayOf(header.dayDateCmd, 3, year, month, day).toList()
                        }
                        val tempFBytes = PacketBuilder.buildRangePacket(item.temperatureMaxF, item.temperatureMinF, header.dayTemperatureFCmd)
                        val tempCBytes = PacketBuilder.buildRangePacket(item.temperatureMaxC, item.temperatureMinC, header.dayTemperatureCCmd)
                        val uvBytes = PacketBuilder.buildIntPacket(item.yellowLevel, header.dayYellowLevelCmd)
                        val whiteBytes = PacketBuilder.buildIntPacket(item.weatherStateWhiteDay, header.dayWhiteWeatherCmd)
                        val nightBytes = PacketBuilder.buildIntPacket(item.weatherStateNightDay, header.dayNightWeatherCmd)
                        val windBytes = PacketBuilder.buildIntervalPacket(header.dayWindLevelCmd, item.windLevel)
                        val visBytes = PacketBuilder.buildShortPacket((item.canSeeWay * 1000).toInt(), header.dayCanSeeWayCmd)

                        LinkedList<Byte>().apply {
                            addAll(dateBytes)
                            addAll(tempFBytes)
                            addAll(tempCBytes)
                            addAll(uvBytes)
                            addAll(whiteBytes)
                            addAll(nightBytes)
                            addAll(windBytes)
                            addAll(visBytes)
                            // This uses the same one-byte field length as the hourly items, giving
                            // [dayPacketHeader, length, fields...].
                            val size = size.toShort()
                            addFirst(VpBleByteUtil.loUint16(size))
                            addFirst(header.dayPacketHeader)
                        }
                    } else emptyList()

                    item.toString()
                    VpBleByteUtil.byte2HexForShow(bytes.toByteArray())
                    result.addAll(bytes)
                }
                // This uses the same little-endian 16-bit section length as the hourly list,
                // placed after dayListHeader.
                val size = result.size.toShort()
                result.addFirst(VpBleByteUtil.hiUint16(size))
                result.addFirst(VpBleByteUtil.loUint16(size))
                result.addFirst(header.dayListHeader)
                result
            } ?: emptyList()

        VpBleByteUtil.byte2HexForShow(crcBytes.toByteArray())
        VpBleByteUtil.byte2HexForShow(cityBytes.toByteArray())
        VpBleByteUtil.byte2HexForShow(sourceBytes.toByteArray())
        VpBleByteUtil.byte2HexForShow(baseTimeBytes.toByteArray())
        VpBleByteUtil.byte2HexForShow(hourlyBytes.toByteArray())
        VpBleByteUtil.byte2HexForShow(dailyBytes.toByteArray())

        // The sections keep this fixed order. The length excludes the three prefix bytes, so 40
        // body bytes give [mainHeader, 40, 0, ...], 43 bytes in all.
        val content = LinkedList<Byte>().apply {
            addAll(crcBytes)
            addAll(cityBytes)
            addAll(sourceBytes)
            addAll(baseTimeBytes)
            addAll(hourlyBytes)
            addAll(dailyBytes)
            val size = size.toShort()
            addFirst(VpBleByteUtil.hiUint16(size))
            addFirst(VpBleByteUtil.loUint16(size))
            addFirst(header.mainHeader)
        }

        val contentSize = content.size
        val chunkSize = 16
        // This is ceiling division: 43 bytes make 2 full chunks plus 11 bytes, so 3 chunks.
        val totalChunks = if (contentSize % chunkSize == 0) contentSize / chunkSize else contentSize / chunkSize + 1

        for (i in 1..totalChunks) {
            // Each frame holds -56, 4, the chunk count and the 1-based chunk index as single low
            // bytes, then up to 16 content bytes. Unused tail bytes stay 0; for example, the third
            // chunk of 43 bytes fills frame[4..14].
            val frame = ByteArray(20) { 0 }
            frame[0] = -56
            frame[1] = 4
            frame[2] = VpBleByteUtil.loUint16(totalChunks.toShort())
            frame[3] = VpBleByteUtil.loUint16(i.toShort())

            for (j in 0 until 16) {
                val index = (i - 1) * 16 + j
                if (index < content.size) {
                    frame[4 + j] = content[index]
                } else break
            }
            packets.add(frame)
        }

        if (packets.isNotEmpty()) {
            // The calling thread does not wait for the send; the frames go to the task in chunk
            // order.
            Thread(PacketSendTask(this, packets, client, mac, response)).start()
        }
    }

    /**
     * A null setting still sends an all-zero 20-byte frame. Otherwise byte 2 is 1 for open and
     * byte 3 is the low byte of the weather type value.
     */
    override fun a(
        client: com.inuker.bluetooth.library.a_2,
        mac: String,
        response: WriteCallback,
        setting: WeatherStatusSetting?
    ) {
        super.a(client, mac, response, setting)
        val frame = ByteArray(20) { 0 }

        setting?.let {
            val weatherType = it.geteWeather().value
            val isOpen = if (it.isOpen) 1 else 0
            frame[0] = -56
            frame[1] = settingStatusCmd
            frame[2] = isOpen.toByte()
            frame[3] = VpBleByteUtil.loUint16(weatherType.toShort())
        }

        send(frame, client, mac, response)
    }

    override fun a(data: ByteArray?, listener: IListener?) {
        super.a(data, listener)
        // The cast throws if listener is a non-null object of another type. With a null listener,
        // short or null data makes the !! below throw.
        weatherListener = listener as IWeatherStatusDataListener?

        if (data == null || data.size < 20) {
            weatherListener!!.onWeatherDataChange(null)
            return
        }

        val status = WeatherStatusData()
        val opType = data[1]
        // Any nonzero byte 2 counts as success. Byte 1 values outside the four command fields give
        // UNKONW.
        val opStatus = data[2] != 0.toByte()
        val oprate = when {
            opType == readStatusCmd -> {
                if (opStatus) EWeatherOprateStatus.READ_SUCCESS else EWeatherOprateStatus.READ_FAIL
            }
            opType == settingStatusCmd -> {
                if (opStatus) EWeatherOprateStatus.SETTING_STATUS_SUCCESS else EWeatherOprateStatus.SETTING_STATUS_FAIL
            }
            opType == contentCmdPrimary || opType == contentCmdAlt -> {
                if (opStatus) EWeatherOprateStatus.SETTING_CONTENT_SUCCESS else EWeatherOprateStatus.SETTING_CONTENT_FAIL
            }
            else -> EWeatherOprateStatus.UNKONW
        }

        val dataStr = VpBleByteUtil.byte2HexToStrArr(data)
        // The crc comes from the hex text of bytes 3 and 4 through CommandHandler.parseAppended.
        val crc = CommandHandler.parseAppended(16, dataStr[3], StringBuilder().append(dataStr[4]))
        val isOpen = data[5] != 0.toByte()
        val weatherTypeValue = data[6].toInt()
        // Any nonzero byte 6 is looked up as 1 (for example, 5 becomes 1); only 0 stays 0.
        val weatherType = EWeatherType.getWeatherTypeByValue(if (weatherTypeValue == 0) 0 else 1)

        status.setOprate(oprate)
        status.setCrc(crc)
        status.setOpen(isOpen)
        status.setWeatherType(weatherType)

        a { weatherListener?.onWeatherDataChange(status) }
    }

    /**
     * Sends -56 and readStatusCmd followed by zeros. Replies whose byte 1 equals readStatusCmd are
     * tagged READ_SUCCESS or READ_FAIL.
     */
    override fun E(client: com.inuker.bluetooth.library.a_2, mac: String, response: WriteCallback) {
        super.E(client, mac, response)
        val frame = ByteArray(20) { 0 }
        frame[0] = -56
        frame[1] = readStatusCmd
        send(frame, client, mac, response)
    }

    /**
     * Builds one frame per item in list order, with the list size in byte 2 and the item's 1-based
     * index in byte 3. The frames are written directly on the calling thread.
     */
    override fun c(
        client: com.inuker.bluetooth.library.a_2,
        mac: String,
        response: WriteCallback,
        data: List<WeatherData2>?
    ) {
        super.c(client, mac, response, data)
        val packets = mutableListOf<ByteArray>()

        if (data != null && data.isNotEmpty()) {
            val total = data.size
            for (i in 1..total) {
                val item = data[i - 1]
                val frame = ByteArray(20) { 0 }
                frame[0] = -56

                // A null item, or one without a timeBean, still produces and sends a frame holding
                // only -56 at byte 0.
                item?.timeBean?.let {
                    val year = it.year
                    frame[1] = 1
                    frame[2] = VpBleByteUtil.loUint16(total.toShort())
                    frame[3] = VpBleByteUtil.loUint16(i.toShort())
                    // Years outside 2000..2254 leave byte 4 at 0.
                    if (year > 1999 && year < 2255) {
                        frame[4] = VpBleByteUtil.loUint16((year - 2000).toShort())
                    }
                    frame[5] = VpBleByteUtil.loUint16(it.month.toShort())
                    frame[6] = VpBleByteUtil.loUint16(it.day.toShort())
                    frame[7] = VpBleByteUtil.loUint16(it.hour.toShort())
                    frame[8] = VpBleByteUtil.loUint16(it.minute.toShort())
                    // The sign flag is 1 only above zero and is followed by the absolute value: -5
                    // gives 0, 5 and 0 gives 0, 0.
                    frame[9] = if (item.tempF > 0) 1 else 0
                    frame[10] = VpBleByteUtil.loUint16(item.tempF.absoluteValue.toShort())
                    frame[11] = VpBleByteUtil.loUint16(item.weathStatus.toShort())
                    frame[12] = VpBleByteUtil.loUint16(item.uvintensityYellow.toShort())
                    frame[13] = if (item.tempC > 0) 1 else 0
                    frame[14] = VpBleByteUtil.loUint16(item.tempC.absoluteValue.toShort())
                    // The crc goes low byte first into bytes 18 and 19; bytes 15..17 stay 0.
                    frame[18] = VpBleByteUtil.loUint16(item.crc.toShort())
                    frame[19] = VpBleByteUtil.hiUint16(item.crc.toShort())
                }
                packets.add(frame)
            }
        }

        if (packets.isNotEmpty()) {
            packets.forEach { packet ->
                send(packet, client, mac, response)
            }
        }
    }
}

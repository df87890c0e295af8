/*
 * Drives the OTA transfer by reacting to each acknowledgement frame: the first byte selects the
 * command, and the handler replies with the header, the next data frame, the end command or a
 * resend. All transfer state lives in the OtaSession passed in. writeOffset counts bytes across
 * header and payload, pending is the data size per frame, and buffer keeps the last frame sent for
 * resends. Each data or header frame is also appended to pendingChunks before writeChunks sends
 * it. Failures are pushed to OtaManager.progressSubject as an FcACKTypeInfo and then thrown as
 * FcOtaAckException.
 */
package com.pritezo.melritec.sdk.v2.ota

import bytes.concat
import bytes.intToBytes
import bytes.shortToBytes
import checksum.crc0
import timber.log.Timber
import app.device2.FcResultData
import io.reactivex.rxjava3.functions.Consumer

/*Ota回调的处理*/
class OtaAckHandler<T : Any>(val manager: OtaManager.OtaSession) : Consumer<T> {
    /**
     * Reports a short or invalid frame as OTA_ACK_LENGTH_ERROR and throws. The Nothing return type
     * lets a one-line if guard end the branch.
     */
    private fun rejectLength(): Nothing {
        OtaManager.progressSubject.onNext(FcResultData(FcACKTypeInfo.OTA_ACK_LENGTH_ERROR))
        throw FcOtaAckException(FcACKTypeInfo.OTA_ACK_LENGTH_ERROR)
    }

    override fun accept(t: T) {
        // The cast assumes the stream carries ByteArray; any other element type fails here with
        // ClassCastException.
        val data = t as ByteArray
        // An empty frame has no command byte to dispatch on, so it is reported and thrown as
        // OTA_ACK_OTHER_ERROR.
        if (data.isEmpty()) {
            OtaManager.progressSubject.onNext(
                FcResultData(
                    FcACKTypeInfo.OTA_ACK_OTHER_ERROR
                )
            )
            throw FcOtaAckException(FcACKTypeInfo.OTA_ACK_OTHER_ERROR)
        }
        // Inside with(manager), unqualified names such as writeOffset, buffer, payload, pending
        // and writeChunks refer to the session's members.
        with(manager) {
            // Timber.tag applies only to the next log call on this thread, which is why it is
            // repeated before each log.
            Timber.tag("Fc#OtaManager===")
            Timber.d("response=" + (data[0].toInt() and 0xFF))
            // Masking reads the command byte as 0..255, so a byte 0xA0 gives 160 rather than -96.
            val response = (data[0].toInt() and 0xFF)
            when (response) {
                /*
                 * 开始应答: 偏移10的值为1时失败, 错误码在偏移12;
                 * 偏移16文件大小, 20校验, 24文件偏移, 28块大小, 30等待数量;
                 * 大小与校验一致时从设备给出的偏移续传, 否则重新发送头部
                 */
                OtaFlag.OTA_CMD_START_ACK.value -> {
                    // Fields up to offset 31 are read below, so anything under 32 bytes is
                    // rejected before indexing.
                    if (data.size < 32) rejectLength()
                    // Two bytes read low byte first. The high byte is not masked, but toShort
                    // drops the extra sign bits, so 0x01 0x00 gives 1.
                    val protoVersion =
                        ByteArray(2).also { arr -> System.arraycopy(data, 10, arr, 0, 2) }
                            .let { arr -> (arr[1].toInt() shl 8) or (arr[0].toInt() and 0xff) }
                            .let { value -> value.toShort() }
                    // The code at byte 12 goes through fromValue, so a code with no entry is
                    // reported and thrown as OTA_ACK_OTHER_ERROR.
                    if (protoVersion == 1.toShort()) {
                        val errorCode = data[12]
                        OtaManager.progressSubject.onNext(
                            FcResultData(
                                FcACKTypeInfo.fromValue(errorCode.toInt())
                            )
                        )
                        throw FcOtaAckException(FcACKTypeInfo.fromValue(errorCode.toInt()))
                    }
                    // Four bytes read low byte first; for example 0x00 0x50 0x00 0x00 gives 0x5000
                    // = 20480.
                    val newFileSize =
                        ByteArray(4).also { arr -> System.arraycopy(data, 16, arr, 0, 4) }
                            .let { arr ->
                                (arr[0].toInt() and 0xff) or (arr[1].toInt() and 0xff shl 8) or (
                                        arr[2].toInt() and 0xff shl 16) or (arr[3].toInt() and 0xff shl 24)
                            }
                    // Four bytes are copied, but only the low two form the 16-bit value compared
                    // with version below.
                    val newFileCrc16 =
                        ByteArray(4).also { arr -> System.arraycopy(data, 20, arr, 0, 4) }
                            .let { arr -> (arr[1].toInt() shl 8) or (arr[0].toInt() and 0xff) }
                            .let { value -> value.toShort() }
                    val newFileOffset =
                        ByteArray(4).also { arr -> System.arraycopy(data, 24, arr, 0, 4) }
                            .let { arr ->
                                (arr[0].toInt() and 0xff) or (arr[1].toInt() and 0xff shl 8) or (
                                        arr[2].toInt() and 0xff shl 16) or (arr[3].toInt() and 0xff shl 24)
                            }
                    val newChunkSize =
                        ByteArray(2).also { arr -> System.arraycopy(data, 28, arr, 0, 2) }
                            .let { arr -> (arr[1].toInt() shl 8) or (arr[0].toInt() and 0xff) }
                            .let { value -> value.toShort() }
                    // Rounds the device's chunk size down to a multiple of 10; for example, 244
                    // becomes 240.
                    chunkSize = newChunkSize - newChunkSize % 10
                    // Read as a signed short, so 0xFF 0xFF gives -1, which the next line rejects
                    // as a length error.
                    pending = ByteArray(2).also { arr -> System.arraycopy(data, 30, arr, 0, 2) }
                        .let { arr -> (arr[1].toInt() shl 8) or (arr[0].toInt() and 0xff) }
                        .let { value -> value.toShort().toInt() }
                    if (pending < 0) rejectLength()
                    // The device's saved state is used only when size, checksum and offset are all
                    // non-zero, size equals fileSize, the checksum equals version, and the offset
                    // falls within header plus payload.
                    if (newFileSize == 0 || newFileCrc16 == 0.toShort() || newFileOffset == 0 || newFileSize != fileSize || newFileCrc16.toInt() != version ||
                        newFileOffset < header.size || newFileOffset - header.size > payload.size) {
                        val headerArray = header
                        // Table-driven checksum over crc0, starting at 0 and taking one byte at a
                        // time; only the low 16 bits are sent.
                        val crc = headerArray.fold(0) { crc, b -> (crc shr 8) xor crc0[(b.toInt() xor crc) and 0xff] }
                        // Layout shared by every sync frame: 4-byte command, 4-byte offset (0 for
                        // the header), 2-byte checksum, 2-byte length, then the bytes themselves.
                        buffer = intToBytes(OtaFlag.OTA_CMD_HEAD_SYNC.value)
                            .concat(intToBytes(0)).concat(shortToBytes(crc.toShort()))
                            .concat(shortToBytes(headerArray.size.toShort())).concat(headerArray)
                        pendingChunks.addAll(buffer.toList())
                        writeChunks(buffer)
                        // Data frames begin in the HEAD_SYNC_ACK branch once the device accepts
                        // this header.
                        return
                    }
                    // Offsets include the header, so the payload index is writeOffset minus
                    // header.size; with a 64-byte header, offset 1064 gives payload index 1000.
                    writeOffset = newFileOffset

                    // Percentage of fileSize reached; for example, 5000 of 20000 gives 25.
                    updateProgress(((writeOffset.toDouble() / fileSize.toDouble()) * 100).toInt())
                    // If a full frame of pending bytes still ends before fileSize, that much is
                    // sent. Otherwise everything left in the payload goes as the last frame.
                    if (writeOffset + pending < fileSize) {
                        val dataArray = payload.toList()
                            .subList(writeOffset - header.size, minOf(writeOffset + pending - header.size, payload.size))
                            .toByteArray()
                        val offset = writeOffset
                        val crc =
                            dataArray.fold(0) { crc, b -> (crc shr 8) xor crc0[(b.toInt() xor crc) and 0xff] }
                        val chunkSize = dataArray.size.toShort()
                        buffer = intToBytes(OtaFlag.OTA_CMD_DATA_SYNC.value)
                            .concat(intToBytes(offset)).concat(shortToBytes(crc.toShort()))
                            .concat(shortToBytes(chunkSize)).concat(dataArray)
                        pendingChunks.addAll(buffer.toList())
                        // writeOffset moves past this frame before the write, so the next
                        // DATA_SYNC_ACK continues from there, and a resend reuses buffer without
                        // recomputing.
                        writeOffset += pending
                        writeChunks(buffer)
                    } else {
                        val dataArray = payload.toList()
                            .subList(writeOffset - header.size, payload.size)
                            .toByteArray()
                        val offset = writeOffset
                        val crc =
                            dataArray.fold(0) { crc, b -> (crc shr 8) xor crc0[(b.toInt() xor crc) and 0xff] }
                        val chunkSize = dataArray.size.toShort()
                        buffer = intToBytes(OtaFlag.OTA_CMD_DATA_SYNC.value)
                            .concat(intToBytes(offset)).concat(shortToBytes(crc.toShort()))
                            .concat(shortToBytes(chunkSize)).concat(dataArray)
                        // The last frame advances by its real length, so writeOffset ends at
                        // header.size plus payload.size. DATA_SYNC_ACK compares that value with
                        // fileSize to decide on the end command.
                        writeOffset += dataArray.size
                        pendingChunks.addAll(buffer.toList())
                        writeChunks(buffer)
                    }
                }
                OtaFlag.OTA_CMD_HEAD_SYNC_ACK.value -> {
                    // The status byte sits at offset 12, so at least 13 bytes are needed.
                    if (data.size < 13) rejectLength()
                    val errorCode = data[12]
                    if (errorCode.toInt() == FcACKTypeInfo.OTA_ACK_OK.value) {
                        val byteList = payload.toList()
                        // The first data frame starts at payload index 0, pending bytes long but
                        // clamped to 0..payload size; pending 240 with a 100-byte payload sends
                        // 100.
                        val dataArray = byteList.subList(0, pending.toInt().coerceIn(0, byteList.size)).toByteArray()
                        // The frame's offset works out to the old writeOffset plus header.size,
                        // which is right after the header when writeOffset was 0.
                        writeOffset += header.size
                        writeOffset += dataArray.size
                        val offset = writeOffset - dataArray.size
                        val crc =
                            dataArray.fold(0) { crc, b -> (crc shr 8) xor crc0[(b.toInt() xor crc) and 0xff] }
                        val chunkSize = dataArray.size.toShort()
                        val meta = intToBytes(OtaFlag.OTA_CMD_DATA_SYNC.value)
                            .concat(intToBytes(offset))
                            .concat(shortToBytes(crc.toShort()))
                            .concat(shortToBytes(chunkSize))
                        val chunks = meta.concat(dataArray)
                        // 记录最后发送的包, 供重发使用
                        buffer = chunks

                        pendingChunks.addAll(chunks.toList())
                        writeChunks(chunks)
                    } else if (errorCode.toInt() == FcACKTypeInfo.OTA_ACK_PACKAGE_RESEND.value) {
                        Timber.tag("Fc#OtaManager===")
                        Timber.i("retry otaFileOffset===%s", writeOffset)
                        // The device asked for the last frame again. pendingChunks is reset to
                        // exactly that frame, and writeOffset stays as it is because it already
                        // points past buffer.
                        pendingChunks.clear()
                        pendingChunks.addAll(buffer.toList())
                        writeChunks(buffer)
                    } else {
                        // Any other code is looked up in FcACKTypeInfo, reported and thrown, which
                        // ends the transfer.
                        OtaManager.progressSubject.onNext(
                            FcResultData(
                                FcACKTypeInfo.fromValue(errorCode.toInt())
                            )
                        )
                        throw FcOtaAckException(
                            FcACKTypeInfo.fromValue(
                                errorCode.toInt()
                            )
                        )
                    }
                }
                OtaFlag.OTA_CMD_DATA_SYNC_ACK.value -> {
                    Timber.tag("Fc#OtaManager===")
                    Timber.i("otaFileOffset===%s", writeOffset)
                    if (data.size < 13) rejectLength()
                    val errorCode = data[12]
                    if (errorCode.toInt() == FcACKTypeInfo.OTA_ACK_OK.value) {
                        // Progress is reported for each accepted frame before deciding what to
                        // send next.
                        updateProgress((writeOffset.toDouble() / fileSize.toDouble() * 100).toInt())
                        // Once writeOffset reaches fileSize, all data has been acknowledged, and
                        // the end command is sent instead of another frame.
                        if (writeOffset < fileSize) {
                            if (writeOffset + pending < fileSize) {
                                val dataArray = payload.toList()
                                    .subList(writeOffset - header.size, minOf(writeOffset + pending - header.size, payload.size))
                                    .toByteArray()
                                val offset = writeOffset
                                val crc = dataArray.fold(0) { crc, b -> (crc shr 8) xor crc0[(b.toInt() xor crc) and 0xff] }
                                val chunkSize = dataArray.size.toShort()
                                buffer = intToBytes(OtaFlag.OTA_CMD_DATA_SYNC.value)
                                    .concat(intToBytes(offset)).concat(shortToBytes(crc.toShort()))
                                    .concat(shortToBytes(chunkSize)).concat(dataArray)
                                pendingChunks.addAll(buffer.toList())
                                writeOffset += pending
                                writeChunks(buffer)
                            } else {
                                Timber.tag("Fc#OtaManager===")
                                Timber.i("lastOTAOffset===%s", (writeOffset).toString())
                                val dataArray = payload.toList()
                                    .subList(writeOffset - header.size, payload.size).toByteArray()
                                val offset = writeOffset
                                val crc = dataArray.fold(0) { crc, b -> (crc shr 8) xor crc0[(b.toInt() xor crc) and 0xff] }
                                val chunkSize = dataArray.size.toShort()
                                buffer = intToBytes(OtaFlag.OTA_CMD_DATA_SYNC.value)
                                    .concat(intToBytes(offset)).concat(shortToBytes(crc.toShort()))
                                    .concat(shortToBytes(chunkSize)).concat(dataArray)
                                writeOffset += dataArray.size
                                pendingChunks.addAll(buffer.toList())
                                writeChunks(buffer)
                            }
                        } else {
                            // buffer is emptied, then holds the end command, so a resend request
                            // after this point repeats the end command.
                            buffer = byteArrayOf()
                            // 结束命令: 4字节命令号(小端) + 8字节0
                            val endCmd = OtaFlag.OTA_CMD_END.value
                            // Built by hand as 12 bytes, the same size as a sync frame's fixed
                            // fields. Unlike data frames, it is not added to pendingChunks.
                            val endCmds = byteArrayOf(
                                (endCmd and 0xff).toByte(),
                                (endCmd shr 8 and 0xff).toByte(),
                                (endCmd shr 16 and 0xff).toByte(),
                                (endCmd shr 24 and 0xff).toByte()
                            ) + ByteArray(8)
                            buffer = endCmds
                            writeChunks(endCmds)
                        }
                    } else if (errorCode.toInt() == FcACKTypeInfo.OTA_ACK_PACKAGE_RESEND.value) {
                        Timber.tag("Fc#OtaManager===")
                        Timber.i("retry otaFileOffset===%s", writeOffset)
                        pendingChunks.clear()
                        pendingChunks.addAll(buffer.toList())
                        writeChunks(buffer)
                    } else {
                        OtaManager.progressSubject.onNext(
                            FcResultData(
                                FcACKTypeInfo.fromValue(errorCode.toInt())
                            )
                        )
                        throw FcOtaAckException(
                            FcACKTypeInfo.fromValue(
                                errorCode.toInt()
                            )
                        )
                    }
                }
                OtaFlag.OTA_CMD_OTHER_ERROR_ACK.value -> {
                    if (data.size < 13) rejectLength()
                    val errorCode = data[12]
                    // OK and PACKAGE_RESEND both repeat the last frame. Any other code is ignored
                    // here, with no report and no throw.
                    if (errorCode.toInt() == FcACKTypeInfo.OTA_ACK_OK.value || errorCode.toInt() == FcACKTypeInfo.OTA_ACK_PACKAGE_RESEND.value) {
                        Timber.tag("Fc#OtaManager===")
                        Timber.i("retry otaFileOffset===%s", writeOffset)
                        pendingChunks.clear()
                        pendingChunks.addAll(buffer.toList())
                        writeChunks(buffer)
                    }
                }
                OtaFlag.OTA_CMD_END_ACK.value -> {
                    // stopSubject is signalled before SUCCESS is published. No length check is
                    // made because only the command byte is used.
                    stopSubject.onNext(Unit)
                    Timber.tag("Fc#OtaManager===")
                    Timber.i("OTA END")
                    OtaManager.progressSubject.onNext(
                        FcResultData(
                            FcACKTypeInfo.OTA_UPGRADE_SUCCESS
                        )
                    )
                }
                OtaFlag.OTA_CMD_ABORT_ACK.value -> {
                    // Same order for an abort ack, publishing OTA_UPGRADE_CANCEL instead.
                    stopSubject.onNext(Unit)
                    Timber.tag("Fc#OtaManager===")
                    Timber.i("OTA CANCEL")
                    OtaManager.progressSubject.onNext(
                        FcResultData(
                            FcACKTypeInfo.OTA_UPGRADE_CANCEL
                        )
                    )
                }

                else -> {
                }
            }
        }
    }
}

package melritec.model

import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo

/**
 * 设备数据拆包
 */
class DeviceDataPacket(
        @PacketKind val kind: Int,
        val data: List<ByteArray>,
        val deviceInfo: FcDeviceInfo
)

/*
 * Fixed-size byte model that zeroes the first byte it sends to devices lacking feature 520.
 */
package config.device

import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import sdk.model.bytes.BytesModel

class Config520Model(size: Int, bytes: ByteArray?) : BytesModel(size, bytes) {

    override fun bytesFor(deviceInfo: FcDeviceInfo): ByteArray {
        // Super returns the stored array itself when one is present, so the zeroing below also
        // alters this model's bytes; a size of 0 would make index 0 throw.
        val bytes = super.bytesFor(deviceInfo)
        if (!deviceInfo.isSupportFeature(520)) {
            // 设备不支持520特性时首字节置0
            bytes[0] = 0
        }
        return bytes
    }

    class Config520BitsModel(size: Int, bytes: ByteArray?) : BitsModel(size, bytes) {

    }

    @app.annotations.Marker2
    @Retention(AnnotationRetention.BINARY)
    annotation class FeatureFlag

}

/*
 * Has the same shape as the feature 274 model but is keyed on feature 275: supported devices get
 * the full seven bytes, others get a five-byte copy, and zeros fill in when nothing is stored.
 */
package config.device

import app.concurrent.ByteTransform
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import sdk.model.bytes.BytesModel

class Config275Model(bytes: ByteArray?) : BytesModel(7, normalize(bytes)) {

    override fun bytesFor(deviceInfo: FcDeviceInfo): ByteArray {
        val support2 = deviceInfo.isSupportFeature(275)
        val bytesOrNull = bytes
        return if (bytesOrNull == null) {
            if (support2) ByteArray(7) else ByteArray(5)
        } else if (!support2) {
            bytesOrNull.copyOf(5)
        } else {
            bytesOrNull
        }
    }

    class Config275Holder {

    }

    companion object {
        /**
         * Null, or any size other than five or seven, leaves the model empty.
         */
        private fun normalize(bytes: ByteArray?): ByteArray? {
            return when (bytes?.size) {
                7 -> bytes
                5 -> ByteTransform.expand(bytes)
                else -> null
            }
        }
    }

}

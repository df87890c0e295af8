package firmware

import com.pritezo.melritec.sdk.bean.FcHardwareType

/**
 * Equality and hashing cover all six properties, so two infos differing only in remark are
 * unequal.
 */
data class HardwareUpgradeInfo(
    /**
     * The upgrade package's display version
     */
    val displayVersion: String,
    /**
     * Description of changes
     */
    val remark: String?,
    /**
     * The file url for resource
     */
    val url: String,

    val hardwareType: FcHardwareType,
    /**
     * The file length for resource
     */
    val size: Long,
    /**
     * true means user must update this firmware
     */
    val forceUpdate: Boolean
) {
    /**
     * The log uses the label "FcHardwareUpgradeInfo" and prints hardwareType as "type" and
     * forceUpdate as "isForce".
     */
    override fun toString(): String =
        "FcHardwareUpgradeInfo(displayVersion=$displayVersion, remark=$remark, url=$url, type=$hardwareType, size=$size, isForce=$forceUpdate)"
}

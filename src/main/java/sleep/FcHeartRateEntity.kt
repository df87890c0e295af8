package sleep

import androidx.room.Entity

/**
 * 心率记录 Entity: one row per device per record time (the FcHeartRateEntity table of FcDatabase).
 */
@Entity(primaryKeys = ["device", "timestamp"])
data class FcHeartRateEntity(
    val device: String,
    val timestamp: Long,
    val heartRate: Int,
)

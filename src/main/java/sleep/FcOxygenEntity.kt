package sleep

import androidx.room.Entity

/**
 * 血氧记录 Entity: one row per device per record time (the FcOxygenEntity table of FcDatabase).
 */
@Entity(primaryKeys = ["device", "timestamp"])
data class FcOxygenEntity(
    val device: String,
    val timestamp: Long,
    val oxygen: Int,
)

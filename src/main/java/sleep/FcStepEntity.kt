package sleep

import androidx.room.Entity

/**
 * 步数记录 Entity: one row per device per record time (the FcStepEntity table of FcDatabase).
 */
@Entity(primaryKeys = ["device", "timestamp"])
data class FcStepEntity(
    val device: String,
    val timestamp: Long,
    val steps: Int,
    val distance: Float,
    val calories: Float,
)

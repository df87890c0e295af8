package sleep

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 睡眠记录 Entity
 */
@Entity
data class FcSleepEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val device: String,
    val date: Long,
    val start: Long,
    val end: Long,
    val status: Int,
)

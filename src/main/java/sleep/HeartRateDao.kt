package sleep

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * 心率 DAO of the FC database: a synced sample replaces the one with the same device and time.
 */
@Dao
abstract class HeartRateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: List<FcHeartRateEntity>): Completable

    @Query("SELECT * FROM FcHeartRateEntity WHERE device = :device AND timestamp BETWEEN :start AND :end ORDER BY timestamp")
    abstract fun queryRange(start: Long, end: Long, device: String): Single<List<FcHeartRateEntity>>
}

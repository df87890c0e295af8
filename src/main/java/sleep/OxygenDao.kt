package sleep

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * 血氧 DAO of the FC database: a synced reading replaces the one with the same device and time.
 */
@Dao
abstract class OxygenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: List<FcOxygenEntity>): Completable

    @Query("SELECT * FROM FcOxygenEntity WHERE device = :device AND timestamp BETWEEN :start AND :end ORDER BY timestamp")
    abstract fun queryRange(start: Long, end: Long, device: String): Single<List<FcOxygenEntity>>
}

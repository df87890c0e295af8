package app.health.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface BaseDao<T> {
    @Insert
    fun insertAndReturnId(t: T): Long

    @Update
    fun update(t: T)

    /** Inserts the row and updates it instead when the insert returns -1. */
    @Transaction
    fun insertOrUpdate(t: T) {
        // The transaction makes the insert and any follow-up update commit or roll back together.
        if (insertAndReturnId(t) == -1L) {
            update(t)
        }
    }
}

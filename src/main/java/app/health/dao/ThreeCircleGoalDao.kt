/*
 * Room data access for three-circle goal rows, with lookups, a full delete and batch
 * insert-or-update. upsertAll inserts the list, then updates in one call only those entities whose
 * insert returned -1, all inside a single transaction.
 */
package app.health.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.transsion.common.db.entity.ThreeCircleGoalEntity

@Dao
abstract class ThreeCircleGoalDao : BaseDao<ThreeCircleGoalEntity> {

    @Query("select * from health_three_circle_goal where id = 0")
    abstract fun findByRowId(id: Long): ThreeCircleGoalEntity?

    @Query("select * from health_three_circle_goal where id = :id")
    abstract fun findById(id: Long): ThreeCircleGoalEntity?

    @Query("delete from health_three_circle_goal")
    abstract fun deleteAll()

    @Insert
    abstract fun insert(list: List<ThreeCircleGoalEntity>): List<Long>

    @Update
    abstract fun update(list: List<ThreeCircleGoalEntity>)

    @Transaction
    override fun insertOrUpdate(entity: ThreeCircleGoalEntity) {
        super.insertOrUpdate(entity)
    }

    @Transaction
    open fun upsertAll(objList: List<ThreeCircleGoalEntity>) {
        val insertResult = insert(objList)
        val updateList = mutableListOf<ThreeCircleGoalEntity>()
        for (i in insertResult.indices) {
            // Result index i matches objList[i], so results [5, -1] send only the second entity to
            // update.
            if (insertResult[i] == -1L) {
                updateList.add(objList[i])
            }
        }
        // Skips the update call when no insert returned -1.
        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }
}

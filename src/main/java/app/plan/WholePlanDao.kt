/*
 * Room DAO over the WholePlanEntity table, with a helper that looks up the plan in force at the
 * current wall-clock time.
 */
package app.plan

import androidx.room.Dao
import androidx.room.Query
import com.transsion.common.db.entity.WholePlanEntity

/**
 * A plan window is half-open: effectiveTime is inclusive and invalidTime is exclusive. A row with
 * 100 and 200 matches timestamp 100 but not 200, and getWholePlan returns null when no window
 * matches.
 */
@Dao
interface WholePlanDao {
/**
 * 查询某个时刻工作计划，可用于确定哪个计划处于开启状态
 */
@Query("SELECT * FROM WholePlanEntity WHERE effectiveTime <= :timestamp AND	:timestamp < invalidTime")
fun getWholePlan(timestamp: Long): WholePlanEntity?

@Query("DELETE FROM WholePlanEntity")
fun clearPlans()

/**
 * Counts all rows, regardless of their windows.
 */
@Query("SELECT COUNT(*) FROM WholePlanEntity")
fun countPlans(): Int

/**
 * 工作计划是否过期
 */
@Query("SELECT effectiveTime <= :timestamp AND :timestamp < invalidTime FROM WholePlanEntity")
fun isPlanExpired(timestamp: Long): Boolean

/**
 * 某个时刻工作计划是否到期
 */
@Query("SELECT effectiveTime = :timestamp OR invalidTime = :timestamp FROM WholePlanEntity")
fun isWholePlanDue(timestamp: Long): Boolean

/**
 * Wraps the DAO lookup so callers need not supply the current time.
 */
class WholePlanHelper {
    companion object {
        @JvmStatic
        fun getCurrentWholePlan(db: WholePlanDao): WholePlanEntity? {
            // This is the device wall clock in milliseconds, so it must use the same unit as
            // effectiveTime and invalidTime.
            val now = System.currentTimeMillis()
            return db.getWholePlan(now)
        }
    }
}
}

/*
 * Binds WatchSleepListEntity fields to Room's INSERT OR REPLACE statement, so a row with the same
 * key is overwritten. The sleepList field becomes text through the converter on the WatchSleepDao
 * passed in. The nullable text fields are bound as SQL NULL when absent.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchSleepListEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

final public class WatchSleepListInsertionAdapter extends EntityInsertionAdapter {
    public final WatchSleepDao dao;

    public WatchSleepListInsertionAdapter(WatchSleepDao watchSleepDao, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = watchSleepDao;
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        WatchSleepListEntity sleepListEntity = (WatchSleepListEntity) obj;

        sqlStatement.bindLong(1, sleepListEntity.getTime());

        // The text stored here is what WatchSleepListDao compares against '[]'. If the converter
        // writes an empty list as '[]', those lookups treat the row as having no data.
        String sleepListString = dao.sleepConverter.objectToString(sleepListEntity.getSleepList());
        if (sleepListString == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, sleepListString);
        }



        if (sleepListEntity.getMac() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, sleepListEntity.getMac());
        }




        // complete is stored as 1 or 0. WatchSleepListDao.getAll selects rows where it is 0.
        sqlStatement.bindLong(4, (long) (sleepListEntity.getComplete() ? 1 : 0));




        if (sleepListEntity.getOpenId() == null) {
            sqlStatement.bindNull(5);
        } else {

            sqlStatement.bindString(5, sleepListEntity.getOpenId());
        }



        // did is the last column and is bound as NULL when absent.
        if (sleepListEntity.getDid() == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, sleepListEntity.getDid());
        }



    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Placeholder order must match the bind indices above, from time at 1 to did at 6.
        return "INSERT OR REPLACE INTO `WatchSleepListEntity` (`time`,`sleepList`,`mac`,`complete`,`openId`,`did`) VALUES (?,?,?,?,?,?)";
    }
}

/*
 * Room insert adapter that writes a full WatchSportListEntity row with INSERT OR REPLACE. bind
 * copies the scalar fields directly and turns the list and path fields into text through the
 * converters held by the DAO given at construction. Every nullable value is bound as SQL NULL when
 * absent.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.SportOneKmRecord;
import com.transsion.common.db.entity.SportPath;
import com.transsion.common.db.entity.WatchSportListEntity;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchSportInsertionAdapter extends EntityInsertionAdapter<WatchSportListEntity> {
    /**
     * Source of intListConverter, oneKmRecordConverter and sportPathConverter used in bind.
     */
    public final WatchSportListDao_Impl dao;

    public WatchSportInsertionAdapter(WatchSportListDao_Impl dao2, HealthDataBase_Impl database2) {
        super(database2);
        this.dao = dao2;
    }

    @Override
    public String createQuery() {
        // On a key conflict the existing row is replaced; the seventeen columns match the
        // placeholders in order, numbered from 1 in bind.
        return "INSERT OR REPLACE INTO `WatchSportListEntity` (`startTime`,`endTime`,`validTime`,`type`,`steps`,`distance`,`calories`,`heartRateList`,`mac`,`deviceName`,`gap`,`openId`,`did`,`oneKmRecords`,`sportPath`,`maxPace`,`averagePace`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }


    @Override
    public void bind(
            SupportSQLiteStatement statement,
            WatchSportListEntity watchSportListEntity)
    {
        // Placeholders 1 to 7 take the numeric fields directly as longs.
        statement.bindLong(1, watchSportListEntity.getStartTime());
        statement.bindLong(2, watchSportListEntity.getEndTime());
        statement.bindLong(3, watchSportListEntity.getValidTime());
        statement.bindLong(4, watchSportListEntity.getType());
        statement.bindLong(5, watchSportListEntity.getSteps());
        statement.bindLong(6, watchSportListEntity.getDistance());
        statement.bindLong(7, watchSportListEntity.getCalories());

        // The heart-rate list is serialized to text; a null result is stored as SQL NULL.
        String hrListStr = dao.intListConverter.objectToString(watchSportListEntity.getHeartRateList());
        if (hrListStr == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, hrListStr);
        }

        if (watchSportListEntity.getMac() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, watchSportListEntity.getMac());
        }

        if (watchSportListEntity.getDeviceName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, watchSportListEntity.getDeviceName());
        }

        // gap is numeric and is bound without a null check.
        statement.bindLong(11, watchSportListEntity.getGap());
        if (watchSportListEntity.getOpenId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, watchSportListEntity.getOpenId());
        }

        if (watchSportListEntity.getDid() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, watchSportListEntity.getDid());
        }

        List<SportOneKmRecord> records = watchSportListEntity.getOneKmRecords();
        // The one-kilometre records are serialized to text by the DAO's converter.
        String objectString = this.dao.oneKmRecordConverter.objectToString(records);
        if (objectString == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, objectString);
        }

        SportPath sportPath = watchSportListEntity.getSportPath();
        // The sport path is turned into text through the DAO's converter; null becomes SQL NULL.
        String someFuncRes = this.dao.sportPathConverter.fromSportPath(sportPath);

        if (someFuncRes == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, someFuncRes);
        }

        // maxPace is a nullable Integer; when present it is widened to long for bindLong.
        if (watchSportListEntity.getMaxPace() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, (long) watchSportListEntity.getMaxPace().intValue());
        }

        if (watchSportListEntity.getAveragePace() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, (long) watchSportListEntity.getAveragePace().intValue());
        }
    }



}

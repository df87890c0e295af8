package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WeightEntity;

public final class WeightUpdateAdapter extends androidx.room.p_2 {
    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        WeightEntity weightEntity = (WeightEntity) obj;
        statement.u0(1, weightEntity.getTime());
        statement.r(2, weightEntity.getWeight());
        // id is bound twice: at 3 it rewrites the column, and at 5 it picks the row. Unlike the
        // insert, an id of 0 is not turned into NULL here.
        statement.u0(3, weightEntity.getId());
        if (weightEntity.getOpenId() == null) {
            statement.F0(4);
        } else {
            statement.h0(4, weightEntity.getOpenId());
        }
        statement.u0(5, weightEntity.getId());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `WeightEntity` SET `time` = ?,`weight` = ?,`id` = ?,`openId` = ? WHERE `id` = ?";
    }

    public WeightUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

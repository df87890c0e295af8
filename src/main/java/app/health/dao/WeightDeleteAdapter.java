package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WeightEntity;

public final class WeightDeleteAdapter extends androidx.room.p_2 {
    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        // Only the id is used. A row is deleted when its id equals the entity's id.
        statement.u0(1, ((WeightEntity) obj).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WeightEntity` WHERE `id` = ?";
    }

    public WeightDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

package util.bytes;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportType;

/*
 * Stand-in for the SiFli SDK's workout-type table (not in the tree): the SDK's workout type as the
 * app's sport code. The table is not in the tree, so every type is
 * the app's "other" sport (255), the code the other watch families give a type they do not know.
 */
public final class WorkoutTypeMapper {
    private WorkoutTypeMapper() {
    }

    public static int map(WorkoutType type) {
        return toCode(type);
    }

    public static int toCode(WorkoutType type) {
        return TransSportType.SPORT_OTHER_TYPE_VALUE;
    }
}

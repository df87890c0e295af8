/*
 * Estimates walking distance and calories from a step count using profile values read from
 * PreferenceHelper: height (default 170), gender (default 1), weight and a stored step length
 * (default 71). If function 4096 of list 2 is supported, the stride is height times a ratio chosen
 * by gender and by whether pos is 1; otherwise the stored step length is used. Both calculators
 * are static, read fresh preferences on each call and share no state.
 */
package app.signal;

import ble.client.FeatureSupport;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.yc.utesdk.utils.open.PreferenceHelper;
import com.yc.utesdk.utils.open.f_2;

public final class ActivityCalculator implements f_2, INotifyResponse {

    public static ActivityCalculator instance;

    @Override
    public void notifyState(int state) {}

    /**
     * Returns step * stride / 100000. With the stored default of 71, 10000 steps give 7.1; with
     * flag 4096, pos 1, gender 1 and height 170, the stride is 92.838 and 10000 steps give about
     * 9.28.
     */
    public static float calcDistance(int step, int pos) {
        float stepLength;
        if (FeatureSupport.isFunctionSupportedInList2(4096)) {
            float height;
            float ratio;
            // Any pos other than 1 falls to the second ratio pair, not only one specific value.
            if (pos == 1) {
                height = PreferenceHelper.getInstance().getInt(170, "personage_height");
                if (PreferenceHelper.getInstance().getInt(1, "personage_gender_sp") == 1)
                    ratio = 0.5461055f;
                else ratio = 0.5047813f;
            }
            else {
                height = PreferenceHelper.getInstance().getInt(170, "personage_height");
                if (PreferenceHelper.getInstance().getInt(1, "personage_gender_sp") == 1)
                    ratio = 0.410267f;
                else ratio = 0.4151582f;
            }
            // step length derived from height and gender
            stepLength = height * ratio;
        }
        else {
            stepLength = PreferenceHelper.getInstance().getInt(71, "personage_step_length");
        }
        return step * stepLength / 100000.0f;
    }

    /**
     * Most branches compute weight * coefficient * stride * step / 100000. For example, the
     * fallback with weight 60, stride 71 and 10000 steps gives 60 * 0.708 * 7.1 = 301.608.
     */
    public static float calcCalories(int step, int pos) {
        float stepLength;
        double weight;
        double coefficient;
        double calories;
        if (FeatureSupport.isFunctionSupportedInList2(4096)) {
            if (pos == 1) {
                float height = PreferenceHelper.getInstance().getInt(170, "personage_height");
                float bodyWeight = PreferenceHelper.getInstance().getWeight();
                if (PreferenceHelper.getInstance().getInt(1, "personage_gender_sp") == 1) {
                    stepLength = height * 0.5461055f;
                    weight = bodyWeight;
                    coefficient = 0.9288487;
                }
                else {
                    stepLength = height * 0.5047813f;
                    weight = bodyWeight;
                    coefficient = 1.23493;
                }
                calories = weight * coefficient * stepLength * step / 100000.0;
            }
            else {
                float height = PreferenceHelper.getInstance().getInt(170, "personage_height");
                float bodyWeight = PreferenceHelper.getInstance().getWeight();
                int gender = PreferenceHelper.getInstance().getInt(1, "personage_gender_sp");
                // This formula ignores gender and runs in float arithmetic. For 10000 steps,
                // height 170 and weight 60: 52000 * 170 / 800 = 11050, then * 60 / 1800 ≈ 368.3.
                if (FeatureSupport.isExtraFunctionSupported(32768)) {
                    calories = step * 5.2f * height / 800.0f * bodyWeight / 1800.0f;
                }
                else {
                    if (gender == 1) {
                        stepLength = height * 0.410267f;
                        weight = bodyWeight;
                        coefficient = 0.5907296;
                    }
                    else {
                        stepLength = height * 0.4151582f;
                        weight = bodyWeight;
                        coefficient = 0.7918928;
                    }
                    calories = weight * coefficient * stepLength * step / 100000.0;
                }
            }
        }
        else {
            stepLength = PreferenceHelper.getInstance().getInt(71, "personage_step_length");
            weight = PreferenceHelper.getInstance().getWeight();
            coefficient = 0.708;
            calories = weight * coefficient * stepLength * step / 100000.0;
        }
        return (float) calories;
    }
}

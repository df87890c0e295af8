/*
 * Checks ActivityCalculator's step-to-distance and step-to-calorie results against body values
 * held in the UTE SDK's preferences. setUp points the PreferenceHelper singleton's preferences and
 * editor at a Robolectric preferences file. tearDown sets the shared instance back to null, so
 * values put by one test are not held over through that helper.
 */
package app.signal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.yc.utesdk.utils.open.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The UTE watch's steps turned into distance (km) and calories from the user's stored body. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class ActivityCalculatorTest {
    private PreferenceHelper helper;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        helper = PreferenceHelper.getInstance();
        helper.preferences = context.getSharedPreferences("ute_sdk_setting_sP", 0);
        helper.editor = helper.preferences.edit();
    }

    @After
    public void tearDown() {
        PreferenceHelper.instance = null;
    }

    @Test
    public void storedStepLengthGivesDistanceAndCalories() {
        // With no body values stored, 10000 steps in mode 0 give 7.1 km and 301.6 calories.
        assertEquals(7.1f, ActivityCalculator.calcDistance(10000, 0), 1e-4f);
        assertEquals(301.6f, ActivityCalculator.calcCalories(10000, 0), 0.01f);
    }

    @Test
    public void watchThatDerivesStepLengthUsesHeightAndGender() {
        // The feature-list value 4096 is what makes the calculator take the step length from
        // height and gender.
        helper.putInt(4096, "characteristic_function_list_sp_2");
        helper.putInt(180, "personage_height");
        helper.putInt(1, "personage_gender_sp");

        // Running step of a man: 180 cm * 0.5461055.
        assertEquals(9.8299f, ActivityCalculator.calcDistance(10000, 1), 1e-3f);
        // Walking calories of a woman: 60 kg * 0.7918928 * 180 * 0.4151582 * steps / 100000.
        helper.putInt(2, "personage_gender_sp");
        // Same height, with gender now 2 and mode 0, so the walking formula above gives about
        // 355.07.
        assertEquals(355.07f, ActivityCalculator.calcCalories(10000, 0), 0.05f);
    }
}

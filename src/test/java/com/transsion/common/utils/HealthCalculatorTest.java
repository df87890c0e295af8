package com.transsion.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The manifest's App is not in the build yet; the calculator needs only the logger.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthCalculatorTest {

    @Test
    public void bmiRecommendedStepsAndDistanceFromTheBody() {
        HealthCalculator calc = HealthCalculator.INSTANCE;
        float bmi = calc.calculateBmi(70f, 175);
        assertEquals(22.86f, bmi, 0.01f);
        // A BMI under 25 at 30 keeps the base 6000 steps.
        assertEquals(6000, calc.calculateRecommendStep(bmi, 30));
        // 170 cm and 10000 steps: stride 0.1275 x 10000 x 0.8214, truncated.
        assertEquals(1047, calc.calculateStepDistance(10000f, 170));
    }

    @Test
    public void recommendedStepsRoundToTheThousandAndStopAtTheCap() {
        HealthCalculator calc = HealthCalculator.INSTANCE;
        // 6000 + 3300 = 9300 rounds down; 6000 + 3500 = 9500 rounds up.
        assertEquals(9000, calc.calculateRecommendStep(28.3f, 30));
        assertEquals(10000, calc.calculateRecommendStep(28.5f, 30));
        // Over 50 takes off 2000.
        assertEquals(4000, calc.calculateRecommendStep(22f, 51));
        assertEquals(40000, calc.calculateRecommendStep(70f, 30));
    }
}

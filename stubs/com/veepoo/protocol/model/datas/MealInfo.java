package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's meal setting of the blood-glucose calibration (the SDK is not
 * served): the meal's number (1..3), the times before and after it (minutes of the day) and the
 * blood glucose measured then (mmol/L).
 */
public class MealInfo {
    public final int mealIndex;
    public int beforeMealTime;
    public int afterMealTime;
    private float bgBeforeMeal;
    private float bgAfterMeal;

    public MealInfo(int mealIndex) {
        this.mealIndex = mealIndex;
    }

    public float getBgBeforeMeal() { return bgBeforeMeal; }
    public void setBgBeforeMeal(float v) { bgBeforeMeal = v; }
    public float getBgAfterMeal() { return bgAfterMeal; }
    public void setBgAfterMeal(float v) { bgAfterMeal = v; }

    /** Brings the times into the day (0..1439 minutes) and the values to zero or more. */
    public void checkSelf() {
        beforeMealTime = Math.floorMod(beforeMealTime, 24 * 60);
        afterMealTime = Math.floorMod(afterMealTime, 24 * 60);
        bgBeforeMeal = Math.max(0f, bgBeforeMeal);
        bgAfterMeal = Math.max(0f, bgAfterMeal);
    }
}

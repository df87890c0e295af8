/*
 * Stand-in for the UTE watch SDK's step day bean (not served): one day's total steps and calories under its "yyyyMMdd" day, with the steps per minute bucket.
 */
package models;

import java.util.ArrayList;
import java.util.List;

public class StepDay {
    private String calendar;
    private int steps;
    private float calories;
    private List<StepItem> stepItems = new ArrayList<>();

    public String getCalendar() { return calendar; }
    public void setCalendar(String v) { calendar = v; }
    public int getSteps() { return steps; }
    public void setSteps(int v) { steps = v; }
    public float getCalories() { return calories; }
    public void setCalories(float v) { calories = v; }
    public List<StepItem> getStepItems() { return stepItems; }
    public void setStepItems(List<StepItem> v) { stepItems = v; }
}

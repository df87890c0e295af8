/*
 * Stand-in for the UTE watch SDK's step bucket bean (not served): the steps counted at one minute of the day.
 */
package models;

public class StepItem {
    private int time;
    private int steps;

    public int getTime() { return time; }
    public void setTime(int v) { time = v; }
    public int getSteps() { return steps; }
    public void setSteps(int v) { steps = v; }
}

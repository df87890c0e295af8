/*
 * Stand-in for the prisavan watch SDK's settings record with the goals (the SDK is not served):
 * the settings the settings query reads, plus the step goal (in hundreds of steps), calorie goal
 * and sport-duration goal. The tree's settings reply (app.device.commands.GetSettings) carries no
 * goals, so no parser in the tree fills them.
 */
package model;

public class Settings2 extends models.Settings2 {
    public int stepGoal;
    public int caloriesGoal;
    public int sportDurationGoal;
}

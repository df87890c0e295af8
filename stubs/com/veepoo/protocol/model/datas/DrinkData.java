package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's drink record (the SDK is not served): when the drinking
 * started, when the wearer woke, the level and whether an allergy was noted.
 */
public class DrinkData {
    private TimeData drinkStartTime;
    private TimeData drinkWakeupTime;
    private int drinkLevel;
    private boolean drinkAllergy;

    public TimeData getDrinkStartTime() { return drinkStartTime; }
    public TimeData getDrinkWakeupTime() { return drinkWakeupTime; }
    public int getDrinkLevel() { return drinkLevel; }
    public boolean isDrinkAllergy() { return drinkAllergy; }

    public void setDrinkStartTime(TimeData drinkStartTime) { this.drinkStartTime = drinkStartTime; }
    public void setDrinkWakeupTime(TimeData drinkWakeupTime) { this.drinkWakeupTime = drinkWakeupTime; }
    public void setDrinkLevel(int drinkLevel) { this.drinkLevel = drinkLevel; }
    public void setDrinkAllergy(boolean drinkAllergy) { this.drinkAllergy = drinkAllergy; }

    @Override
    public String toString() {
        return "DrinkData{start=" + drinkStartTime + ", wakeup=" + drinkWakeupTime + ", level=" + drinkLevel
                + ", allergy=" + drinkAllergy + "}";
    }
}

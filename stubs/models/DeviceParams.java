/*
 * Stand-in for the UTE watch SDK's device-parameter bean (not served): the values sent to the
 * watch with one parameter command (body data, goals, display and unit settings). -1 means unset.
 */
package models;

public class DeviceParams {
    private int liftWristBright = -1;
    private int displayTime = -1;
    private int temperatureUnit = -1;
    private int stepGoal = -1;
    private int userSex = -1;
    private int userHeight = -1;
    private int userAgeType = -1;
    private float userWeight = -1f;
    private float weight = -1f;
    private int height = -1;
    private int uteGender = -1;
    private int age = -1;

    public int getLiftWristBright() { return liftWristBright; }
    public void setLiftWristBright(int v) { liftWristBright = v; }
    public int getDisplayTime() { return displayTime; }
    public void setDisplayTime(int v) { displayTime = v; }
    public int getTemperatureUnit() { return temperatureUnit; }
    public void setTemperatureUnit(int v) { temperatureUnit = v; }
    public int getStepGoal() { return stepGoal; }
    public void setStepGoal(int v) { stepGoal = v; }
    public int getUserSex() { return userSex; }
    public void setUserSex(int v) { userSex = v; }
    public int getUserHeight() { return userHeight; }
    public void setUserHeight(int v) { userHeight = v; }
    public int getUserAgeType() { return userAgeType; }
    public void setUserAgeType(int v) { userAgeType = v; }
    public float getUserWeight() { return userWeight; }
    public void setUserWeight(float v) { userWeight = v; }
    public float getWeight() { return weight; }
    public void setWeight(float v) { weight = v; }
    public int getHeight() { return height; }
    public void setHeight(int v) { height = v; }
    public int getUteGender() { return uteGender; }
    public void setUteGender(int v) { uteGender = v; }
    public int getAge() { return age; }
    public void setAge(int v) { age = v; }
}

/*
 * Stand-in for the prisavan watch SDK's user profile, which no registry serves: what the watch is
 * told about its wearer (gender, height, weight, age, daily step goal).
 */
package models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Gender;

public class UserProfile {
    public Gender gender;
    public int height;
    public int weight;
    public int age;
    public int stepGoal;
}

/*
 * Stand-in for the UTE watch SDK's body-composition user profile (not served): the person a
 * body-composition reading is scored for, as BandDataParser.getThresholds reads it.
 */
package profile;

public class UserProfile {
    public float weight;
    public int height;
    /** 1 selects the first branch of each reference table in BandDataParser. */
    public int gender;
    public int age;
}

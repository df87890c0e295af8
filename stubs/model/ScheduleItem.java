/*
 * Stand-in for the prisavan watch SDK's schedule item of a workout-data report (the SDK is not
 * served): the fields the dispatcher fills from the item's nested TLVs.
 */
package model;

public class ScheduleItem {
    public int type;
    public int value;
    public int firstHour;
    public int firstMinute;
    public int firstFlag;
    public int secondHour;
    public int secondMinute;
    public int secondFlag;
    public int thirdHour;
    public int thirdMinute;
    public int thirdFlag;
    public ValuePair startPair;
    public ValuePair middlePair;
    public ValuePair endPair;
    public int extraValue;
    public int lastValue;
}

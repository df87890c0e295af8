/*
 * Stand-in for the UTE watch SDK's hour-format bean (not served): 1 is 24-hour, 0 is 12-hour.
 */
package models;

public class UnitHourFormat {
    private int hourFormat = 1;

    public int getHourFormat() { return hourFormat; }
    public void setHourFormat(int v) { hourFormat = v; }
}

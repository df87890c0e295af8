/*
 * Stand-in for the UTE watch SDK's sport-mode list entry bean (not served): one sport mode the watch offers.
 */
package models;

public class SportModeItem {
    private int sportsType;
    private int status;

    public int getSportsType() { return sportsType; }
    public void setSportsType(int v) { sportsType = v; }
    public int getStatus() { return status; }
    public void setStatus(int v) { status = v; }
}

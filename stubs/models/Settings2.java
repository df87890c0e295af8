/*
 * Stand-in for the prisavan watch SDK's settings record (the SDK is not served): the values the
 * settings query (app.device.commands.GetSettings) reads from the watch's reply.
 */
package models;

public class Settings2 {
    public int vibration;
    public int brightness;
    public int screenOff;
    public int sleepStart;
    public int sleepEnd;
    public int wristMode;
    public int language;
}

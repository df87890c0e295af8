package command;

/**
 * Stand-in for the VeePoo SDK's weather frame tags (command.WeatherCommandSet): the tree names
 * each tag but holds no values, so the numbers are this build's own (a real watch would not
 * understand them). Every section of the weather content is led by one of these tags.
 */
public final class WeatherCommandSet {
    public final byte mainHeader = (byte) 0xA0;
    public final byte crcCmd = 0x01;
    public final byte cityNameCmd = 0x02;
    public final byte sourceCmd = 0x03;
    public final byte timeCmd = 0x04;

    public final byte hourListHeader = (byte) 0xB0;
    public final byte hourPacketHeader = (byte) 0xB1;
    public final byte hourTimeCmd = 0x11;
    public final byte temperatureFCmd = 0x12;
    public final byte temperatureCCmd = 0x13;
    public final byte yellowLevelCmd = 0x14;
    public final byte weatherStateCmd = 0x15;
    public final byte windLevelCmd = 0x16;
    public final byte canSeeWayCmd = 0x17;

    public final byte dayListHeader = (byte) 0xC0;
    public final byte dayPacketHeader = (byte) 0xC1;
    public final byte dayDateCmd = 0x21;
    public final byte dayTemperatureFCmd = 0x22;
    public final byte dayTemperatureCCmd = 0x23;
    public final byte dayYellowLevelCmd = 0x24;
    public final byte dayWhiteWeatherCmd = 0x25;
    public final byte dayNightWeatherCmd = 0x26;
    public final byte dayWindLevelCmd = 0x27;
    public final byte dayCanSeeWayCmd = 0x28;
}

package com.veepoo.protocol.model.datas.ecg;

/**
 * Stand-in for the Veepoo watch SDK's movement of a five-minute block (the SDK is not served). The
 * tree reads it from a 10-byte field of four two-byte values and two single bytes; their order here
 * (steps, sport amount, distance in metres, calories in tenths, then pose and wear) is this
 * build's own.
 */
public class SportFiveMinuteData {
    private int step, sport, dis, kal, pose, wear;

    public SportFiveMinuteData() {
    }

    public SportFiveMinuteData(int step, int sport, int dis, int kal, int pose, int wear) {
        this.step = step;
        this.sport = sport;
        this.dis = dis;
        this.kal = kal;
        this.pose = pose;
        this.wear = wear;
    }

    public int getStep() { return step; }
    public int getSport() { return sport; }
    public int getDis() { return dis; }
    public int getKal() { return kal; }
    public int getPose() { return pose; }
    public int getWear() { return wear; }
}

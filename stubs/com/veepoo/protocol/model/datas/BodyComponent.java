package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's body component record (the SDK is not served): the fourteen
 * values the watch measures, in the order it sends them, with the record's id, id type, time and
 * duration.
 */
public class BodyComponent {
    private final int[] values;
    private int id;
    private int idType;
    private TimeData timeBean;
    private int duration;

    public BodyComponent(int bodyKeep, int muscle, int bodyAge, int weight, int fat, int bmi, int bone,
                         int adipose, int muscle2, int heat, int color, int weight2, int score, int size) {
        values = new int[]{bodyKeep, muscle, bodyAge, weight, fat, bmi, bone, adipose, muscle2, heat, color,
                weight2, score, size};
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getIdType() { return idType; }
    public void setIdType(int idType) { this.idType = idType; }
    public TimeData getTimeBean() { return timeBean; }
    public void setTimeBean(TimeData timeBean) { this.timeBean = timeBean; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
}

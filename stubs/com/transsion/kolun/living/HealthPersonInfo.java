// Stand-in for the system's Kolun living service SDK (com.transsion.kolun.living): the person
// data the app hands to the service.
package com.transsion.kolun.living;

public class HealthPersonInfo {
    public final int gender;
    public final int age;
    public final int height;
    public final float weight;

    public HealthPersonInfo(int gender, int age, int height, float weight) {
        this.gender = gender;
        this.age = age;
        this.height = height;
        this.weight = weight;
    }
}

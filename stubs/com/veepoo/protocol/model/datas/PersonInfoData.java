package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.ESex;

/**
 * Stand-in for the Veepoo watch SDK's user body data (the SDK is not served): sex, height (cm),
 * weight (kg), age, the daily step aim and the sleep aim.
 */
public class PersonInfoData {
    private ESex sex;
    private int height, weight, age;
    private int stepAim;
    private int sleepAim;

    public PersonInfoData(ESex sex, int height, int weight, int age, int stepAim) {
        this.sex = sex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = stepAim;
    }

    public ESex getSex() { return sex; }
    public ESex getESex() { return sex; }
    public int getSleepAim() { return sleepAim; }
    public void setSleepAim(int v) { sleepAim = v; }
    public int getHeight() { return height; }
    public int getWeight() { return weight; }
    public int getAge() { return age; }
    public int getStepAim() { return stepAim; }
    public void setESex(ESex v) { sex = v; }
    public void setHeight(int v) { height = v; }
    public void setWeight(int v) { weight = v; }
    public void setAge(int v) { age = v; }
    public void setStepAim(int v) { stepAim = v; }
}

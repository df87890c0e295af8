/*
 * Plain holder for one contact's id, size, color, name, number, address and name-length limit; the
 * six-argument constructor leaves address and maxNameLength at zero, and toString leaves both out.
 */
package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPContactInfo {
    private int id;
    private int width;
    private int height;
    private int color;
    private String name;
    private String number;
    private int address;
    private int maxNameLength;

    public CRPContactInfo() {
    }

    public CRPContactInfo(int id, int width, int height, int color, String name, String number) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.color = color;
        this.name = name;
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "CRPContactInfo{" + "id=" + id + ", " + "width=" + width + ", " + "height=" + height + ", " + "color=" + color + ", " + "name=" + name + ", " + "number=" + number + "}";
    }

    /** Where on the watch the contact is kept. */
    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public int getMaxNameLength() {
        return maxNameLength;
    }

    public void setMaxNameLength(int maxNameLength) {
        this.maxNameLength = maxNameLength;
    }
}

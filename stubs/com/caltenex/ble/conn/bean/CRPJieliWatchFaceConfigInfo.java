package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data class the SDK hands over): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPJieliWatchFaceConfigInfo {
    private int width;
    private int height;
    private int thumbWidth;
    private int thumbHeight;
    private int cornerRadius;
    private int thumbCornerRadius;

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

    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public int getThumbCornerRadius() {
        return thumbCornerRadius;
    }

    public void setThumbCornerRadius(int thumbCornerRadius) {
        this.thumbCornerRadius = thumbCornerRadius;
    }
}

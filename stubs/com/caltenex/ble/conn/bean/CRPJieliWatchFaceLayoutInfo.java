package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceType;

/*
 * Stand-in for the CRP watch SDK (a data class the SDK hands over): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPJieliWatchFaceLayoutInfo {
    private final CRPWatchFaceType type;
    private final boolean custom;
    private ElementBean[] elementArray;
    private int elementColor;
    private byte fixedPhotoIndex;
    private CRPPhotoWatchFaceDisplayMode photoDisplayMode;

    public CRPJieliWatchFaceLayoutInfo(CRPWatchFaceType type, boolean custom) {
        this.type = type;
        this.custom = custom;
    }

    public ElementBean[] getElementArray() {
        return elementArray;
    }

    public void setElementArray(ElementBean[] elementArray) {
        this.elementArray = elementArray;
    }

    public int getElementColor() {
        return elementColor;
    }

    public void setElementColor(int elementColor) {
        this.elementColor = elementColor;
    }

    public void setFixedPhotoIndex(byte fixedPhotoIndex) {
        this.fixedPhotoIndex = fixedPhotoIndex;
    }

    public void setPhotoDisplayMode(CRPPhotoWatchFaceDisplayMode photoDisplayMode) {
        this.photoDisplayMode = photoDisplayMode;
    }

    /** One element of the face: its type and its place on the screen. */
    public static class ElementBean {
        private final byte type;
        private final int x;
        private final int y;

        public ElementBean(byte type, int x, int y) {
            this.type = type;
            this.x = x;
            this.y = y;
        }

        public byte getType() {
            return type;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}

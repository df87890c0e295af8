package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPWatchFaceInfo {
    private int id;
    private String file;

    private WacthFaceType type = WacthFaceType.DEFAULT;

    public CRPWatchFaceInfo() {
    }

    public CRPWatchFaceInfo(java.io.File file, WacthFaceType type) {
        this.file = file.getPath();
        this.type = type;
    }

    public WacthFaceType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceInfo{" + "id=" + id + ", " + "file=" + file + "}";
    }


    /** The watch-face file format a watch takes. */
    public enum WacthFaceType {
        DEFAULT,
        JIELI
    }
}

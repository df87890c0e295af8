package com.caltenex.ble.conn.bean;

import java.util.List;

/*
 * Stand-in for the CRP watch SDK (a data class the SDK hands over): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPJieliPhotoWatchFaceInfo {
    private List<String> photoList;

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}

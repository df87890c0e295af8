package com.caltenex.ble.conn.bean;

import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

/*
 * Stand-in for the CRP watch SDK (a data class the SDK hands over): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPPhotoWatchFaceInfo {
    private List<File> photoList;
    private Bitmap thumBitmap;

    public List<File> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<File> photoList) {
        this.photoList = photoList;
    }

    public Bitmap getThumBitmap() {
        return thumBitmap;
    }

    public void setThumBitmap(Bitmap thumBitmap) {
        this.thumBitmap = thumBitmap;
    }
}

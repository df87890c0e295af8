/*
 * Plain holder for a bitmap, a second bitmap thumBitmap and a compression type; the two-argument
 * constructor leaves thumBitmap null, and no setter checks its value.
 */
package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPWatchFaceBackgroundInfo {
    private android.graphics.Bitmap bitmap;
    private android.graphics.Bitmap thumBitmap;
    private CRPWatchFaceLayoutInfo.CompressionType compressionType;

    public CRPWatchFaceBackgroundInfo() {
    }

    public CRPWatchFaceBackgroundInfo(android.graphics.Bitmap bitmap, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        this(bitmap, null, compressionType);
    }

    public CRPWatchFaceBackgroundInfo(android.graphics.Bitmap bitmap, android.graphics.Bitmap thumBitmap, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        this.bitmap = bitmap;
        this.thumBitmap = thumBitmap;
        this.compressionType = compressionType;
    }

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public android.graphics.Bitmap getThumBitmap() {
        return thumBitmap;
    }

    public void setThumBitmap(android.graphics.Bitmap thumBitmap) {
        this.thumBitmap = thumBitmap;
    }

    public CRPWatchFaceLayoutInfo.CompressionType getCompressionType() {
        return compressionType;
    }

    public void setCompressionType(CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        this.compressionType = compressionType;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceBackgroundInfo{" + "bitmap=" + bitmap + ", " + "thumBitmap=" + thumBitmap + ", " + "compressionType=" + compressionType + "}";
    }

}

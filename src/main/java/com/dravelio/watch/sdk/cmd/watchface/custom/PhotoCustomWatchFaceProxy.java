/*
 * Sends a custom background to watches that use photo watch faces. queryWatchFaceLayout registers
 * a Single emitter with PhotoWatchFaceChangeListener, asks the device for its photo layout and
 * photo face, and blocks until that listener emits. sendWatchFace validates the image as the
 * default sender does and saves a rounded copy into the cache directory. It then builds a fixed
 * single-photo layout and starts the photo transfer, handing that layout to
 * CustomWatchFaceTransListener to send after completion.
 */
package com.dravelio.watch.sdk.cmd.watchface.custom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceType;
import com.caltenex.ble.util.BleLog;
import com.dravelio.watch.sdk.DraveLioBleManager;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;
import com.dravelio.watch.sdk.util.BitmapUtils;
import com.dravelio.watch.sdk.util.Md5Utils;
import com.dravelio.watch.sdk.util.SharedPreferencesHelper;
import com.transsion.wearablelinksdk.bean.THDError;
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;

import io.reactivex.rxjava3.core.SingleEmitter;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoCustomWatchFaceProxy implements CustomWatchFaceProxy {

    private File getWatchFaceFile(String backgroundPictureMd5) {
        // The current time in whole seconds names both the cached file and a preferences key that
        // maps to the image's MD5. At 1000 seconds, the file is 1000.png and the key "1000" holds
        // the MD5. Two sends within the same second reuse the same file and key.
        int currentSeconds = (int) (System.currentTimeMillis() / 1000L);
        BleLog.d("getWatchFaceFile: currentSeconds = " + currentSeconds);
        SharedPreferencesHelper.getInstance()
                .putString("" + currentSeconds, backgroundPictureMd5);
        return new File(DraveLioBleManager.getContext().getCacheDir(),
                currentSeconds + ".png");
    }

    private static void requestPhotoLayout(SingleEmitter emitter) {
        // The emitter is registered before either query goes out, so the listener has somewhere to
        // deliver the reply.
        PhotoWatchFaceChangeListener.getInstance().setEmitter(emitter);
        CRPBleConnection bleConnection =
                BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection();
        bleConnection.queryJieliPhotoWatchFaceLayout();
        bleConnection.queryJieliPhotoWatchFace();
    }

    /**
     * The caller's thread waits in blockingGet until PhotoWatchFaceChangeListener emits; this
     * method sets no timeout.
     */
    @Override
    public WatchDialLayoutBean queryWatchFaceLayout() {
        // 阻塞等待设备返回表盘布局
        return (WatchDialLayoutBean) new SingleCreate<>(emitter -> requestPhotoLayout(emitter))
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    @Override
    public void sendWatchFace(@NonNull WatchDialLayoutBean dialLayoutBean,
                              @NonNull String imagePath,
                              @NonNull OnWatchFaceTransListener onWatchFaceTransListener) {
        if (TextUtils.isEmpty(imagePath)) {
            onWatchFaceTransListener.onTransError(THDError.None, "imagePath is null");
            return;
        }

        String backgroundPictureMd5;
        try {
            File file = new File(imagePath);
            if (file.exists()) {
                // The MD5 is computed from the original file and is used only as the value stored
                // under the time-based preferences key.
                backgroundPictureMd5 = Md5Utils.getFileMD5(file);
            } else {
                onWatchFaceTransListener.onTransError(THDError.None, "image file does not exist");
                return;
            }

        } catch (IOException e) {
            onWatchFaceTransListener.onTransError(THDError.None, "image file does not exist");
            e.printStackTrace();
            return;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            onWatchFaceTransListener.onTransError(THDError.None, "image file cannot be decoded");
            return;
        }

        Logger.d("sendCustomWatchDialFile: Width = " + bitmap.getWidth() + ", Height = " + bitmap.getHeight());
        // 判断背景图的大小是否符合设备的Width和Height
        if (bitmap.getWidth() == dialLayoutBean.getWidth()
                && bitmap.getHeight() == dialLayoutBean.getHeight()) {

            CRPPhotoWatchFaceInfo photoWatchFaceInfo = new CRPPhotoWatchFaceInfo();

            List<File> photoList = new ArrayList<>();

            File watchFaceFile = getWatchFaceFile(backgroundPictureMd5);
            // The full image is rounded with the listener's corner radius and written to the cache
            // file, which is the only entry in the photo list.
            BitmapUtils.saveBitmap(BitmapUtils.getRoundBitmap(bitmap,
                    PhotoWatchFaceChangeListener.getInstance().getCornerRadius()), watchFaceFile);
            photoList.add(watchFaceFile);

            photoWatchFaceInfo.setPhotoList(photoList);

            int thumWidth = dialLayoutBean.getThumWidth();
            int thumHeight = dialLayoutBean.getThumHeight();
            if (thumWidth > 0 && thumHeight > 0) {
                // The thumbnail is scaled from the unrounded bitmap and rounded with its own
                // thumbnail radius; it is skipped unless both thumbnail dimensions are positive.
                Bitmap thumBitmap = BitmapUtils.getRoundBitmap(bitmap, thumWidth, thumHeight, PhotoWatchFaceChangeListener.getInstance().getThumbCornerRadius());
                photoWatchFaceInfo.setThumBitmap(thumBitmap);
            }

            CRPJieliWatchFaceLayoutInfo layoutInfo = new CRPJieliWatchFaceLayoutInfo(CRPWatchFaceType.PHOTO_WATCH_FACE, false);
            // Fixed display mode with index 0 shows the single photo placed in the list above.
            layoutInfo.setPhotoDisplayMode(CRPPhotoWatchFaceDisplayMode.FIXED);
            layoutInfo.setFixedPhotoIndex((byte) 0);
            layoutInfo.setElementColor(dialLayoutBean.getTextColor());
            int timePosition = dialLayoutBean.getTimePosition();
            int timeTopContent = dialLayoutBean.getTimeTopContent();
            int timeBottomContent = dialLayoutBean.getTimeBottomContent();
            // Unlike the default sender, this keeps the caller's time position and top and bottom
            // contents, and PhotoElementHelper turns them into elements.
            layoutInfo.setElementArray(PhotoElementHelper.getElementList(
                    timePosition, timeTopContent, timeBottomContent));

            CRPBleConnection bleConnection =
                    BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection();
            // The Jieli layout travels with the listener and is sent to the device only after the
            // photo transfer completes.
            bleConnection.sendJieliPhotoWatchFace(
                    photoWatchFaceInfo, new CustomWatchFaceTransListener(
                            onWatchFaceTransListener, new WatchFaceLayoutInfo(layoutInfo)));

        } else {
            onWatchFaceTransListener.onTransError(THDError.None, "image size is not equal to the watch screen");
        }
    }

    @Override
    public void abortWatchFace() {
        // Stops a photo watch face transfer that is in progress.
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().abortJieliPhotoWatchFace();
    }
}

/*
 * Sends a custom background image to watches that take a plain watch face layout.
 * queryWatchFaceLayout asks the device for its layout, records the reported compression type in
 * WatchFaceInfoProvider and returns the layout as a WatchDialLayoutBean. sendWatchFace then checks
 * the image against that layout's size, builds the background and an optional thumbnail, and
 * starts the transfer. CustomWatchFaceTransListener sends the layout itself once the image
 * transfer completes. Running the query first is what gives the send the device's compression
 * type.
 */
package com.dravelio.watch.sdk.cmd.watchface.custom;

import connect.ConnectionHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.dravelio.watch.sdk.cmd.watchface.WatchFaceInfoProvider;
import com.dravelio.watch.sdk.cmd.watchface.WatchFaceUtils;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;
import com.dravelio.watch.sdk.util.BitmapUtils;
import com.dravelio.watch.sdk.util.Md5Utils;
import com.transsion.wearablelinksdk.bean.THDError;
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;

import io.reactivex.rxjava3.core.SingleEmitter;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class DefaultCustomWatchFaceProxy implements CustomWatchFaceProxy {

    /**
     * Stores the compression type before emitting, so a send that follows the returned layout
     * already sees it.
     */
    private static void publishLayoutInfo(SingleEmitter emitter, CRPWatchFaceLayoutInfo watchFaceLayoutInfo) {
        Logger.d("onWatchFaceLayout: " + watchFaceLayoutInfo);
        WatchFaceInfoProvider.getInstance().setCompressionType(watchFaceLayoutInfo.getCompressionType());
        emitter.onSuccess(new WatchDialLayoutBean(
                watchFaceLayoutInfo.getTimePosition(),
                watchFaceLayoutInfo.getTimeTopContent(),
                watchFaceLayoutInfo.getTimeBottomContent(),
                watchFaceLayoutInfo.getTextColor(),
                watchFaceLayoutInfo.getBackgroundPictureMd5(),
                watchFaceLayoutInfo.getHeight(),
                watchFaceLayoutInfo.getWidth(),
                watchFaceLayoutInfo.getThumHeight(),
                watchFaceLayoutInfo.getThumWidth()
        ));
    }

    private static void requestLayoutInfo(SingleEmitter emitter) {
        // The emitter is completed only from this query's callback.
        ConnectionHelper.getBleConnection().queryWatchFaceLayout(
                watchFaceLayoutInfo -> publishLayoutInfo(emitter, watchFaceLayoutInfo));
    }

    /**
     * The caller's thread waits in blockingGet, with no timeout set here, until the device
     * replies; subscribeOn only moves the request itself onto an IO thread.
     */
    @Override
    public WatchDialLayoutBean queryWatchFaceLayout() {
        // 阻塞等待设备返回表盘布局
        return (WatchDialLayoutBean) new SingleCreate<>(emitter -> requestLayoutInfo(emitter))
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    /**
     * Validation runs in this order: empty path, missing file, MD5 read failure, undecodable image,
     * size mismatch.
     * Each failure reports onTransError once and returns without sending anything.
     */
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
                // The MD5 is taken from the file's bytes before decoding and is later written into
                // the layout as the background picture's checksum.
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

            CRPWatchFaceLayoutInfo watchFaceLayoutInfo = new CRPWatchFaceLayoutInfo();
            watchFaceLayoutInfo.setTimePosition(dialLayoutBean.getTimePosition());
            // Top and bottom contents are always date and step here, whatever the caller's layout
            // bean asked for.
            watchFaceLayoutInfo.setTimeTopContent(WatchDialLayoutBean.WatchDialTimeContent.INSTANCE.getWATCH_FACE_CONTENT_DATE());
            watchFaceLayoutInfo.setTimeBottomContent(WatchDialLayoutBean.WatchDialTimeContent.INSTANCE.getWATCH_FACE_CONTENT_STEP());
            watchFaceLayoutInfo.setTextColor(dialLayoutBean.getTextColor());
            watchFaceLayoutInfo.setWidth(dialLayoutBean.getWidth());
            watchFaceLayoutInfo.setHeight(dialLayoutBean.getHeight());
            int thumWidth = dialLayoutBean.getThumWidth();
            int thumHeight = dialLayoutBean.getThumHeight();
            watchFaceLayoutInfo.setThumWidth(thumWidth);
            watchFaceLayoutInfo.setThumHeight(thumHeight);

            // This is the type saved by the last layout query, or ORIGINAL if no query has run in
            // this process.
            CRPWatchFaceLayoutInfo.CompressionType compressionType =
                    WatchFaceInfoProvider.getInstance().getCompressionType();
            watchFaceLayoutInfo.setCompressionType(compressionType);
            watchFaceLayoutInfo.setBackgroundPictureMd5(backgroundPictureMd5);

            // Cropping happens before the background info is built, so both the sent image and the
            // thumbnail come from the circular bitmap.
            if (WatchFaceUtils.isCircleWatchFace()) {
                bitmap = BitmapUtils.getCircleBitmap(bitmap);
            }

            CRPWatchFaceBackgroundInfo watchBackgroundInfo =
                    new CRPWatchFaceBackgroundInfo(bitmap, compressionType);

            // A thumbnail is sent only when both thumbnail dimensions are positive; a zero in
            // either one skips it.
            if (thumWidth > 0 && thumHeight > 0) {
                Bitmap thumBitmap = BitmapUtils.changeBitmapSize(bitmap, thumWidth, thumHeight);

                // Round screens already have a circular thumbnail, so corner rounding applies only
                // to other screens, and only when the firmware gives a radius above 0.
                if (!WatchFaceUtils.isCircleWatchFace()) {
                    int screenCornerRadius = WatchFaceUtils.getScreenCornerRadius();
                    if (screenCornerRadius > 0) {
                        thumBitmap = BitmapUtils.getRoundBitmap(thumBitmap, thumWidth, thumHeight, screenCornerRadius);
                    }
                }

                watchBackgroundInfo.setThumBitmap(thumBitmap);
            }

            // The layout built above goes with the listener rather than with the transfer, and is
            // sent after completion.
            ConnectionHelper.getBleConnection().sendWatchFaceBackground(
                    watchBackgroundInfo, new CustomWatchFaceTransListener(
                            onWatchFaceTransListener, new WatchFaceLayoutInfo(watchFaceLayoutInfo)));

        } else {
            onWatchFaceTransListener.onTransError(THDError.None, "image size is not equal to the watch screen");
        }
    }

    @Override
    public void abortWatchFace() {
        // Stops a background transfer that is in progress on the current connection.
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .abortWatchFaceBackground();
    }
}

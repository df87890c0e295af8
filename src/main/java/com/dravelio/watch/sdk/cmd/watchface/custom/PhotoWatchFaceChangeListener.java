/*
 * Holds a single shared listener that turns photo-watch-face callbacks from the BLE library into
 * one WatchDialLayoutBean, delivered through an RxJava SingleEmitter. onJieliWatchFaceConfig and
 * onJieliWatchFaceLayout cache the config and layout. Both must arrive before
 * onJieliPhotoWatchFace, which otherwise logs and returns without emitting. onAvailableSize marks
 * the device as having a photo face, and reset drops that flag and both caches so the next
 * connection starts empty.
 */
package com.dravelio.watch.sdk.cmd.watchface.custom;

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceElementInfo;
import com.caltenex.ble.conn.listener.CRPPhotoWatchFaceChangeListener;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.util.BleLog;
import com.dravelio.watch.sdk.util.SharedPreferencesHelper;
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;

public class PhotoWatchFaceChangeListener implements CRPPhotoWatchFaceChangeListener {

    /**
     * Set only by onAvailableSize and cleared only by reset.
     */
    private boolean isPhotoWatchFace = false;
    private CRPJieliWatchFaceConfigInfo configInfo;
    private CRPJieliWatchFaceLayoutInfo layoutInfo;
    /**
     * Pending request's emitter from setEmitter; reset leaves it in place.
     */
    private SingleEmitter<WatchDialLayoutBean> emitter;

    private PhotoWatchFaceChangeListener() {

    }

    /**
     * The JVM initializes Holder once, on the first getInstance call, so every caller shares one
     * instance and its cached state.
     */
    public static class Holder {
        private static final PhotoWatchFaceChangeListener INSTANCE = new PhotoWatchFaceChangeListener();

        private Holder() {

        }
    }

    public static PhotoWatchFaceChangeListener getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isPhotoWatchFace() {
        return this.isPhotoWatchFace;
    }

    /**
     * Returns 0 until a config has arrived, and again after reset.
     */
    public int getCornerRadius() {
        if (this.configInfo == null) {
            return 0;
        }
        return this.configInfo.getCornerRadius();
    }

    public int getThumbCornerRadius() {
        if (this.configInfo == null) {
            return 0;
        }
        return this.configInfo.getThumbCornerRadius();
    }

    @Override
    public void onAvailableSize(int i, int i1) {
        BleLog.d("onAvailableSize platform: " + i + ", size: " + i1);
        // The two arguments are only logged; any call of this callback sets the flag.
        this.isPhotoWatchFace = true;
    }

    @Override
    public void onDisplayMode(CRPPhotoWatchFaceDisplayMode crpPhotoWatchFaceDisplayMode) {

    }

    @Override
    public void onJieliPhotoWatchFace(CRPJieliPhotoWatchFaceInfo crpPhotoWatchFaceInfo) {
        BleLog.d("onJieliPhotoWatchFace: " + crpPhotoWatchFaceInfo);
        // Both caches are required even though the log text names only the config.
        if (this.configInfo == null || this.layoutInfo == null) {
            BleLog.e("configInfo is null");
            return;
        }

        String photoName;
        // Only the first photo name is used; null info, a null list or an empty list all fall back
        // to "0".
        if (crpPhotoWatchFaceInfo != null && crpPhotoWatchFaceInfo.getPhotoList() != null && !crpPhotoWatchFaceInfo.getPhotoList().isEmpty()) {
            photoName = crpPhotoWatchFaceInfo.getPhotoList().get(0);
        } else {
            // 无照片名时默认为 "0"
            photoName = "0";
        }

        // The photo name is the preferences key; with no stored id the 32-character all-zero
        // string is used.
        String dataId = SharedPreferencesHelper.getInstance().getString(photoName, "00000000000000000000000000000000");

        int color = this.layoutInfo.getElementColor();

        // These zeros stay in the result when the layout does not have exactly three elements.
        int elementType0 = 0;

        int position = 0;

        int elementType2 = 0;

        CRPJieliWatchFaceLayoutInfo.ElementBean[] elementArray = this.layoutInfo.getElementArray();
        // 元素个数不为3时回复默认值
        if (elementArray != null && elementArray.length == 3) {

            if (elementArray != null) {
                elementType0 = elementArray[0].getType();
            }

            // For example, a middle y of 243 gives position 1 and a y of 84 gives 0, matching the
            // two layouts built by PhotoElementHelper.
            if (elementArray != null) {
                // The middle element's y is compared with 84. A y greater than that
                // gives position 1.
                if (PhotoElementHelper.timeTopY < elementArray[1].getY()) {
                    position = 1;
                } else {
                    position = 0;
                }
            }

            if (elementArray != null) {
                elementType2 = elementArray[2].getType();
            }
        }

        // Height is passed before width, for both the face and the thumbnail.
        WatchDialLayoutBean watchDialLayoutBean = new WatchDialLayoutBean(position, elementType0, elementType2, color, dataId, this.configInfo.getHeight(), this.configInfo.getWidth(), this.configInfo.getThumbHeight(), this.configInfo.getThumbWidth());
        // A missing or disposed emitter drops the result; a Single delivers only its first value,
        // so a later callback on the same emitter has no effect.
        if (this.emitter != null && !this.emitter.isDisposed()) {
            this.emitter.onSuccess(watchDialLayoutBean);
        }
    }

    @Override
    public void onJieliWatchFaceConfig(CRPJieliWatchFaceConfigInfo crpJieliWatchFaceConfigInfo) {
        BleLog.d("onJieliWatchFaceConfig: " + crpJieliWatchFaceConfigInfo);
        this.configInfo = crpJieliWatchFaceConfigInfo;
    }

    @Override
    public void onJieliWatchFaceLayout(CRPJieliWatchFaceLayoutInfo crpJieliWatchFaceLayoutInfo) {
        BleLog.d("onJieliWatchFaceLayout: " + crpJieliWatchFaceLayoutInfo);
        this.layoutInfo = crpJieliWatchFaceLayoutInfo;
    }

    @Override
    public void onSavedWatchFace(List<String> list) {

    }

    @Override
    public void onWatchFaceElementInfo(CRPWatchFaceElementInfo crpWatchFaceElementInfo) {

    }

    @Override
    public void onWatchFaceLayout(CRPHisiliconWatchFaceLayoutInfo crpHisiliconWatchFaceLayoutInfo) {

    }

    /**
     * The emitter is not cleared here.
     */
    public void reset() {
        this.isPhotoWatchFace = false;
        this.configInfo = null;
        this.layoutInfo = null;
    }

    public void setEmitter(SingleEmitter<WatchDialLayoutBean> emitter) {
        this.emitter = emitter;
    }
}

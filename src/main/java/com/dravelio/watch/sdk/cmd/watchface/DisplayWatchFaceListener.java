/*
 * Turns device reports of the displayed watch face index into WatchDialBean values and hands each
 * one either to a pending one-shot query or to a long-lived switch listener. One shared instance
 * holds both targets, so setEmitter must be called before the query is sent for the reply to reach
 * the Single.
 */
package com.dravelio.watch.sdk.cmd.watchface;

import com.caltenex.ble.conn.listener.CRPDisplayWatchFaceListener;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.WatchDialBean;
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener;

import io.reactivex.rxjava3.core.SingleEmitter;

public class DisplayWatchFaceListener implements CRPDisplayWatchFaceListener {

    private SingleEmitter<WatchDialBean> emitter;
    private OnWatchDialSwitchListener onWatchDialSwitchListener;

    private DisplayWatchFaceListener() {
    }

    public static DisplayWatchFaceListener getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Index 1 is the custom face, indexes up to the firmware's built-in count are built-in faces,
     * and anything higher is an app face. With a count of 5, index 3 gives dial_type_in_watch and
     * index 6 gives dial_type_bin.
     */
    private String getWatchFaceType(int watchFaceIndex) {
        String dialType;
        int watchFaceCount = WatchFaceUtils.getWatchFaceCount();

        if (watchFaceIndex == 1) {
            // 自定义表盘
            dialType = "dial_type_custom";
        } else if (watchFaceIndex <= watchFaceCount) {
            // 手表内置
            dialType = "dial_type_in_watch";
        } else {
            // app表盘
            dialType = "dial_type_bin";
        }
        return dialType;
    }

    @Override
    public void onDisplayWatchFace(int watchFaceIndex) {
        Logger.d("onDisplayWatchFace: " + watchFaceIndex);

        WatchDialBean dialBean = new WatchDialBean(
                getWatchFaceType(watchFaceIndex),
                // dialId查询表盘则为在线表盘或出厂表盘id，其中0为第一个表盘内容
                watchFaceIndex - 1,
                false);
        // After onSuccess the emitter reads as disposed, so later reports fall through to the
        // switch listener.
        if (emitter != null && !emitter.isDisposed()) {
            // 主动查询返回
            emitter.onSuccess(dialBean);
        } else {
            // 表盘切换输出
            if (onWatchDialSwitchListener != null) {
                onWatchDialSwitchListener.onWatchDialSwitch(dialBean);
            }
        }
    }

    public void setEmitter(SingleEmitter<WatchDialBean> emitter) {
        this.emitter = emitter;
    }

    public void setOnWatchDialSwitchListener(OnWatchDialSwitchListener onWatchDialSwitchListener) {
        this.onWatchDialSwitchListener = onWatchDialSwitchListener;
    }

    public static class Holder {
        private static final DisplayWatchFaceListener INSTANCE = new DisplayWatchFaceListener();

        private Holder() {
        }
    }
}

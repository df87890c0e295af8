/*
 * Collects the watch's saved electronic cards after their count arrives and emits them as one
 * WatchElectronCardInfoBean through a SingleEmitter. setCountInfo resets the collected list and
 * starts queryECardDetails, which takes the next saved id and queries that card with this object
 * as the callback. onElectronicCard adds each reply and queries the next card, so only one request
 * is outstanding at a time. setEmitter must be called before the count arrives, or the result is
 * dropped.
 */
package com.dravelio.watch.sdk.cmd.ecard;

import connect.ConnectionHelper;

import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo;
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean;
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

public class ElectronicCardCallback implements CRPElectronicCardCallback {
    private SingleEmitter<WatchElectronCardInfoBean> emitter;
    private List<WatchElectronCardBean> ecardList = new ArrayList<>();
    /**
     * Ids still to query, taken from the count info and used up from the front.
     */
    private List<Integer> savedIdList;
    private CRPElectronicCardCountInfo countInfo;

    private ElectronicCardCallback() {
    }

    public static ElectronicCardCallback getInstance() {
        return ElectronicCardCallback.Holder.INSTANCE;
    }

    // Queries the saved cards one by one and emits the result once all are read.
    private void queryECardDetails() {
        // For example, with ids [4, 7], card 4 is queried, its reply queries 7, and the reply for
        // 7 finds the list empty and emits two cards; an empty id list emits at once with no
        // cards.
        if (savedIdList.isEmpty()) {
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onSuccess(new WatchElectronCardInfoBean(countInfo.getCount(), countInfo.getUrlBytesLimit(), ecardList));
            }
            return;
        }
        // Removing from the front keeps the watch's order and empties the list that came from
        // countInfo.
        Integer integer = savedIdList.remove(0);
        ConnectionHelper.getBleConnection().queryElectronicCard(integer, this);
    }

    @Override
    public void onElectronicCard(CRPElectronicCardInfo crpElectronicCardInfo) {
        Logger.d("onElectronicCard: " + crpElectronicCardInfo);
        WatchElectronCardBean ecard = new WatchElectronCardBean(crpElectronicCardInfo.getId(), crpElectronicCardInfo.getTitle(), crpElectronicCardInfo.getUrl());
        ecardList.add(ecard);
        queryECardDetails();
    }

    public void setCountInfo(CRPElectronicCardCountInfo countInfo) {
        Logger.d("setCountInfo: " + countInfo);
        this.countInfo = countInfo;
        savedIdList = this.countInfo.getSavedIdList();
        ecardList.clear();
        queryECardDetails();
    }

    public void setEmitter(SingleEmitter<WatchElectronCardInfoBean> emitter) {
        this.emitter = emitter;
    }

    public static class Holder {
        private static final ElectronicCardCallback INSTANCE = new ElectronicCardCallback();

        private Holder() {
        }
    }
}

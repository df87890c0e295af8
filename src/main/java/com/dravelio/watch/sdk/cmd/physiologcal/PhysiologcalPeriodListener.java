/*
 * Bridges the watch library's period callbacks to RxJava Single emitters that callers register
 * before issuing a query. The month-data and support queries each keep a FIFO queue, so answers
 * are matched to requests in call order. The three-element query holds one replaceable emitter
 * that is not removed after use. clear drops every pending emitter without signalling it.
 */
package com.dravelio.watch.sdk.cmd.physiologcal;

import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.caltenex.ble.conn.listener.CRPPhysiologcalPeriodListener;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

public class PhysiologcalPeriodListener implements CRPPhysiologcalPeriodListener {
    private final List<SingleEmitter<Boolean>> supportedEmitterList = new ArrayList<>();
    private SingleEmitter<Menstrual3ElementsBean> menstrual3ElementsEmitter;
    private final List<SingleEmitter<List<Integer>>> menstrualForMonthEmitterList = new ArrayList<>();

    private PhysiologcalPeriodListener() {
    }

    /**
     * Holder-class idiom: the instance is built on the first getInstance call, and class
     * initialisation guarantees it is built only once across threads.
     */
    public static class Holder {
        private static final PhysiologcalPeriodListener INSTANCE = new PhysiologcalPeriodListener();

        private Holder() {
        }
    }

    public static PhysiologcalPeriodListener getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Pops queue heads until it finds a non-null emitter that is not yet disposed, so a subscriber
     * that cancelled does not swallow the next answer. It returns null once the queue runs out,
     * and each call removes at least one entry.
     */
    private SingleEmitter<List<Integer>> getMenstrualForMonthEmitter() {
        if (menstrualForMonthEmitterList.isEmpty()) {
            return null;
        }
        SingleEmitter<List<Integer>> listSingleEmitter = menstrualForMonthEmitterList.remove(0);
        if (listSingleEmitter != null && !listSingleEmitter.isDisposed()) {
            return listSingleEmitter;
        }
        return getMenstrualForMonthEmitter();
    }

    /**
     * Same skip-and-pop rule as getMenstrualForMonthEmitter, applied to the support queue.
     */
    private SingleEmitter<Boolean> getSupportedEmitter() {
        if (supportedEmitterList.isEmpty()) {
            return null;
        }
        SingleEmitter<Boolean> booleanSingleEmitter = supportedEmitterList.remove(0);
        if (booleanSingleEmitter != null && !booleanSingleEmitter.isDisposed()) {
            return booleanSingleEmitter;
        }
        return getSupportedEmitter();
    }

    public void addMenstrualForMonthEmitter(SingleEmitter<List<Integer>> emitter) {
        menstrualForMonthEmitterList.add(emitter);
    }

    public void addSupportedEmitter(SingleEmitter<Boolean> emitter) {
        supportedEmitterList.add(emitter);
    }

    public void clear() {
        supportedEmitterList.clear();
        menstrual3ElementsEmitter = null;
        menstrualForMonthEmitterList.clear();
    }

    @Override
    public void onMenstrualDataForMonth(List<Integer> list) {
        Logger.d("onMenstrualDataForMonth: " + list);
        // Each callback answers at most one queued request. With an empty queue the data is only
        // logged.
        SingleEmitter<List<Integer>> emitter = getMenstrualForMonthEmitter();
        if (emitter != null) {
            emitter.onSuccess(list);
        }
    }

    @Override
    public void onPhysiologcalPeriod(CRPPhysiologcalPeriodInfo phone3Elements) {
        Logger.d("query starttime: " + phone3Elements.getStartDate().getTime());
        Logger.d("onPhysiologcalPeriod: " + phone3Elements);
        // The start date is turned into epoch milliseconds. The emitter stays set after success,
        // so later callbacks reach the same emitter until setMenstrual3ElementsEmitter replaces
        // it.
        if (menstrual3ElementsEmitter != null && !menstrual3ElementsEmitter.isDisposed()) {
            long startTimestamp = phone3Elements.getStartDate().getTime();
            int menstrualPeriod = phone3Elements.getMenstrualPeriod();
            int physiologcalPeriod = phone3Elements.getPhysiologcalPeriod();
            Menstrual3ElementsBean bean = new Menstrual3ElementsBean(startTimestamp, menstrualPeriod, physiologcalPeriod);
            menstrual3ElementsEmitter.onSuccess(bean);
        }
    }

    @Override
    public void onSupportPhysiologcalPeriod(boolean b) {
        Logger.d("onSupportPhysiologcalPeriod: " + b);
        SingleEmitter<Boolean> emitter = getSupportedEmitter();
        if (emitter != null) {
            emitter.onSuccess(b);
        }
    }

    public void setMenstrual3ElementsEmitter(SingleEmitter<Menstrual3ElementsBean> menstrual3ElementsEmitter) {
        this.menstrual3ElementsEmitter = menstrual3ElementsEmitter;
    }
}

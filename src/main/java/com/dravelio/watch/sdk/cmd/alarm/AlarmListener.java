/*
 * Singleton receiver for alarm lists from the BLE library. The full-list and new-list callbacks
 * share one path that converts entries to WatchAlarmBean and drops placeholder slots. A live
 * emitter, set for a pending request, gets the whole list. Otherwise the change listener gets only
 * the first alarm, and nothing is delivered when the filtered list is empty.
 */
package com.dravelio.watch.sdk.cmd.alarm;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.conn.listener.CRPAlarmListener;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.WatchAlarmBean;
import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟监听
 */
public class AlarmListener implements CRPAlarmListener {
  private OnAlarmChangedListener alarmChangedListener;
  private SingleEmitter<List<WatchAlarmBean>> emitter;

  private AlarmListener() {
  }

  private void callAlarmList(List<CRPAlarmInfo> alarmList) {
    Logger.d("callAlarmList: " +
        alarmList);
    List<WatchAlarmBean> watchAlarmList = getAlarmList(alarmList);
    // A missing or disposed emitter falls through to the change listener; emitter is not cleared
    // here.
    if (emitter != null && !emitter.isDisposed()) {
      emitter.onSuccess(watchAlarmList);
    } else if (alarmChangedListener != null && !watchAlarmList.isEmpty()) {
      alarmChangedListener.onAlarmChanged(watchAlarmList.get(0));
    }
  }

  private List<WatchAlarmBean> getAlarmList(List<CRPAlarmInfo> alarmList) {
    List<WatchAlarmBean> watchAlarmList = new ArrayList<>();
    // A null or empty input yields an empty list, never null.
    if (alarmList != null && !alarmList.isEmpty()) {
      Logger.d("getAlarmList: " +
          alarmList);
      for (CRPAlarmInfo alarmInfo : alarmList) {
        if (!isEmptyAlarm(alarmInfo)) {
          watchAlarmList.add(
              new WatchAlarmBean(alarmInfo.getId(), alarmInfo.getHour(),
                  alarmInfo.getMinute(),
                  alarmInfo.getRepeatMode(), alarmInfo.isEnable(), alarmInfo.getDate()));
        }
      }
    }
    return watchAlarmList;
  }

  public static AlarmListener getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * 是否是空闹钟
   *
   * @return true 是空闹钟
   */
  private boolean isEmptyAlarm(CRPAlarmInfo alarmInfo) {
    // A slot counts as empty only when the time is 00:00, repeat mode is 0, it is disabled and it
    // has no date. A disabled 00:00 alarm that has a date is kept.
    return alarmInfo.getHour() == 0 && alarmInfo.getMinute() == 0
        && alarmInfo.getRepeatMode() == 0 && !alarmInfo.isEnable() && alarmInfo.getDate() == null;
  }

  @Override
  public void onAlarmList(List<CRPAlarmInfo> list) {
    callAlarmList(list);
  }

  @Override
  public void onNewAlarmList(List<CRPAlarmInfo> list) {
    callAlarmList(list);
  }

  public void setAlarmChangedListener(OnAlarmChangedListener alarmChangedListener) {
    this.alarmChangedListener = alarmChangedListener;
  }

  /**
   * The emitter stays set until replaced; passing null routes later lists to the change listener.
   */
  public void setEmitter(SingleEmitter<List<WatchAlarmBean>> emitter) {
    this.emitter = emitter;
  }

  public static class Holder {
    private static final AlarmListener INSTANCE = new AlarmListener();

    private Holder() {
    }
  }
}

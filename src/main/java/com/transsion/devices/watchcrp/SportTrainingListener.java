/*
 * Routes training events from the watch library. A non-null history list goes to historyListener.
 * A finished training whose type converts to something other than -1 becomes a
 * WatchSportListEntity stamped with the connection's address and name, and is saved through
 * CommonDeviceDataRepo. trainingDoneListener runs after every onTrainingChange, and realtime
 * updates are only logged.
 */
package com.transsion.devices.watchcrp;

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo;
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener;
import com.transsion.common.db.entity.WatchSportListEntity;
import com.transsion.common.device.CommonDeviceDataRepo;
import com.transsion.common.utils.LogUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class SportTrainingListener
        implements CRPTrainingChangeListener
{
  public final Function1<List<? extends CRPHistoryTrainingInfo>, Unit> historyListener;
  public
  final Function0<Unit> trainingDoneListener;
  public final CrpWatchConnection
          connection;

  public SportTrainingListener(final Function1<? super List<? extends CRPHistoryTrainingInfo>, Unit> historyListener2, final Function0<Unit> trainingDoneListener2, final CrpWatchConnection connection2) {
    // The double cast narrows the wildcard function type to the field's type; the lists passed
    // later hold CRPHistoryTrainingInfo, which fits both.
    this.historyListener = (Function1<List<? extends CRPHistoryTrainingInfo>, Unit>) (Function1) historyListener2;
    this.trainingDoneListener = trainingDoneListener2;
    this.connection = connection2;
  }

  @Override
  public final void onHistoryTrainingChange(@Nullable final List<CRPHistoryTrainingInfo> list) {
    LogUtil.INSTANCE.logDebug("sport sportSyncWithNewApi onHistoryTrainingChange " + list);
    if (list != null) {
      this.historyListener.invoke(list);
    }
  }

  @Override
  public final void onRealtimeTrainingChange(@Nullable final CRPTrainingRealtimeInfo crpTrainingRealtimeInfo) {
    LogUtil.INSTANCE.logDebug("sport onRealtimeTrainingChange " + crpTrainingRealtimeInfo);
  }

  @Override
  public final void onTrainingChange(@Nullable final CRPTrainingInfo crpTrainingInfo) {
    LogUtil.INSTANCE.logDebug("sport onTrainingChange " + crpTrainingInfo);
    if (crpTrainingInfo != null) {
      final CrpWatchConnection connection = this.connection;
      final int intValue = CrpWatchConnectionTypeConvert.INSTANCE.invoke(crpTrainingInfo.getType());
      // A converted type of -1 skips building and saving the entity, yet the done callback below
      // still runs.
      if (intValue != -1) {
        // The seven arguments after the device name are the constructor's Kotlin default values.
        final WatchSportListEntity watchSportListEntity = new WatchSportListEntity(crpTrainingInfo.getStartTime(), crpTrainingInfo.getEndTime(), crpTrainingInfo.getValidTime(), intValue, crpTrainingInfo.getSteps(), crpTrainingInfo.getDistance(), crpTrainingInfo.getCalories(), crpTrainingInfo.getHrList(), connection.getAddress(), connection.getDeviceName(), 5, com.transsion.common.api.SeltaLioUtil.INSTANCE.getLastOpenId(), "", null, null, null, null);
        final String macAddress = connection.getAddress();
        // A null address is passed to the save as an empty string, while the entity keeps the raw,
        // possibly null, address.
        CommonDeviceDataRepo.INSTANCE.saveSportData(watchSportListEntity, (macAddress == null) ? "" : macAddress, null);
      }
    }
    // Runs for a null info and for an unconverted type too, so whatever waits on it is released on
    // every training change.
    this.trainingDoneListener.invoke();
  }
}

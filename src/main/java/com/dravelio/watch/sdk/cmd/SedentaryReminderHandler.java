/*
 * One target object serves whichever entry point is used: a Callable for the RxJava subscription,
 * an i_2 for Flutter message replies, or a SingleEmitter for sedentary reminder periods. Each
 * entry point casts target to the type it needs, so calling the wrong one throws
 * ClassCastException.
 */
package com.dravelio.watch.sdk.cmd;

import androidx.room.rxjava3.EmptyResultSetException;

import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback;

import io.reactivex.rxjava3.core.SingleEmitter;
import reactive.SingleOnSubscribe;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.Messages;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SedentaryReminderHandler implements CRPDeviceSedentaryReminderPeriodCallback, BasicMessageChannel.MessageHandler, SingleOnSubscribe {
  public final Object target;

  public SedentaryReminderHandler(Object target) {
    this.target = target;
  }

  @Override
  public void subscribe(SingleEmitter emitter) throws Exception {
    Callable callable = (Callable) this.target;
    try {
      // Only EmptyResultSetException is routed to the emitter; any other exception from call
      // leaves subscribe.
      emitter.onSuccess(callable.call());
    } catch (EmptyResultSetException e) {
      emitter.tryOnError(e);
    }
  }

  @Override
  public void onMessage(Object message, BasicMessageChannel.Reply reply) {
    io.flutter.plugins.googlemaps.i_2 m2WrappedApi = (io.flutter.plugins.googlemaps.i_2) this.target;
    ArrayList<Object> arrayL = new ArrayList<>();
    try {
      // The single reply element is getLiteMode read from the target's d field; any Throwable goes
      // to Messages.b instead.
      arrayL.add(0, m2WrappedApi.d.getLiteMode());
    } catch (Throwable arr) {
      arrayL = Messages.b(arr);
    }
    reply.reply(arrayL);
  }

  @Override
  public void onSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo info) {
    BleConnectionProxy.replySedentaryReminderPeriod((SingleEmitter) this.target, info);
  }
}

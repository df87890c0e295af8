/*
 * One target object serves whichever role the caller uses. As a drink-water period callback it is
 * a SingleEmitter, and the info is passed to BleConnectionProxy for the reply. As a Flutter
 * message handler it is an i_2, and m is called with the message's first element.
 */
package com.dravelio.watch.sdk.cmd;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.callback.CRPDeviceDrinkWaterPeriodCallback;

import io.reactivex.rxjava3.core.SingleEmitter;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.Messages;

import java.util.ArrayList;

public final class DrinkWaterHandler implements CRPDeviceDrinkWaterPeriodCallback, BasicMessageChannel.MessageHandler {
  public final Object target;

  public DrinkWaterHandler(Object target) {
    this.target = target;
  }

  @Override
  public void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo drinkInfo) {
    BleConnectionProxy.replyDrinkWaterInfo((SingleEmitter) this.target, drinkInfo);
  }

  @Override
  public void onMessage(Object message, BasicMessageChannel.Reply reply) {
    io.flutter.plugins.googlemaps.i_2 m2WrappedApi = (io.flutter.plugins.googlemaps.i_2) this.target;
    ArrayList<Object> arrayL;
    arrayL = new ArrayList<>();
    // The message must be a list whose first entry is a string; this cast sits outside the try, so
    // a bad shape throws and no reply is sent.
    String lockdata = (String) ((ArrayList) message).get(0);
    try {
      arrayL.add(0, m2WrappedApi.m(lockdata));
    } catch (Throwable arr) {
      // A failure inside m is passed to Messages.b, whose list replaces the reply.
      arrayL = Messages.b(arr);
    }
    reply.reply(arrayL);
  }
}

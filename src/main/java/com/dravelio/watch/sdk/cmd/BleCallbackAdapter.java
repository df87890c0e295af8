package com.dravelio.watch.sdk.cmd;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;

import io.reactivex.rxjava3.core.SingleEmitter;
import reactive.SingleOnSubscribe;

/**
 * Shared adapter: as a subscription it holds a proxy and a string argument,
 * as a watch callback it holds a device and an error.
 */
public final class BleCallbackAdapter implements SingleOnSubscribe, WatchCallbackManager.WatchCallbackImpl {
  public final Object proxy;
  public final Object key;

  /**
   * The field types must fit the role used. subscribe casts to BleConnectionProxy and String, and
   * onCallback casts to BluetoothDevice and BaseError. A mismatch throws ClassCastException.
   */
  public BleCallbackAdapter(Object proxy, Object key) {
    this.proxy = proxy;
    this.key = key;
  }

  @Override
  public void subscribe(SingleEmitter emitter) {
    BleConnectionProxy.subscribeWithArgument((BleConnectionProxy) this.proxy, (String) this.key, emitter);
  }

  @Override
  public void onCallback(OnWatchCallback onWatchCallback) {
    WatchCallbackManager.m((BluetoothDevice) this.proxy, (BaseError) this.key, onWatchCallback);
  }
}

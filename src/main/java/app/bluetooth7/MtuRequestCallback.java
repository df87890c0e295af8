/*
 * Handles the outcome of an MTU request. Success stores the usable payload size in the shared
 * BleSession config, and failure retries with half the size until that would drop to 23 or below.
 * Either way, the main handler gets message 10030 once negotiation ends.
 */
package app.bluetooth7;

import android.os.Handler;
import android.os.Message;

import attribute.bag.Logger2;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;

import ble.BleSession;

import ble.BleMtuCallback;

/**
 * 通过实现 onMtuChanged 方法来接收 MTU 改变的结果。
 */
public final class MtuRequestCallback extends BleMtuCallback {

    public final int mtu;

    public MtuRequestCallback(int mtu) {
        super();
        this.mtu = mtu;
    }

    @Override
    public void onMtuChanged(int newMtu) {
        Logger2.info("成功设置MTU：" + newMtu);
        BleSession sdkConfig;
        sdkConfig = BleSession.SdkConfigHolder.instance;
        // 3 个字节为 ATT 头
        int realMtu = newMtu - 3;
        // A reported MTU of 3 or less would leave no payload, so the stored mtu keeps its previous
        // value.
        if (realMtu > 0) {
            sdkConfig.mtu = realMtu;
        } else {
            sdkConfig.getClass();
        }

        Handler mainHandler;
        mainHandler = BluetoothSdk.mainHandler;
        Message completeMsg = mainHandler.obtainMessage();
        completeMsg.what = 10030;
        mainHandler.sendMessage(completeMsg);
    }

    @Override
    public void onMtuFailed(BleException bleException) {
        Logger2.info("onSetMTUFailure:" + bleException);
        // Worked example: a failed 512 request retries with 256, then 128, 64 and 32. When 32
        // fails, half is 16, so retrying stops and 10030 is sent.
        int smallerMtu = mtu / 2;
        // 减半后重试，直到不大于 23
        if (smallerMtu > 23) {
            BluetoothSdk.requestMtu(smallerMtu);
            return;
        }
        Logger2.warn("设置MTU失败");
        Handler mainHandler = BluetoothSdk.mainHandler;
        Message idleMessage = mainHandler.obtainMessage();
        idleMessage.what = 10030;
        mainHandler.sendMessage(idleMessage);
    }
}

/*
 * Takes the value returned by a preceding byte-array request and builds one OTA packet from it.
 * The packet is that value followed by a header made of a marker byte, a field from
 * ByteUtil.intToBytes, the sample count, a zero byte and, with no samples, the UTF-8 bytes of
 * "SOCIAL". The packet is typed Picture. After checks for an OTA already running and for a live
 * connection, its first four bytes are sent as a high-priority enter request, whose
 * OtaEnterCallback holds the packet list.
 */
package app.bluetooth7;

import app.device.callbacks.ByteArrayCallback;
import callbacks.UploadCallback2;

import app.device.model.ByteSample;

import ota.OtaControl;
import ota.OtaEnterCallback;
import ota.OtaPacket;

import logging.HexUtils;

import app.device.commands.ByteArrayRequest;

import attribute.bag.Logger2;

import com.airbnb.lottie.animation.content.b_2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import util.bytes.ByteUtil;

import ble.BleSession;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 把收到的 ota 值和 SOCIAL 图片包头拼成 OTA 包，再发起 OTA。
 */
public final class OtaStartCallback implements ByteArrayCallback {
    public final UploadCallback2 callback;
    /**
     * Read as ByteSample elements; the list size is written into the header as a single byte, so
     * only its low eight bits are kept.
     */
    public final List samples;

    public OtaStartCallback(UploadCallback2 callback, List samples) {
        this.callback = callback;
        this.samples = samples;
    }

    @Override
    public void onFail(int errorCode) {
        callback.onFail(errorCode);

    }

    @Override
    public void onResult(byte[] otaValue) {
        UploadCallback2 callback = this.callback;
        // A null value and an empty value both fail with 1000 before any header is built.
        if (otaValue == null) {
            Logger2.error("setSocialApps 获取 到ota值为null");
            callback.onFail(1000);
            return;
        }
        if (otaValue.length == 0) {
            Logger2.error("setSocialApps 获取 到ota值为null");
            callback.onFail(1000);
            return;
        }
        ArrayList result = new ArrayList();
        result.add((byte) 1);
        // The constant 5 is encoded by ByteUtil.intToBytes with a length argument of 4.
        ByteUtil.addBytesToList(ByteUtil.intToBytes(5, 4), result);

        ArrayList samplesDataList = new ArrayList();
        if (samples.size() > 0) {
            ((ByteSample) this.samples.get(0)).getClass();
            ((ByteSample) this.samples.get(0)).getClass();
            ByteUtil.addBytesToList(null, samplesDataList);
            throw null;
        } else {
            ByteUtil.addBytesToList("SOCIAL".getBytes(StandardCharsets.UTF_8), samplesDataList);

        }

        result.add((byte) this.samples.size());
        result.add((byte) 0);

        // With no samples and a four-byte field this is 0 * 64 + 7 = 7, the header size so far.
        int startPoint = this.samples.size() * 64 + result.size();
        if (this.samples.size() > 0) {
            ArrayList dataList2 = new ArrayList();
            dataList2.add((byte) ((ByteSample) samples.get(0)).value);
            ByteUtil.addBytesToList(ByteUtil.intToBytes(startPoint, 3), dataList2);
            byte[] titleArr = new byte[60];

            for (int i = 0; i < 60; ++i) {
                titleArr[i] = (byte) 0;
            }

            Charset charset = StandardCharsets.UTF_8;
            throw null;
        } else {
            result.addAll(samplesDataList);
        }

        // The list holds boxed Byte values, so each entry is unboxed into the array; an entry of
        // any other type would throw ClassCastException.
        byte[] headerBytes = new byte[result.size()];

        int size;
        for(size = 0; size < headerBytes.length; ++size) {
            headerBytes[size] = (Byte)result.get(size);
        }

        result = new ArrayList();
        // Example: a 10-byte value and a 13-byte header (7 fixed bytes plus the 6 bytes of
        // "SOCIAL") give a 23-byte packet, with the value first.
        byte[] packet = new byte[otaValue.length + headerBytes.length];
        System.arraycopy(otaValue, 0, packet, 0, otaValue.length);
        System.arraycopy(headerBytes, 0, packet, otaValue.length, headerBytes.length);

        OtaDataType type = OtaDataType.Picture;
        OtaPacket otaPacket = new OtaPacket(0);
        otaPacket.dataType = type;
        otaPacket.data = packet;
        result.add(otaPacket);

        b_2 otaCallback = new b_2(callback);
        OtaControl otaControl = OtaControl.INSTANCE;
        // Failure codes: 23 while an OTA is running and 13 when no device is connected; the
        // callback is invoked before the log line.
        if (otaControl.inProgress) {
            callback.onFail(23);
            Logger2.error("OTA start: ALREADY_OTAING");
        } else if (!BluetoothSdk.isDeviceConnected()) {
            callback.onFail(13);
            Logger2.error("OTA start: DISCONNECTED");
        } else if (result.size() == 0) {
            callback.onFail(2000);
        } else {
            // The payload per write is capped by the mtu that MtuRequestCallback stores, so here
            // it can only shrink.
            otaControl.maxPayload = Math.min(otaControl.maxPayload, BleSession.SdkConfigHolder.instance.mtu);
            byte[] firstData = ((OtaPacket) result.get(0)).data;
            byte[] otaHeader = null;
            if (firstData != null && firstData.length >= 4) {
                // The enter header is the first four bytes of the packet; these are the value's
                // own bytes when the value has at least four.
                otaHeader = Arrays.copyOfRange(firstData, 0, 4);
            }
            if (otaHeader == null) {
                callback.onFail(2020);
            } else {
                // Stored on the shared OtaControl singleton before the enter request is posted.
                otaControl.callback = otaCallback;
                OtaEnterCallback enterCallback = new OtaEnterCallback(otaControl, otaCallback, result);
                Logger2.info("BluetoothSDK.enterOTA:" + HexUtils.bytesToHex(otaHeader));
                ByteArrayRequest request = new ByteArrayRequest(enterCallback);
                request.value = otaHeader;
                request.priority = Task.Priority.High;
                BluetoothSdk.postTask(request);
            }
        }
    }
}

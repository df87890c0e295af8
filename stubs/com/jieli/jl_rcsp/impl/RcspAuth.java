package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the JieLi RCSP SDK's device authentication (the SDK is not served). It runs the
 * two-way challenge of the RCSP link: the phone sends a random challenge (0x00 + 16 bytes), the
 * device answers with it encrypted (0x01 + 16 bytes), the phone checks it and sends "pass"
 * (0x02 'p' 'a' 's' 's'); then the device challenges the phone the same way and ends with its
 * own "pass". The SDK's native cipher is not available: a keyed digest of the challenge under
 * the link key stands in for it (phone and device stand-ins share it).
 */
public class RcspAuth {
    public interface OnRcspAuthListener {
        void onInitResult(boolean success);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }

    /** The device's answer did not match the challenge. */
    public static final int ERR_AUTH_DATA_CHECK = 0x4001;
    /** The auth data could not be handed to the link. */
    public static final int ERR_AUTH_DATA_SEND = 0x4002;
    /** The device sent data that is no step of the exchange. */
    public static final int ERR_AUTH_DATA_FORMAT = 0x4003;

    private static final byte TYPE_RANDOM = 0x00;
    private static final byte TYPE_ENCRYPTED = 0x01;
    private static final byte TYPE_RESULT = 0x02;
    private static final byte[] PASS = {TYPE_RESULT, 'p', 'a', 's', 's'};
    /** The link key the SDK ships with (the native library's own is not available). */
    private static final byte[] DEFAULT_LINK_KEY = "JL-RCSP-LINK-KEY".getBytes();

    /** The auth objects made so far: the watch SDK drives the one its auth helper made. */
    private static final List<RcspAuth> INSTANCES = new CopyOnWriteArrayList<>();

    private final IRcspAuthOp op;
    private final OnRcspAuthListener listener;
    private final List<OnRcspAuthListener> observers = new CopyOnWriteArrayList<>();
    private byte[] linkKey = DEFAULT_LINK_KEY;
    /** The challenge sent to the device, until its answer is checked. */
    private byte[] pendingRandom;
    private boolean devicePassed;

    public RcspAuth(IRcspAuthOp op, OnRcspAuthListener listener) {
        this.op = op;
        this.listener = listener;
        INSTANCES.add(this);
        listener.onInitResult(true);
    }

    /** The auth object made last, or null: the watch SDK's link hands its auth data to it. */
    public static RcspAuth getLatest() {
        return INSTANCES.isEmpty() ? null : INSTANCES.get(INSTANCES.size() - 1);
    }

    /** Also tells {@code observer} how each exchange ends (after the owner's listener). */
    public void addObserver(OnRcspAuthListener observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(OnRcspAuthListener observer) {
        observers.remove(observer);
    }

    public void setLinkKey(byte[] key) {
        linkKey = key == null ? DEFAULT_LINK_KEY : key.clone();
    }

    /** Starts an exchange: a fresh challenge goes to the device. */
    public boolean startAuth(BluetoothDevice device) {
        devicePassed = false;
        pendingRandom = getRandomAuthData();
        if (!op.sendAuthDataToDevice(device, pendingRandom)) {
            pendingRandom = null;
            fail(device, ERR_AUTH_DATA_SEND, "send auth data failed");
            return false;
        }
        return true;
    }

    public void stopAuth() {
        pendingRandom = null;
        devicePassed = false;
    }

    /** Takes one piece of auth data the device sent. */
    public void handleAuthData(BluetoothDevice device, byte[] data) {
        if (data == null || data.length == 0) {
            fail(device, ERR_AUTH_DATA_FORMAT, "empty auth data");
            return;
        }
        if (data[0] == TYPE_ENCRYPTED && data.length == 17 && pendingRandom != null) {
            byte[] expected = getEncryptedAuthData(pendingRandom, linkKey);
            pendingRandom = null;
            if (!Arrays.equals(expected, data)) {
                fail(device, ERR_AUTH_DATA_CHECK, "device auth data check failed");
                return;
            }
            devicePassed = true;
            op.sendAuthDataToDevice(device, PASS.clone());
        } else if (data[0] == TYPE_RANDOM && data.length == 17 && devicePassed) {
            op.sendAuthDataToDevice(device, getEncryptedAuthData(data, linkKey));
        } else if (Arrays.equals(PASS, data) && devicePassed) {
            devicePassed = false;
            listener.onAuthSuccess(device);
            for (OnRcspAuthListener observer : observers) {
                observer.onAuthSuccess(device);
            }
        } else {
            pendingRandom = null;
            devicePassed = false;
            fail(device, ERR_AUTH_DATA_FORMAT, "unexpected auth data");
        }
    }

    private void fail(BluetoothDevice device, int code, String message) {
        listener.onAuthFailed(device, code, message);
        for (OnRcspAuthListener observer : observers) {
            observer.onAuthFailed(device, code, message);
        }
    }

    /** A challenge: 0x00 and 16 random bytes. */
    public static byte[] getRandomAuthData() {
        byte[] data = new byte[17];
        new SecureRandom().nextBytes(data);
        data[0] = TYPE_RANDOM;
        return data;
    }

    /** The answer to a challenge under the SDK's link key. */
    public static byte[] getEncryptedAuthData(byte[] randomData) {
        return getEncryptedAuthData(randomData, DEFAULT_LINK_KEY);
    }

    /** The answer to a challenge: 0x01 and the first 16 bytes of its keyed digest. */
    public static byte[] getEncryptedAuthData(byte[] randomData, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update(randomData, 1, randomData.length - 1);
            byte[] digest = mac.doFinal();
            byte[] out = new byte[17];
            out[0] = TYPE_ENCRYPTED;
            System.arraycopy(digest, 0, out, 1, 16);
            return out;
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }
}

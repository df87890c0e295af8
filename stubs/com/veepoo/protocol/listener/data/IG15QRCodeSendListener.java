package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that hears whether a QR code
 * sent to a G15 watch was taken.
 */
public interface IG15QRCodeSendListener extends com.veepoo.protocol.listener.base.IListener {
    void onG15QRCodeSendSuccess();

    void onG15QRCodeSendFailed();
}

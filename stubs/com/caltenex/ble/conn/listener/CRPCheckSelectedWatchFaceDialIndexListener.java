package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPCheckSelectedWatchFaceDialIndexListener {
    void onSelectedWatchFaceDialIndex(int index);
    void onNonSelectedWatchFaceDialIndex();
    void onSupportSkin(boolean support);
    void onSupportSkinSync(boolean support, int a, int b, int c);
    void onNonSupportSkinSync();
}

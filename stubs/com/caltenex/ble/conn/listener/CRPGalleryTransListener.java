package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a listener the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPGalleryTransListener {
    void onTransProgressChanged(int progress);

    void onTransCompleted();
}

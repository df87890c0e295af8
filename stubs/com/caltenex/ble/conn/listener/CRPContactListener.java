package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPContactListener {
    // The older replies (one per contact) and the newer ones (naming the contact's id); a
    // listener answers the pair its SDK version uses.
    default void onResponse(boolean success) { }
    default void onFailed() { }
    default void onSavedSuccess(int id) { }
    default void onSavedFail(int id) { }
}

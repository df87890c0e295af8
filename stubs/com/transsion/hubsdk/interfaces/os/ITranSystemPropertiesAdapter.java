package com.transsion.hubsdk.interfaces.os;

import android.os.RemoteException;

/**
 * Stands in for the maker's HubSDK system-properties adapter interface (outside code): the reads
 * and the write of a system property by key, each with the caller's default.
 */
public interface ITranSystemPropertiesAdapter {
    String get(String key, String def) throws RemoteException;

    boolean getBoolean(String key, boolean def) throws RemoteException;

    int getInt(String key, int def) throws RemoteException;

    long getLong(String key, long def) throws RemoteException;

    void set(String key, String val) throws RemoteException;
}

package com.veepoo.protocol;

import android.content.Context;

import com.veepoo.protocol.model.datas.Contact;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK's base of its multi-packet contact command (the SDK is not
 * served): the command class (app.device3.ContactManager) overrides each request and sends its own
 * packets; a request it does not override sends nothing.
 */
public class PacketManager extends BaseOperation {
    /** The context the SDK keeps the watch's feature flags under. */
    public Context mContext = a_5;

    public void addContact(Contact contact, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void addContacts(List<Contact> contacts, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void deleteContact(Contact contact, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void deleteContacts(List<Contact> contacts, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void moveContact(Contact from, Contact to, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void updateSosContact(boolean isEnable, Contact contact, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void readSosCallTimes(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void setSosCallTimes(int times, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void requestContactCount(int count, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }
}

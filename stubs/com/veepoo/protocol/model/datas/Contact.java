package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's contact stored on the watch (the SDK is not served): its
 * slot, name, number and whether it is an SOS contact.
 */
public class Contact {
    private int contactID;
    private final String name, phoneNumber;
    private final boolean isSettingSOS, isSOS;

    public Contact(int contactID, String name, String phoneNumber, boolean isSettingSOS, boolean isSOS) {
        this.contactID = contactID;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.isSettingSOS = isSettingSOS;
        this.isSOS = isSOS;
    }

    public Contact(int contactID, String name, String phoneNumber, boolean isSOS) {
        this(contactID, name, phoneNumber, false, isSOS);
    }

    public int getContactID() { return contactID; }
    public void setContactID(int v) { contactID = v; }
    public String getName() { return name; }
    public String getPhoneNumber() { return phoneNumber; }
    public boolean isSettingSOS() { return isSettingSOS; }
    public boolean isSOS() { return isSOS; }

    @Override
    public String toString() {
        return "Contact{id=" + contactID + ", name=" + name + ", phone=" + phoneNumber + ", sos=" + isSOS + "}";
    }
}

package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's contact stored on the watch (the SDK is not served): its
 * slot, name, number and whether it is an SOS contact.
 */
public class Contact {
    private int contactID;
    private String name, phoneNumber;
    private boolean isSettingSOS;
    private final boolean isSOS;
    /** Whether the watch takes this contact as an SOS contact (its feature flag). */
    private boolean supportSOS;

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
    public void setName(String v) { name = v; }
    public void setPhoneNumber(String v) { phoneNumber = v; }
    public void setSettingSOS(boolean v) { isSettingSOS = v; }
    public boolean isSupportSOS() { return supportSOS; }
    public void setSupportSOS(boolean v) { supportSOS = v; }

    @Override
    public String toString() {
        return "Contact{id=" + contactID + ", name=" + name + ", phone=" + phoneNumber + ", sos=" + isSOS + "}";
    }
}

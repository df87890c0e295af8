package app.device.models;

/**
 * One entry of the watch's contact/electronic-card list: the watch's id for it, its name and its
 * number (for a card, its content). GetContacts reads id and name back from the watch;
 * RawPayloadRequest.ProfileEncoder writes all three as TLVs.
 */
public class ContactEntry {
    public int id;
    public String name;
    public String phone;

    @Override
    public String toString() {
        return "ContactEntry{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}

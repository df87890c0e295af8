package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.Contact;
import com.veepoo.protocol.model.enums.EContactOpt;
import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * follows reading and writing the watch's contacts.
 */
public interface IContactOptListener extends com.veepoo.protocol.listener.base.IListener {
    void onContactOptSuccess(EContactOpt opt, int index);

    void onContactOptFailed(EContactOpt opt);

    void onContactReadSuccess(List<Contact> contactList);

    void onContactReadFailed();

    void onContactReadASSameCRC();
}

/*
 * Sends a list of contacts to the watch one at a time, each record followed by its avatar, and
 * reports per-contact success or failure to an OnContactsListener. sendContacts stores the list
 * and asks the watch to clear its contacts, and the clear confirmation (a negative id) starts the
 * sequence at contact 0. Each later step waits for a save confirmation whose id matches
 * contactsIndex: a confirmed record leads to its avatar, and a confirmed avatar leads to the next
 * record 800 ms later. A 5-second timer switches to sending records on a fixed 800 ms chain when
 * no confirmation comes.
 */
package com.dravelio.watch.sdk.cmd.contacts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.ble.conn.cache.CacheLogger;
import com.caltenex.ble.conn.listener.CRPContactListener;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;
import com.dravelio.watch.sdk.util.BitmapUtils;
import com.transsion.wearablelinksdk.bean.WatchContactBean;
import com.transsion.wearablelinksdk.listener.OnContactsListener;

import connect.ConnectResponder;
import connect.ConnectionHelper;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class ContactsSender {
    private static final int TRANS_TYPE_CONTACTS = 1;
    private static final int TRANS_TYPE_AVATAR = 2;
    private static final int CONTACT_AVATAR_TIMEOUT = 30;

    /**
     * Contacts of the current run, refilled by sendContacts and cleared once sendContactInfo runs
     * past the last index.
     */
    private final List<WatchContactBean> savedContactList = new ArrayList<>();
    /**
     * Timer started once per run in startSendContacts; any successful confirmation with a
     * non-negative id disposes it, even one whose id does not match.
     */
    private Disposable callbackSubscribe;

    /**
     * Avatar size from the contact config; while both stay 0, avatars are skipped and the next
     * record follows directly.
     */
    private int avatarWidth = 0;
    private int avatarHeight = 0;

    /**
     * Kind of the last item sent; ContactListener reads it to choose the step after a
     * confirmation.
     */
    private int transType;
    /**
     * True while steps wait for watch confirmations; once the timeout sets it false,
     * sendContactInfo chains the next record itself.
     */
    private boolean hasSendCallBack = true;
    private OnContactsListener onContactsListener;
    /**
     * Id of the last record sent, and -1 after sendContacts, so confirmations are ignored until
     * contact 0 goes out; the avatar step leaves it unchanged, so the avatar confirmation carries
     * the same id.
     */
    private int contactsIndex = -1;

    private final ContactListener contactListener = new ContactListener(this);

    private ContactsSender() {
    }

    public static ContactsSender getInstance() {
        return Holder.INSTANCE;
    }

    // No save callback arrived in time: keep sending without waiting for callbacks.
    private void resetCallbackTimeout(Long integer) {
        hasSendCallBack = false;
        // Index 1 because contact 0 was sent 800 ms after the timer started; sendContactInfo(1)
        // then also reports contact 0 as saved.
        delaySendContact(1);
    }

    private void disposeCallbackTimer() {
        if (callbackSubscribe != null && !callbackSubscribe.isDisposed()) {
            callbackSubscribe.dispose();
            callbackSubscribe = null;
        }
    }

    private void delaySendContact(int index) {
        // The returned Disposable is not kept, so a scheduled step always runs once its 800 ms
        // delay ends.
        Observable.timer(800L, TimeUnit.MILLISECONDS, Schedulers.io()).
                subscribe(aLong -> sendContactInfo(index), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    private void onSavedFail(int index) {
        if (onContactsListener != null) {
            onContactsListener.onSavedFail(index);
        }
    }

    private void onSavedSuccess(int index) {
        if (onContactsListener != null) {
            onContactsListener.onSavedSuccess(index);
        }
    }

    private void sendContactAvatar(int index) {
        // Both sizes 0 (no config read yet, or one reporting 0) skips the avatar and moves on to
        // the next record.
        if (avatarHeight == avatarWidth && avatarWidth == 0) {
            delaySendContact(index + 1);
            return;
        }
        WatchContactBean watchContactBean = savedContactList.get(index);
        // Copies the avatar element by element into a byte array for decoding.
        byte[] bytes = new byte[watchContactBean.getAvatar().size()];
        for (int i = 0; i < watchContactBean.getAvatar().size(); i++) {
            bytes[i] = watchContactBean.getAvatar().get(i);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ConnectResponder.logMessage(index, "sendContactAvatar: ");
        // Scales to the configured avatar size, passing half the height as the last argument, for
        // example 60 for a 120-pixel avatar.
        Bitmap compressedBitmap = BitmapUtils.getRoundBitmap(bitmap, avatarWidth, avatarHeight, avatarHeight / 2);
        Logger.d("compressBitmap: " + compressedBitmap.getWidth());
        // Set before sending so that this id's confirmation leads on to the next record.
        transType = TRANS_TYPE_AVATAR;
        // This transfer listener only logs; the sequence advances only through ContactListener's
        // save confirmation.
        ConnectionHelper.getBleConnection().sendContactAvatar(index, compressedBitmap, CONTACT_AVATAR_TIMEOUT, new CRPFileTransListener() {
            @Override
            public void onTransProgressStarting() {

            }

            @Override
            public void onTransProgressChanged(int progress) {
                ConnectResponder.logMessage(progress, "onTransProgressChanged: ");
            }

            @Override
            public void onTransCompleted() {
                Logger.d("onTransCompleted: " + index);
            }

            @Override
            public void onError(int errorCode) {
                ConnectResponder.logMessage(errorCode, "onError: ");
            }
        });
    }

    private void sendContactInfo(int index) {
        // Moving to index n reports record n - 1 as saved; with three contacts, sendContactInfo(3)
        // reports 2 and then ends the run by clearing the list.
        if (index > 0) {
            onSavedSuccess(index - 1);
        }
        if (savedContactList.size() <= index) {
            savedContactList.clear();
            return;
        }
        WatchContactBean contact = savedContactList.get(index);
        CRPContactConfigInfo configInfo = ContactsProvider.getInstance().getConfigInfo();

        CRPContactInfo contactInfo = new CRPContactInfo();
        contactInfo.setAddress(0);
        contactInfo.setHeight(avatarHeight);
        contactInfo.setWidth(avatarWidth);
        contactInfo.setId(index);
        contactInfo.setName(contact.getName());
        contactInfo.setNumber(contact.getNumber());
        // Only a positive configured name length is passed on; otherwise the maximum name length
        // is left unset.
        if (configInfo != null && configInfo.getNameLength() > 0) {
            contactInfo.setMaxNameLength(configInfo.getNameLength());
        }
        transType = TRANS_TYPE_CONTACTS;
        // Recorded so that the matching confirmation is accepted.
        contactsIndex = index;
        Logger.d("sendContactInfo: " + index);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendContact(contactInfo);
        // Once timed out, nothing waits for a confirmation, so the next record is chained here and
        // no avatar is sent.
        if (!hasSendCallBack) {
            delaySendContact(index + 1);
        }
    }

    private void startCallbackTimer() {
        callbackSubscribe = Observable
                .timer(5, TimeUnit.SECONDS, Schedulers.io()).
                subscribe(aLong -> resetCallbackTimeout(aLong), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    private void startSendContacts() {
        CRPContactConfigInfo configInfo = ContactsProvider.getInstance().getConfigInfo();
        // A null config keeps the avatar size from an earlier run, which is 0 on first use.
        if (configInfo != null) {
            avatarHeight = configInfo.getHeight();
            avatarWidth = configInfo.getWidth();
        }
        delaySendContact(0);
        startCallbackTimer();
    }

    public void sendContacts(List<WatchContactBean> contactBeanList) {
        // The run works on its own list; a null or empty input leaves it empty, and the run then
        // ends at contact 0.
        savedContactList.clear();
        if (contactBeanList != null && !contactBeanList.isEmpty()) {
            savedContactList.addAll(contactBeanList);
        }
        // Resets the run state before the clear request, because sending starts only when the
        // watch confirms the clear.
        hasSendCallBack = true;
        contactsIndex = -1;
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().clearContact();
    }

    public void setOnContactsListener(OnContactsListener onContactsListener) {
        this.onContactsListener = onContactsListener;
        // The confirmations that start and advance a run reach saveSendResult only through this
        // registration.
        ConnectionHelper.getBleConnection().setContactListener(contactListener);
    }

    public static class Holder {
        private static final ContactsSender INSTANCE = new ContactsSender();

        private Holder() {
        }
    }

    public static class ContactListener implements CRPContactListener {
        /**
         * Weak, so the listener does not keep the sender alive; once the reference is cleared,
         * every callback does nothing.
         */
        private WeakReference<ContactsSender> weakReference;

        public ContactListener(ContactsSender contactsSender) {
            weakReference = new WeakReference<>(contactsSender);
        }

        private void saveSendResult(int id, boolean isSuccess) {
            Logger.d("saveSendResult: " + id + " - " + isSuccess);
            ContactsSender contactsSender = weakReference.get();
            if (contactsSender == null) {
                return;
            }
            // A failure is reported and nothing schedules a next step, so the run stops at that
            // id.
            if (!isSuccess) {
                contactsSender.onSavedFail(id);
                return;
            }

            // A negative id starts sending the saved contacts.
            if (id < 0) {
                contactsSender.startSendContacts();
            } else {
                // Any successful confirmation returns the run to waiting for confirmations and
                // cancels the timeout.
                contactsSender.hasSendCallBack = true;
                contactsSender.disposeCallbackTimer();
                // A confirmation for any id other than the last one sent is only logged.
                if (contactsSender.contactsIndex != id) {
                    CacheLogger.logWithValue(id, "ContactsSender onSavedSuccess id not match: ");
                    return;
                }
                switch (contactsSender.transType) {
                    case ContactsSender.TRANS_TYPE_AVATAR:
                        contactsSender.delaySendContact(id + 1);
                        break;
                    case ContactsSender.TRANS_TYPE_CONTACTS:
                        contactsSender.sendContactAvatar(id);
                        break;
                    default:
                }
            }
        }

        @Override
        public void onSavedFail(int id) {
            saveSendResult(id, false);
        }

        @Override
        public void onSavedSuccess(int id) {
            saveSendResult(id, true);
        }
    }
}

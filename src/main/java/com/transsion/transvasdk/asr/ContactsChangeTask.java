/*
 * Runnable posted to HWAdapter's handler that, when run there, passes its stored adapter, contact
 * list and context to HWAdapter.runContactsChanged, which sends the list.
 */
package com.transsion.transvasdk.asr;

import android.content.Context;

import java.util.List;

/**
 * 通讯录变更上报任务
 *
 */
public final class ContactsChangeTask implements Runnable {

    public final HWAdapter adapter;
    public final List contacts;
    public final Context context;

    public ContactsChangeTask(HWAdapter adapter, List contacts, Context context) {
        this.adapter = adapter;
        this.contacts = contacts;
        this.context = context;
    }

    @Override
    public final void run() {
        List contacts = this.contacts;
        Context context = this.context;
        HWAdapter.runContactsChanged(adapter, contacts, context);
    }
}

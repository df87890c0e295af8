/*
 * Sends contact lists and app maps, each with the current language tag, to the "hw" target through
 * AiConnectionHelper. One lazily created instance owns a background HandlerThread. Each change
 * request first removes any still-pending request of the same kind by its token, then posts a new
 * task, so only the latest list waits to be sent. The public language overloads store the
 * language, and the posted task reads it later on the handler thread.
 */
package com.transsion.transvasdk.asr;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.transsion.aiconnectionclient.AiConnectionHelper;
import com.transsion.transvasdk.lang.AiLan;

import java.util.List;
import java.util.Map;

public class HWAdapter {

    private static final String TAG = "VASDK-HWAdapter";
    private final Handler handler;
    private AiLan language;

    public static class INSTANCE_HOLDER {

        /**
         * The holder is initialized on the first getInstance call; its two tokens tag posts so
         * contacts and apps can be cancelled separately.
         */
        private final static HWAdapter instance = new HWAdapter();
        private final static Object CONTACT_TOKEN = new Object();
        private final static Object APP_TOKEN = new Object();

        private INSTANCE_HOLDER() {
        }
    }

    public static HWAdapter getInstance() {
        return HWAdapter.INSTANCE_HOLDER.instance;
    }

    private HWAdapter() {
        // Started once with the instance; every send runs on its looper.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void contactsChanged(Context context, List<String> contacts, AiLan language) {
        this.language = language;
        contactsChanged(context, contacts, 0);
    }

    private void contactsChanged(Context context, List<String> contacts, long delay) {
        // Removing by token drops a contacts post that has not run yet, so quick successive
        // updates send only the latest list; a send already running is unaffected.
        handler.removeCallbacksAndMessages(HWAdapter.INSTANCE_HOLDER.CONTACT_TOKEN);
        ContactsPoster.postDelayedContacts(handler, new ContactsChangeTask(this, contacts, context), HWAdapter.INSTANCE_HOLDER.CONTACT_TOKEN, delay);
    }

    public void appsChanged(Context context, Map<String, String> apps, AiLan language) {
        this.language = language;
        appsChanged(context, apps, 0);
    }

    /**
     * Unlike the language overload, this leaves language unchanged, so the send uses whatever
     * language was last stored.
     */
    public void appsChanged(Context context, Map<String, String> apps, long delay) {
        handler.removeCallbacksAndMessages(HWAdapter.INSTANCE_HOLDER.APP_TOKEN);
        AppsPoster.postDelayedApps(handler, new AppsChangeTask(this, apps, context), HWAdapter.INSTANCE_HOLDER.APP_TOKEN, delay);
    }

    // 由投递到handler的任务调用
    public static void runContactsChanged(HWAdapter adapter, List contacts, Context context) {
        adapter.sendContactsChanged(contacts, context);
    }

    // 由投递到handler的任务调用
    public static void runAppsChanged(HWAdapter adapter, Map apps, Context context) {
        adapter.sendAppsChanged(apps, context);
    }

    private void sendContactsChanged(List<String> contacts, Context context) {
        JsonObject params = new JsonObject();
        // The language is read when the task runs, so a change stored before then changes the tag
        // sent.
        params.addProperty("language", language.getTag());
        params.add("contacts", new Gson().toJsonTree(contacts));
        AiConnectionHelper.send(context, "hw", "contactsChanged", params);
    }

    private void sendAppsChanged(Map<String, String> apps, Context context) {
        // Apps are not sent until some language has been stored.
        if (language == null) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("language", language.getTag());
        params.add("apps", new Gson().toJsonTree(apps));
        AiConnectionHelper.send(context, "hw", "appsChanged", params);
    }
}

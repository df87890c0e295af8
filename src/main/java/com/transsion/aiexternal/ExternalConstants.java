/*
 * Collects the names used to reach an external voice assistant app: an intent action, a package,
 * two service class names, a content Uri and keys for wake-up extras, together with a fixed list
 * of allowed package names exposed through a singleton.
 */
package com.transsion.aiexternal;

import app.common.values.Keep2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

@Keep2
public final class ExternalConstants {

    public final static String AI_VOICE_ACTION = "com.transsion.aivoiceassistant.action.AWAKE";
    public final static String AI_VOICE_PACKAGE = "com.transsion.aivoiceassistant";
    public final static String AI_VOICE_SERVICE = "com.transsion.aivoiceassistant.external.VoiceService";
    public final static String AI_VOICE_URL ="content://com.transsion.aivoiceassistant.external.VoiceProvider/show_voice_info";
    public final static String AI_SPORT_HEATH_SERVICE = "com.transsion.aivoiceassistant.external.AIVA2SportHeathServiceConnection";
    /**
     * Holds the same string as AI_VOICE_PACKAGE, so both services are addressed within one
     * package.
     */
    public final static String AI_SPORT_HEATH_PACKAGE = "com.transsion.aivoiceassistant";

    public final static String WAKEUP_APP_CONTENT_KEY="external_content";
    public final static String WAKEUP_APP_VERSION_KEY="external_version";
    public final static String WAKEUP_TYPE_KEY = "wakeup_type";
    public final static String WAKEUP_BY_CONTACT= "wakeup_by_contact";
    public final static String WAKEUP_BY_CLOCK = "wakeup_by_clock";
    public final static String WAKEUP_BY_TEST = "wakeup_by_test";

    /**
     * The private constructor leaves this as the only instance, and since getWhiteListPackageNames
     * is an instance method, callers reach the list through INSTANCE.
     */
    public final static ExternalConstants INSTANCE = new ExternalConstants();
    /**
     * Built once when the class loads, with three package names; arrayListOf copies the array into
     * a mutable ArrayList.
     */
    private final static ArrayList<String> whiteListPackageNames = CollectionsKt.arrayListOf(
        new String[]{"com.transsion.deskclock","com.sh.smart.caller","com.transsion.drivemodelapplication"});

    private ExternalConstants() {
    }

    /**
     * Returns the shared list itself, so any entry a caller adds or removes is seen by every later
     * caller.
     */
    public final ArrayList<String> getWhiteListPackageNames() {
        return whiteListPackageNames;
    }

}

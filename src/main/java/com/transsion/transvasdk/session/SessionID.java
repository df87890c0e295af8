/*
 * Builds one id string per instance at construction and never changes it; Session logs it and
 * SessionRecord uses it as the path prefix of recording file names.
 */
package com.transsion.transvasdk.session;

import text.BuilderAppender;

import android.content.Context;
import android.provider.Settings;

import com.transsion.transvasdk.BuildConfig;
import com.transsion.transvasdk.utils.DebugMode;

import java.util.UUID;

public class SessionID {

    //这里使用AndroidID、oauth、开始时间戳、UUID来生成唯一的sessionID

    private String mSessionID;

    public SessionID(Context context, String oauth) {

        generateSessionID(context, oauth);

    }

    //生成SessionID
    private void generateSessionID(Context context, String oauth) {
        StringBuilder stringBuilder = new StringBuilder();
        String android_id = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);

        //当前时间戳
        long timestamp = System.currentTimeMillis();
        String uuid = UUID.randomUUID().toString();

        // The prefix marks non-release ids: "debug_test@" in a debug build, otherwise
        // "release_debug@" when DebugMode.DEBUG is set, and none in a plain release build.
        if (BuildConfig.DEBUG) {
            stringBuilder.append("debug_test@");
        } else if (DebugMode.DEBUG) {
            stringBuilder.append("release_debug@");
        }

        BuilderAppender.appendAll(stringBuilder, android_id, "@", oauth, "@");
        // The timestamp and random UUID keep two ids apart even for the same device and oauth
        // value.
        stringBuilder.append(timestamp).append("@").append(uuid);

        mSessionID = stringBuilder.toString();
    }

    public String getSessionID() {
        return mSessionID;
    }
}

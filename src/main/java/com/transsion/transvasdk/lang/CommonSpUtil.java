/*
 * Static store for string values kept in one shared SharedPreferences file. init must receive the
 * Application before any read or write, because getInstance opens the file from that context on
 * first use and a null context throws there. The opened instance is cached with double-checked
 * locking, and the volatile field makes it visible to every thread.
 */
package com.transsion.transvasdk.lang;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class CommonSpUtil {
    private static volatile SharedPreferences mSharedPreferences = null;
    private static Application sContext;
    public static void addData(String key, String data) {
        SharedPreferences.Editor ed = getInstance().edit();
        ed.putString(key, data);
        // commit writes synchronously and blocks the caller until the disk write finishes.
        ed.commit();
    }
    public static String readData(String key, String defaultData) {
        return getInstance().getString(key, defaultData);
    }
    public static SharedPreferences getInstance(){
        if(mSharedPreferences == null){
            synchronized (CommonSpUtil.class){
                if(mSharedPreferences == null){
                    mSharedPreferences = sContext.getSharedPreferences("com.transsion.aivoiceassistant_preferences", Context.MODE_PRIVATE);
                }
            }
        }
        return mSharedPreferences;
    }
    public static void init(Application context){
        sContext=context;
        return;
    }
}

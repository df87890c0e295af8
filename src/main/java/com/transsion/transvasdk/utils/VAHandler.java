/*
 * Shares one background HandlerThread among callers identified by tags. The first init starts the
 * thread and an InnerHandler on its looper. deInit removes a tag; once no tags remain, it quits
 * the thread, clears pending messages and nulls the handler. getHandler therefore returns null
 * before the first init and after the last deInit. Tags are kept in a set, so repeated init with
 * one tag counts once.
 */
package com.transsion.transvasdk.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashSet;

public class VAHandler {
    public static final String TAG = "VASDK-Handler";
    /**
     * Volatile because getHandler reads it without the lock that init and deInit hold.
     */
    private volatile Handler mHandler;

    private VAHandler() {}

    public static VAHandler getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * Holder idiom: the singleton is created when getInstance first touches this class.
     */
    public static class HOLDER {
        private static VAHandler INSTANCE = new VAHandler();

        private HOLDER() {}
    }

    private final HashSet<String> tags = new HashSet<>();
    private HandlerThread mHandlerThread = null;

    /**
     * Removing an unknown tag changes nothing unless the set is already empty while a thread
     * exists, which then stops it.
     */
    public void deInit(String tag) {
        synchronized (VAHandler.class) {
            tags.remove(tag);
            if (mHandlerThread != null) {
                if (tags.isEmpty()) {
                    mHandlerThread.quit();
                    mHandlerThread = null;
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
            }
        }
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void init(String tag) {
        synchronized (VAHandler.class) {
            tags.add(tag);
            if (mHandlerThread == null) {
                mHandlerThread = new HandlerThread("VAHandler");
                mHandlerThread.start();
                mHandler = new InnerHandler(mHandlerThread.getLooper());
            }
        }
    }

    /**
     * handleMessage does nothing, so only posted Runnables do work; plain messages are dropped.
     */
    public static class InnerHandler extends Handler {
        public InnerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }
}

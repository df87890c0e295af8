/*
 * A single synthesis request. It carries fixed fields (text, uid, tid, params, forceOnline) and
 * two mutable counters that the model thread updates while it processes the request.
 */
package com.transsion.transvasdk.tts;

import java.util.HashMap;

public class TTSInput {

    private final String text;
    private final String uid;
    private final String tid;
    /**
     * Stored by reference, so later changes made by the caller to the map are visible through
     * getParams.
     */
    private final HashMap<String, String> params;
    private final boolean forceOnline;
    private int progress; //有多少个字了
    /**
     * Stays 0 until setTotalWords is called; the model thread sets it to the text length.
     */
    private int totalWords;

    public TTSInput(String text, String uid, String tid,boolean forceOnline, HashMap<String, String> params,int progess) {
        this.text = text;
        this.uid = uid;
        this.tid = tid;
        this.params = params;
        this.forceOnline = forceOnline;
        this.progress = progess;
    }


    public String getText() {
        return text;
    }

    public String getUid() {
        return uid;
    }

    public String getTid() {
        return tid;
    }

    public boolean isForceOnline() {
        return forceOnline;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

}

/*
 * Holds an access token, refresh token, expiry, open id and unique id. It is built from one of two
 * JSON shapes, copied from another instance, or passed through a Parcel as three strings.
 * VelbeLorResult creates it from "token_info" text and from JSON it assembles itself, then reads
 * these public fields through its getters.
 */
package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import sdklog.AppLog;

import org.json.JSONObject;

public class PalmTokenInfo extends VelbeLorInfo implements Parcelable {
    public  String access_token;
    public  String refresh_token;
    public  int    expires_in;
    public  String openid;
    private long   update_time;
    public String uniqueId;

    public static final Parcelable.Creator<PalmTokenInfo> CREATOR = new Creator<PalmTokenInfo>() {
        @Override
        public PalmTokenInfo createFromParcel( final Parcel source) {
            return new PalmTokenInfo(source);
        }

        @Override
        public PalmTokenInfo[] newArray(final int size) {
            return new PalmTokenInfo[size];
        }
    };

    /**
     * Two response shapes are accepted. If a "token" key exists, only the access and refresh
     * tokens are read, from "token" and "refreshToken", leaving expires_in at 0 and the other
     * fields null. Otherwise the snake-case keys are read, and expires_in defaults to 7199 when it
     * is absent. A parse failure is logged and leaves all fields at their defaults.
     */
    public PalmTokenInfo(final String json) {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("token")) {
                this.access_token = jsonObject.optString("token");
                this.refresh_token = jsonObject.optString("refreshToken");
            } else {
                this.access_token = jsonObject.optString("access_token");
                this.refresh_token = jsonObject.optString("refresh_token");
                this.expires_in = jsonObject.optInt("expires_in", 7199);
                this.openid = jsonObject.optString("open_id");
                this.update_time = jsonObject.optLong("update_time");
                this.uniqueId = jsonObject.optString("unique_id");
                AppLog.logger.info("PalmTokenInfo: uniqueId from JSON is " + (TextUtils.isEmpty(this.uniqueId) ? "null/empty" : "not empty"));
            }
        } catch ( final Exception e) {
            AppLog.logger.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Copies all six fields; passing null throws a NullPointerException.
     */
    public PalmTokenInfo(final PalmTokenInfo palmTokenInfo) {
        this.access_token = palmTokenInfo.access_token;
        this.expires_in = palmTokenInfo.expires_in;
        this.refresh_token = palmTokenInfo.refresh_token;
        this.openid = palmTokenInfo.openid;
        this.update_time = palmTokenInfo.update_time;
        this.uniqueId = palmTokenInfo.uniqueId;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them.
     */
    public PalmTokenInfo( final Parcel source) {
        this.access_token = source.readString();
        this.refresh_token = source.readString();
        this.openid = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Multiplies in long arithmetic so the product cannot overflow int; for example, 7199 gives
     * 7199000.
     */
    public long getExpireTime() {
        return this.expires_in * 1000L;
    }

    public long getLastUpdateTime() {
        return this.update_time;
    }

    /**
     * Uses the snake-case keys the JSON constructor reads and has no "token" key, so the text
     * parses back through that constructor's second branch. Returns null if building the object
     * fails.
     */
    public String toJson() {
        try {
            return new JSONObject().put("access_token", this.access_token).put("refresh_token", this.refresh_token).put("open_id", this.openid).toString();
        } catch ( final Exception e) {
            AppLog.logger.error(Log.getStackTraceString(e));
            return null;
        }
    }

    @Override
    public void writeToParcel( final Parcel dest, final int flags) {
        dest.writeString(this.access_token);
        dest.writeString(this.refresh_token);
        dest.writeString(this.openid);
    }
}

/*
 * Base profile holding nickname, user name and avatar URL, filled from camel-case JSON keys or
 * from a Parcel, and extended by PalmAccountInfo. VelbeLorResult stores it as the user info when
 * the text mentions neither phone nor email. It reads these three fields from either type.
 */
package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import sdklog.AppLog;

import org.json.JSONObject;

class PalmUserInfo implements Parcelable {
    public String nickName;
    public String userName;
    public String avatarUrl;

    public static final Creator<PalmUserInfo> CREATOR = new Creator<PalmUserInfo>() {
        @Override
        public PalmUserInfo createFromParcel( final Parcel source) {
            return new PalmUserInfo(source);
        }

        @Override
        public PalmUserInfo[] newArray(final int size) {
            return new PalmUserInfo[size];
        }
    };

    public PalmUserInfo() {
    }

    /**
     * Missing keys give empty strings; a parse failure is logged and leaves all three fields null.
     */
    public PalmUserInfo( final String json) {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            this.nickName = jsonObject.optString("nickName");
            this.userName = jsonObject.optString("userName");
            this.avatarUrl = jsonObject.optString("avatarUrl");
        } catch ( final Exception e) {
            AppLog.logger.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; PalmAccountInfo writes these
     * same three first, in the same order.
     */
    public PalmUserInfo( final Parcel source) {
        this.nickName = source.readString();
        this.userName = source.readString();
        this.avatarUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( final Parcel dest, final int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.userName);
        dest.writeString(this.avatarUrl);
    }
}

/*
 * Holds an authorization code and an open id, filled from the "auth_code" and "open_id" JSON keys
 * or carried through a Parcel as two strings. VelbeLorResult picks this type when the token_info
 * text contains "auth_code" and exposes it through getAuthCode and getOpenid.
 */
package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

class VelbeLorCodeInfo extends VelbeLorInfo implements Parcelable {
    public String authCode;
    public String openid;

    public static final Parcelable.Creator<VelbeLorCodeInfo> CREATOR = new Creator<VelbeLorCodeInfo>() {
        @Override
        public VelbeLorCodeInfo createFromParcel( final Parcel source) {
            return new VelbeLorCodeInfo(source);
        }

        @Override
        public VelbeLorCodeInfo[] newArray(final int size) {
            return new VelbeLorCodeInfo[size];
        }
    };

    public VelbeLorCodeInfo( final Parcel source) {
        this.authCode = source.readString();
        this.openid = source.readString();
    }

    /**
     * A parse failure goes to printStackTrace rather than the SDK logger and leaves both fields
     * null; missing keys give empty strings.
     */
    public VelbeLorCodeInfo(final String json) {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            this.authCode = jsonObject.optString("auth_code");
            this.openid = jsonObject.optString("open_id");
        } catch ( final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( final Parcel dest, final int flags) {
        dest.writeString(this.authCode);
        dest.writeString(this.openid);
    }
}

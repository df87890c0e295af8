/*
 * Holds a full account profile parsed from a JSON object and passed between components as a
 * Parcelable, adding contact, location and account-state fields to the inherited nickname, user
 * name and avatar. The Parcel constructor and writeToParcel share one fixed field order, starting
 * with the three inherited strings. VelbeLorResult creates this type when user info text mentions
 * phone or email. It also reads openId and uniqueId from it to build token info from a raw access
 * token.
 */
package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import sdklog.AppLog;

import org.json.JSONObject;

class PalmAccountInfo extends PalmUserInfo {
    public String  phone;
    public String  birthday;
    public int     gender;
    public String  country;
    public String  state;
    public String  city;
    public String  profession;
    public String  email;
    public boolean states;
    public boolean existPassword;
    public String  fullName;
    public String  signature;
    public int     usernameModifyRemainTimes;
    public String  xuanniaoId;
    public boolean haveAddress;
    public String  openId;
    public String  uniqueId;

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array whose slots are
     * all null.
     */
    public static final Parcelable.Creator<PalmAccountInfo> CREATOR = new Creator<PalmAccountInfo>() {
        @Override
        public PalmAccountInfo createFromParcel( final Parcel source) {
            return new PalmAccountInfo(source);
        }

        @Override
        public PalmAccountInfo[] newArray(final int size) {
            return new PalmAccountInfo[size];
        }
    };

    public PalmAccountInfo() {
    }

    /**
     * Missing keys fall back to org.json defaults: an empty string for text, 0 for gender and
     * usernameModifyRemainTimes, and false for the flags. The keys here are lower-case "nickname"
     * and "username", unlike the camel-case keys in the base class's JSON constructor. If the text
     * is not a JSON object, the error is logged and every field keeps its Java default.
     */
    public PalmAccountInfo( final String jsonString) {
        try {
            final JSONObject object = new JSONObject(jsonString);
            this.nickName = object.optString("nickname");
            this.userName = object.optString("username");
            this.avatarUrl = object.optString("avatarUrl");
            this.phone = object.optString("phone");
            this.birthday = object.optString("birthday");
            this.gender = object.optInt("gender");
            this.state = object.optString("state");
            this.city = object.optString("city");
            this.country = object.optString("country");
            this.profession = object.optString("profession");
            this.email = object.optString("email");
            this.states = object.optBoolean("states");
            this.existPassword = object.optBoolean("existPassword");
            this.fullName = object.optString("fullName");
            this.signature = object.optString("signature");
            this.usernameModifyRemainTimes = object.optInt("usernameModifyRemainTimes");
            this.xuanniaoId = object.optString("xuanniaoId");
            this.haveAddress = object.optBoolean("haveAddress");
            this.openId = object.optString("openId");
            this.uniqueId = object.optString("uniqueId");
            // uniqueId is accepted under either "uniqueId" or "unique_id"; the snake-case key is
            // tried only when the camel-case one is missing or empty.
            if (TextUtils.isEmpty(this.uniqueId)) {
                this.uniqueId = object.optString("unique_id");
            }
            // Logs only whether an id was found, never its value.
            AppLog.logger.info("PalmAccountInfo: uniqueId from JSON is " + (TextUtils.isEmpty(this.uniqueId) ? "null/empty" : "not empty"));
        } catch ( final Exception e) {
            AppLog.logger.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes, with strings, ints and one-byte booleans
     * interleaved. A change on one side must be mirrored on the other, or every later field is
     * read from the wrong position.
     */
    public PalmAccountInfo( final Parcel source) {
        this.nickName = source.readString();
        this.userName = source.readString();
        this.avatarUrl = source.readString();
        this.phone = source.readString();
        this.birthday = source.readString();
        this.gender = source.readInt();
        this.state = source.readString();
        this.city = source.readString();
        this.country = source.readString();
        this.profession = source.readString();
        this.email = source.readString();
        // Booleans travel as a single byte, and any non-zero value counts as true.
        this.states = source.readByte() != 0;
        this.existPassword = source.readByte() != 0;
        this.fullName = source.readString();
        this.signature = source.readString();
        this.usernameModifyRemainTimes = source.readInt();
        this.xuanniaoId = source.readString();
        this.haveAddress = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the Parcel constructor reads, with booleans as a 1 or 0 byte.
     */
    @Override
    public void writeToParcel( final Parcel dest, final int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.userName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.phone);
        dest.writeString(this.birthday);
        dest.writeInt(this.gender);
        dest.writeString(this.state);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.profession);
        dest.writeString(this.email);
        dest.writeByte((byte) (this.states ? 1 : 0));
        dest.writeByte((byte) (this.existPassword ? 1 : 0));
        dest.writeString(this.fullName);
        dest.writeString(this.signature);
        dest.writeInt(this.usernameModifyRemainTimes);
        dest.writeString(this.xuanniaoId);
        dest.writeByte((byte) (this.haveAddress ? 1 : 0));
    }
}

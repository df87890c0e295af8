/*
 * Describes a logged-in account for a target app as a Parcelable with plain getters and setters.
 * Logged state is derived only from whether loggedId is non-empty. The parcel carries all five
 * fields in a fixed order that the Parcel constructor and writeToParcel share.
 */
package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PalmLoggedInfo implements Parcelable {

    private String loggedId;
    private String nickName;
    private String userName;
    private String avatarUrl;
    private String targetApp;

    public PalmLoggedInfo() {
    }

    /**
     * The field order is nickName, userName, avatarUrl, loggedId, targetApp, which matches
     * writeToParcel rather than the declaration order.
     */
    public PalmLoggedInfo(Parcel in) {
        this.nickName = in.readString();
        this.userName = in.readString();
        this.avatarUrl = in.readString();
        this.loggedId = in.readString();
        this.targetApp = in.readString();
    }

    public static final Creator<PalmLoggedInfo> CREATOR = new Creator<PalmLoggedInfo>() {
        @Override
        public PalmLoggedInfo createFromParcel(Parcel in) {
            return new PalmLoggedInfo(in);
        }

        @Override
        public PalmLoggedInfo[] newArray(int size) {
            return new PalmLoggedInfo[size];
        }
    };

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getLoggedId() {
        return loggedId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTargetApp() {
        return targetApp;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * True only when loggedId is neither null nor empty; a name or avatar alone does not count as
     * logged in.
     */
    public boolean isLogged() {
        return !TextUtils.isEmpty(loggedId);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setLoggedId(String loggedId) {
        this.loggedId = loggedId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same sequence the Parcel constructor reads, or the fields come back shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.userName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.loggedId);
        dest.writeString(this.targetApp);
    }
}

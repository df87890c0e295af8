// Stand-in for the AIoT audio-link service's earbuds info bean (its AIDL parcelable, in no file
// and served by no registry). The tree reads none of its members, so it carries no fields: it
// writes nothing to a parcel and reads nothing back.
package org.bradarex.transsion.aiot.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioLinkEarBudsInfo implements Parcelable {
    public AudioLinkEarBudsInfo() {
    }

    public static final Creator<AudioLinkEarBudsInfo> CREATOR = new Creator<AudioLinkEarBudsInfo>() {
        @Override
        public AudioLinkEarBudsInfo createFromParcel(Parcel in) {
            return new AudioLinkEarBudsInfo();
        }

        @Override
        public AudioLinkEarBudsInfo[] newArray(int size) {
            return new AudioLinkEarBudsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

/*
 * Tracks one pending authorization request: its parameters, its mode flags and a remote callback
 * that receives the outcome, passed between processes as a Parcelable. onCancel, setException and
 * setResult each call the callback if there is one and log any failure. Each then removes the
 * request's id from the manager's requests, but only when a manager has been set. The id is
 * generated at construction and carried through the parcel, so a rebuilt copy keeps it. The
 * manager is not parcelled and has to be set again on the receiving side before finishing removes
 * anything.
 */
package com.transsion.palmsdk.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.auth.AuthHost;

import app.seltalio.VelbeLorManager;

import sdklog.AppLog;

public class VelbeLorRequest implements Parcelable {
    private final boolean isFullSDK;
    private       boolean        isSilentMode = false;
    private final String         authRequestId;
    private final VelbeLorParam  velbeLorParam;
    /**
     * May be null. In a copy rebuilt from a parcel it is the interface obtained from the strong
     * binder, so calls on it go back over Binder to the sender's object.
     */
    private final AuthHost       response;
    private       boolean        isHostMode   = false;
    /**
     * Set only through setAuthManager; while it is null, finishing a request removes nothing.
     */
    private       VelbeLorManager authManager;

    public static final Creator<VelbeLorRequest> CREATOR = new Creator<VelbeLorRequest>() {
        @Override
        public VelbeLorRequest createFromParcel( final Parcel source) {
            return new VelbeLorRequest(source);
        }

        @Override
        public VelbeLorRequest[] newArray(final int size) {
            return new VelbeLorRequest[size];
        }
    };

    public VelbeLorRequest(final VelbeLorParam velbeLorParam, final boolean isFullSDK, final AuthHost response) {
        this.velbeLorParam = velbeLorParam;
        this.isFullSDK = isFullSDK;
        this.response = response;
        // Each new request gets a fresh id from AppLog.randomState(); silent mode and host mode
        // start false.
        this.authRequestId = AppLog.randomState();
    }

    /**
     * Reads in the same order writeToParcel writes, with booleans as ints where only 1 means true.
     */
    public VelbeLorRequest( final Parcel source) {
        this.authRequestId = source.readString();
        this.isFullSDK = source.readInt() == 1;
        this.isSilentMode = source.readInt() == 1;
        this.velbeLorParam = source.readParcelable(VelbeLorParam.class.getClassLoader());
        this.response = AuthHost.AuthRemoteCallback.asInterface(source.readStrongBinder());
        this.isHostMode = (source.readInt() == 1);
    }

    /**
     * Runs after every outcome even when the callback threw, so a finished request is still
     * removed from the manager's requests.
     */
    private void finishRequest() {
        if (this.authManager != null) {
            String id = this.authRequestId;
            this.authManager.requests.remove(id);
            AppLog.logger.info("end request id = " + id);
        }
    }

    public void setHostMode(boolean hostMode) {
        this.isHostMode = hostMode;
    }

    public boolean isHostMode() {
        return this.isHostMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VelbeLorParam getAuthParam() {
        return this.velbeLorParam;
    }

    public String getAuthRequestId() {
        return this.authRequestId;
    }

    public boolean isFullSDK() {
        return this.isFullSDK;
    }

    public boolean isSilentMode() {
        return this.isSilentMode;
    }

    public void onCancel() {
        try {
            if (this.response != null) {
                this.response.onCancel();
            }
        } catch ( final Exception e) {
            AppLog.logger.error(Log.getStackTraceString(e));
        }
        this.finishRequest();
    }

    public void setAuthManager( final VelbeLorManager authManager) {
        this.authManager = authManager;
    }

    /**
     * Packs the code under "error_code" and the message under "error_message" into a Bundle and
     * delivers it through onResult, the same callback that success uses. Only RemoteException is
     * caught here, while the other two outcome methods catch any Exception.
     */
    public void setException(int errorCode, final String message) {
        try {
            if (this.isHostMode) {
                // host mode always reports this fixed error code
                errorCode = 49999;
            }
            if (this.response != null) {
                final Bundle data = new Bundle();
                data.putInt("error_code", errorCode);
                data.putString("error_message", message);
                this.response.onResult(data);
            }
        } catch ( final RemoteException e) {
            AppLog.logger.error(Log.getStackTraceString(e));
        }
        this.finishRequest();
    }

    public void setResult( final Bundle data) {
        try {
            if (this.response != null) {
                this.response.onResult(data);
            }
        } catch ( final Exception e) {
            AppLog.logger.error(Log.getStackTraceString(e));
        }
        this.finishRequest();
    }

    public void setSilentMode(final boolean silentMode) {
        this.isSilentMode = silentMode;
    }

    /**
     * Host mode always turns off the previous-login option; otherwise the parameter object
     * decides, and it must be non-null.
     */
    public boolean showPrevLogin() {
        return !this.isHostMode && this.velbeLorParam.isShowPrevLogin();
    }

    /**
     * Booleans travel as 1 or 0 ints, and a null callback is written as a null binder.
     */
    @Override
    public void writeToParcel( final Parcel dest, final int flags) {
        dest.writeString(this.authRequestId);
        dest.writeInt(this.isFullSDK ? 1 : 0);
        dest.writeInt(this.isSilentMode ? 1 : 0);
        dest.writeParcelable(this.velbeLorParam, flags);
        dest.writeStrongBinder(this.response != null ? this.response.asBinder() : null);
        dest.writeInt(this.isHostMode ? 1 : 0);
    }
}

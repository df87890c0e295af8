/*
 * Handles a failed location-settings check from Google Play services. A resolvable
 * RESOLUTION_REQUIRED failure opens the system resolution dialog on the Activity under
 * owner.requestCode. SETTINGS_CHANGE_UNAVAILABLE asks the owner to retry its pendingRequest. The
 * remaining cases report locationServicesDisabled through ErrorCallback.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.app.Activity;
import android.content.IntentSender;

import callbacks.ErrorCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;

/**
 * 解析失败监听器
 * 处理Google Play Services API解析失败的情况
 * 支持重试机制和错误处理
 */
public final class ResolutionFailureListener implements OnFailureListener {
    
    public final ConnectionEvents owner;
    public final Activity activity;
    public final ErrorCallback result;
    
    public ResolutionFailureListener(ConnectionEvents owner,
                              Activity activity,
                              ErrorCallback result) {
        this.owner = owner;
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public final void onFailure(@androidx.annotation.NonNull Exception e) {
        // ResolvableApiException extends ApiException, so it must be tested before the cast below.
        if (e instanceof ResolvableApiException) {
            // 如果Activity为空，不尝试解析
            if (activity == null) {
                // A resolution dialog needs an Activity, so without one the failure is reported at
                // once.
                result.onError(ErrorCodes.locationServicesDisabled);
            } else {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                
                if (resolvable.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // The user's choice is delivered to the Activity's result callback under
                        // owner.requestCode.
                        resolvable.startResolutionForResult(activity, owner.requestCode);
                    } catch (IntentSender.SendIntentException sendEx) {
                        result.onError(ErrorCodes.locationServicesDisabled);
                    }
                } else {
                    result.onError(ErrorCodes.locationServicesDisabled);
                }
            }
        } else {
            ApiException apiException = (ApiException) e;
            
            // This status means the settings cannot be fixed through a dialog, so the owner's
            // pending request is tried again.
            if (apiException.getStatusCode() == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                // 重试机制
                owner.retryRequest(owner.pendingRequest);
            } else {
                result.onError(ErrorCodes.locationServicesDisabled);
            }
        }
    }

}

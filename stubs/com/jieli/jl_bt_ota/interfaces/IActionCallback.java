package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

/**
 * Stand-in for the JieLi OTA SDK's callback of one request to the device: its result or an error.
 */
public interface IActionCallback<T> {
    void onSuccess(T result);

    void onError(BaseError error);
}

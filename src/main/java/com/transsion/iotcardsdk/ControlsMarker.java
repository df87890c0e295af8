package com.transsion.iotcardsdk;

import android.os.IInterface;

/**
 * Adds nothing beyond IInterface, so implementers only need asBinder.
 */
public interface ControlsMarker extends IInterface {
// Empty interface, no methods
}

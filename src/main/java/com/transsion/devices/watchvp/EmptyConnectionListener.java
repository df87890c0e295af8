/*
 * Implements VolumeCallback without declaring any members of its own.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.VolumeWatcher.VolumeCallback;

public final class EmptyConnectionListener implements VolumeCallback {
}

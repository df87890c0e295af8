/*
 * Binder stub for IDeviceFactory that adds no members of its own.
 */
package com.transsion.iotcardsdk;

import ipc.IDeviceFactory;

public final class DeviceFactory extends IDeviceFactory.Stub {
}

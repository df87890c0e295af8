/*
 * Joins the sender and receiver contracts into one device interface.
 */
package com.transsion.wearablelinksdk;

import app.common.values.Keep2;

@Keep2
public interface ITransHealthDevice extends ITransHealthDeviceSender, ITransHealthDeviceReceiver {
}

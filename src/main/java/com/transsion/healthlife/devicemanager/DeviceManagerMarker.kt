/*
 * Empty marker interface; it declares no members for implementers.
 */
package com.transsion.healthlife.devicemanager

interface DeviceManagerMarker {
}

/*
 * Declares DeviceCallback as an interface with no members.
 */
package com.transsion.common.device

interface DeviceCallback {

}

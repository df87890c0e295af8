/*
 * Declares a final class with no fields, no methods and no behavior of its own.
 */
package com.transsion.module.device.utils;

public final class DeviceUtilsHolder {}

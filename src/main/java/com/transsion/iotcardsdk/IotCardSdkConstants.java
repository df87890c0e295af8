/*
 * Declares no constants or other members, and final blocks subclassing.
 */
package com.transsion.iotcardsdk;

public final class IotCardSdkConstants {
}

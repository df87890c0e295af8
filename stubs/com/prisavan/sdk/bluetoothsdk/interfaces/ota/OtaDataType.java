/*
 * Stand-in for the prisavan watch SDK's OTA data kinds (the SDK is not served): what an OTA
 * packet carries. The tree sends pictures (the social-app icons) only.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ota;

public enum OtaDataType {
    Firmware,
    Picture,
    Font
}

/*
 * Stand-in for the prisavan watch SDK's AI feature type (the SDK is not served): the feature an AI
 * report of the watch is about.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum AiType {
    Watchface
}

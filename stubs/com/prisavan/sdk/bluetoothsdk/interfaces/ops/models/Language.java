/*
 * Stand-in for the prisavan watch SDK's watch language, which no registry serves. The device info
 * only carries it (the current one and the supported ones); nothing in the app reads its parts.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class Language {
}

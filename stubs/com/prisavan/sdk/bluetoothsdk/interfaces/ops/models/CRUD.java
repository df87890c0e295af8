/*
 * Stand-in for the prisavan watch SDK's edit operation, which no registry serves: whether an
 * alarm frame adds a new alarm or changes a stored one.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum CRUD {
    Create,
    Update
}

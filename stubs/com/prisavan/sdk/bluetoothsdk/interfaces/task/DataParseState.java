/*
 * Stand-in for the prisavan watch SDK's reply parse state, which no registry serves: a task's reply
 * is complete (DONE), malformed (ERROR), or still waiting for more packets (CONTINUE).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

public enum DataParseState {
    CONTINUE,
    DONE,
    ERROR
}

package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) a read of the watch's alarm
 * list is handed with; its callers keep it only.
 */
public interface IAlarm2DataReadListener extends com.veepoo.protocol.listener.base.IListener {
}

package ble;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

/**
 * Stand-in for the BLE library's write callback (the library is not served): the reply code of
 * one write to the watch. The watch SDK's command classes take it as their write response.
 */
public interface BleCallback extends IBleWriteResponse {
}

/*
 * Maps the protocol version string sent by the device onto the shared connection config, acting
 * only on the first call made while a callback is set. V1 fixes the packet size and dispatches
 * command 2, while V2 or V3 instead queues a frame of type 5 whose payload comes from
 * BufferPool.toBytes(512).
 */
package ble.device.state;

import com.caltenex.ble.conn.type.CRPProtocolVersion;
import com.caltenex.ble.util.BleLog;

import app.util.BufferPool;
import command.CommandDispatcher;
import palm.buffer.CommandQueue;
import palm.buffer.Frame;
import protocol.DeviceProtocolConfig;

public final class ProtocolVersionHandler {
    public DefaultProtocolCallback callback;
    public boolean reported;

    public static final class InstanceHolder {
        public static final ProtocolVersionHandler INSTANCE = new ProtocolVersionHandler();
    }

    public final void handleProtocolVersion(String version) {
        if (callback == null) {
            return;
        }
        if (reported) {
            return;
        }
        reported = true;
        BleLog.d("onProtocolVersion: ".concat(version));
        CRPProtocolVersion currentVersion;
        // Only the exact strings DRAVELIO-V2 and DRAVELIO-V3 upgrade; anything else, case variants
        // included, is treated as V1.
        switch (version) {
            case "DRAVELIO-V2":
                currentVersion = CRPProtocolVersion.V2;
                break;
            case "DRAVELIO-V3":
                currentVersion = CRPProtocolVersion.V3;
                break;
            default:
                currentVersion = CRPProtocolVersion.V1;
                break;
        }
        DeviceProtocolConfig config = DeviceProtocolConfig.GattConnectionHolder.INSTANCE;
        config.protocolVersion = currentVersion;
        // Example: "DRAVELIO-V1" or "dravelio-v2" gives V1, so packetSize becomes 20 and
        // dispatch(2) runs; "DRAVELIO-V3" leaves packetSize unchanged and enqueues the frame.
        if (currentVersion == CRPProtocolVersion.V1) {
            config.packetSize = 20;
            CommandDispatcher.InstanceHolder.INSTANCE.dispatch(2);
        } else {
            byte[] payload = BufferPool.toBytes(512);
            Frame frame = new Frame(5, payload);
            CommandQueue.CommandQueueHolder.INSTANCE.enqueue(frame);
        }
    }

}

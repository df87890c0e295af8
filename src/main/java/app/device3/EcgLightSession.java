/*
 * Holds a connection, a device address and two light-data callbacks on top of what it inherits
 * from a_2; it adds no methods of its own.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IECGLightDataCallback;
import com.veepoo.protocol.listener.data.ILightDataCallBack;

public final class EcgLightSession extends com.veepoo.protocol.a_2 {

    public com.inuker.bluetooth.library.a_2 client;
    public String mac;
    public ILightDataCallBack lightDataCallBack;
    public IECGLightDataCallback lightCallback;

}

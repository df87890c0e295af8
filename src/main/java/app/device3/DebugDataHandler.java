/*
 * Decodes debug status packets. The listener passed to a() is stored before the packet is handled,
 * and each packet of 20 bytes or more becomes an F2DebugStatusTask that is handed to the inherited
 * a(Runnable).
 */
package app.device3;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IF2DebugListener;

public final class DebugDataHandler extends com.veepoo.protocol.a_2 {

    public IF2DebugListener listener;


    @Override // com.veepoo.protocol.a_2
    public final void a(byte[] bArr, IListener iListener) {
        this.listener = (IF2DebugListener) iListener;
        handler(bArr);
    }

    @Override // com.veepoo.protocol.a_2
    public final void handler(byte[] bArr) {
        // The inherited handler runs first, even for short packets. After that, packets under 20
        // bytes stop here. Otherwise byte 1 equal to 1 gives a true flag, and byte 2 is passed
        // along unchanged.
        super.handler(bArr);
        int length = bArr.length;
        if (length < 20) {
            return;
        }
        boolean z = bArr[1] == 1;
        byte b = bArr[2];
        a(new F2DebugStatusTask(this, b, z));
    }
}

/*
 * Runnable that chooses one of three actions from an integer type code fixed at construction. It
 * casts the stored target to the class that action needs, so one Runnable class can serve
 * unrelated targets.
 */
package ui.edittext;

import androidx.camera.core.processing.G_2;

import com.transsion.widgetslib.widget.editext.OSMaterialEditText;

import io.grpc.B0_2;
import io.grpc.internal.l_2;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        // A target whose class does not match its type code fails with ClassCastException. Type 1
        // skips e() while n is true. Any code other than 0 or 1 falls through to the default
        // branch.
        switch (i) {
            case 0:
                ((OSMaterialEditText) obj).c();
                return;
            case 1:
                G_2 multiplexInputProcessor = (G_2) obj;
                if (!multiplexInputProcessor.n) {
                    multiplexInputProcessor.e();
                }
                break;
            default:
                // The a() call runs only when e is non-null and its a field has neither c nor b
                // set. d is cleared in every case, even when e is null.
                l_2 oDeltaInputStream = (l_2) obj;
                B0_2.c_2 floorProcessor = oDeltaInputStream.e;
                if (floorProcessor != null) {
                    B0_2.b_2 timeoutStatsBuilder = floorProcessor.a;
                    if (!timeoutStatsBuilder.c && !timeoutStatsBuilder.b) {
                        floorProcessor.a();
                    }
                }
                oDeltaInputStream.d = null;
                return;
        }
    }
}

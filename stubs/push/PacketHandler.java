/*
 * Stand-in for the SiFli push SDK's push-info maker (push.PacketHandler): the order, names and
 * split in which the SDK sends a face's files are not in the tree, so makePushInfos ends on its
 * caller's failure path (PushInfoMakerTask reports code 100 through the listener) instead of
 * sending files in a made-up layout.
 */
package push;

import com.sifli.siflicore.error.SFException;

import java.util.ArrayList;

public final class PacketHandler {
    /** Hears the result of PushInfoMakerTask. */
    public PushInfoListener listener;

    public static PushInfo makePushInfos(ArrayList files, int maxDataLen, boolean needSplit) throws SFException {
        throw new SFException(100, "the SDK's push-info layout is not available");
    }
}

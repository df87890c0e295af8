/*
 * Stand-in for the SiFli push SDK's reply class push.response.FileDataRsp (not in the tree):
 * the watch's reply to a file data slice (type 5): its code and, where sent, the 1-based slice index to continue from (-1 when absent). The reply parser (BleNotifyHandler) fills it.
 */
package push.response;

import responses.AuthInfo;

public final class FileDataRsp extends AuthInfo {
    public long continueIndex;

    public FileDataRsp(int type, int result) {
        super(type, result);
    }
}

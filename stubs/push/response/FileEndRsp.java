/*
 * Stand-in for the SiFli push SDK's reply class push.response.FileEndRsp (not in the tree):
 * the watch's reply to file end (type 7): its code. The reply parser (BleNotifyHandler) fills it.
 */
package push.response;

import responses.AuthInfo;

public final class FileEndRsp extends AuthInfo {
    public FileEndRsp(int type, int result) {
        super(type, result);
    }
}

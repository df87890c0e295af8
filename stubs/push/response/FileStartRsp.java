/*
 * Stand-in for the SiFli push SDK's reply class push.response.FileStartRsp (not in the tree):
 * the watch's reply to file start (type 3): its code. The reply parser (BleNotifyHandler) fills it.
 */
package push.response;

import responses.AuthInfo;

public final class FileStartRsp extends AuthInfo {
    public FileStartRsp(int type, int result) {
        super(type, result);
    }
}

/*
 * Stand-in for the SiFli push SDK's reply class push.response.FileStartedRsp (not in the tree):
 * the watch's reply to entire end (type 9): its code. The reply parser (BleNotifyHandler) fills it.
 */
package push.response;

import responses.AuthInfo;

public final class FileStartedRsp extends AuthInfo {
    public FileStartedRsp(int type, int result) {
        super(type, result);
    }
}

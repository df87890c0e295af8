/*
 * Stand-in for the SiFli push SDK's reply class push.response.FileSpaceRsp (not in the tree):
 * the watch's reply to the file-space request (type 14): its code. The reply parser (BleNotifyHandler) fills it.
 */
package push.response;

import responses.AuthInfo;

public final class FileSpaceRsp extends AuthInfo {
    public FileSpaceRsp(int type, int result) {
        super(type, result);
    }
}

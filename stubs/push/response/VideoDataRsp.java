/*
 * Stand-in for the SiFli push SDK's reply class push.response.VideoDataRsp (not in the tree):
 * the watch's reply to a preview-video data frame (type 16): its code. The reply parser (BleNotifyHandler) fills it.
 */
package push.response;

import responses.AuthInfo;

public final class VideoDataRsp extends AuthInfo {
    public VideoDataRsp(int type, int result) {
        super(type, result);
    }
}

/*
 * Stand-in for the SiFli push SDK's reply class push.response.EntireEndRsp (not in the tree):
 * the watch's lose-check / entire-end notice (type 10): its code and the 1-based order number of the slice it expects next. The reply parser (BleNotifyHandler) fills it.
 */
package push.response;

import responses.AuthInfo;

public final class EntireEndRsp extends AuthInfo {
    public long expectedOrderNumber;

    public EntireEndRsp(int type, int result) {
        super(type, result);
    }
}

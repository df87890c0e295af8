// Stand-in for the account server's request envelope (the sign-in service's CommReq). The real one
// wraps the request for that server with the given cipher; its envelope is not known here, so the
// request's own data is kept as the body as it is and the cipher is not used.
package com.transsion.xuanniao.account.model.data;

import android.content.Context;

public final class CommReq {
    private CommReq() {
    }

    public static Object generateReq(Context context, Object cipher, Object data) {
        return data;
    }
}

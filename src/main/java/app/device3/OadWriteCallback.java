package app.device3;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

public final class OadWriteCallback implements IBleWriteResponse {

    // The OAD controller this callback reports to
    public final OadController owner;

    public OadWriteCallback(final OadController controller) {
        owner = controller;
    }

    /**
     * The status is not checked. Every write response, failed or not, hands the same follow-up to
     * the owner.
     */
    @Override
    public final void onResponse(final int status) {
        // Upon write response, post an action to the owner's handler
        com.tencent.qgame.quavivio.mix.d_2 action = new com.tencent.qgame.quavivio.mix.d_2(this);
        owner.a(action);
    }
}

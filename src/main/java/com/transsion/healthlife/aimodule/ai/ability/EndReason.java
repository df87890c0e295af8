package com.transsion.healthlife.aimodule.ai.ability;

/**
 * Why a voice turn ended: with an error, cancelled, for an unknown reason, or stopped; mEndDesc
 * names it in log lines.
 */
public enum EndReason {
    END_ERROR("error"),
    END_CANCEL("cancel"),
    END_UN_KNOW("unknown"),
    END_STOP("stop");

    public final String mEndDesc;

    EndReason(String endDesc) {
        mEndDesc = endDesc;
    }
}

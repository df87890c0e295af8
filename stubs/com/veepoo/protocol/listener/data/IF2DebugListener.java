package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.DebugCmd;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told when one of the watch's
 * debug switches changes (named here after its call).
 */
public interface IF2DebugListener extends com.veepoo.protocol.listener.base.IListener {
    void onIF2DebugStatusChanged(boolean enabled, DebugCmd cmd);
}

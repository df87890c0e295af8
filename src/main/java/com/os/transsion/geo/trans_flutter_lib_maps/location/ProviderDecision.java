package com.os.transsion.geo.trans_flutter_lib_maps.location;

/**
 * What LocationManagerClient does with one fix: process it or not, and whether the current
 * provider follows the fix's provider. The reason is logged.
 */
public final class ProviderDecision {
    public final String reason;
    public final boolean shouldProcessUpdate;
    public final boolean needsProviderSwitch;

    public ProviderDecision(String reason, boolean shouldProcessUpdate, boolean needsProviderSwitch) {
        this.reason = reason;
        this.shouldProcessUpdate = shouldProcessUpdate;
        this.needsProviderSwitch = needsProviderSwitch;
    }
}

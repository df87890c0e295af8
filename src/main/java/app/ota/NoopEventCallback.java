/*
 * Event callback that overrides nothing, so every event gets BtEventCallback's inherited
 * behaviour.
 */
package app.ota;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;

public final class NoopEventCallback extends BtEventCallback {
}

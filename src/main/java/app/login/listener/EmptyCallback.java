/*
 * Implements TpmsDelegator.TpmsCallback and declares no members of its own.
 */
package app.login.listener;

import tpms.delegator.TpmsDelegator;

public final class EmptyCallback implements TpmsDelegator.TpmsCallback {
}

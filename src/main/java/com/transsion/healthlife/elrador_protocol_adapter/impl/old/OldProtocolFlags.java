/*
 * Holds one process-wide mutable boolean switch, which starts out false.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.old;

public final class OldProtocolFlags {

    public static boolean enabled = false;
}

package ble.opcode;

import java.util.UUID;

/**
 * Stand-in for the VeePoo SDK's UUID table (ble.opcode.BleUuids, the base of OpcodeNames): the tree
 * names these but holds no values; the numbers are this build's own (a real watch would not
 * understand them). The write characteristics sit in the command service of {@link CommandCode}.
 */
public class BleUuids {
    /** The command service's write characteristic, and the second and third ones some watches add. */
    public static UUID writeCharUuid = UUID.fromString("0000d0a1-0000-1000-8000-00805f9b34fb");
    public static UUID secondWriteCharUuid = UUID.fromString("0000d0a3-0000-1000-8000-00805f9b34fb");
    public static UUID thirdWriteCharUuid = UUID.fromString("0000d0a4-0000-1000-8000-00805f9b34fb");
}

/*
 * Declares an empty final implementation of the protocol callback interface.
 */
package ble.device.state;

public final class DefaultProtocolCallback implements ProtocolCallback {

}

/*
 * Stand-in for the prisavan watch SDK's notify listener (the SDK is not served): a value the
 * watch notified on a characteristic of a service, handed on by the SDK's notify dispatcher.
 */
package listeners;

public abstract class NotifyListener {
    public abstract void dispatchNotify(String serviceUuid, String characteristicUuid, byte[] data);
}

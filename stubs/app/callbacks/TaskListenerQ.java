/*
 * Stand-in for one of the prisavan watch SDK's dispatcher listener types (the SDK is not served;
 * the tree names it only where BluetoothSdk adds it to and removes it from its dispatcher list).
 */
package app.callbacks;

public interface TaskListenerQ {
}

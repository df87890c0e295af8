/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the Bluetooth
 * options the app gives the SDK when it builds it (the largest MTU it asks the watch for).
 */
package app.bluetooth

class BluetoothConfig(val mtu: Int)

/*
 * Holds a nullable DeviceMenuCallbacks reference and declares a listener interface with no
 * members.
 */
package app.device.menu

class MenuHolder {

   var device:DeviceMenuCallbacks?=null;
   interface MenuHolderListener{}
}

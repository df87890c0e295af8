/*
 * Stand-in for the FC watch SDK's device connection under the name some files import it by; the
 * class is connection.DeviceConnection.
 */
package connector

typealias DeviceConnection = connection.DeviceConnection

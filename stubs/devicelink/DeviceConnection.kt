/*
 * Stand-in for the FC watch SDK's device connection and live connection under the names the
 * zaltavo files import them by; the classes are in package connection.
 */
package devicelink

typealias DeviceConnection = connection.DeviceConnection
typealias ConnectionClient = connection.ConnectionClient

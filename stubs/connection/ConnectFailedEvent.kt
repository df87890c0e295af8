/*
 * Stand-in for the FC watch SDK's connection event (not served): a connect that could not start.
 */
package connection

class ConnectFailedEvent

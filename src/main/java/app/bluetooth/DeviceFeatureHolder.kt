/*
 * Holds a device connection as a FeatureBinding; the two feature arguments are constructor
 * parameters only and are not kept as properties.
 */
package app.bluetooth

import connector.DeviceConnection

internal class DeviceFeatureHolder(
    val connector: DeviceConnection,
    configFeature: DeviceInfo2,
    dataFeature: DeviceDialBaseBinding
) : FeatureBinding

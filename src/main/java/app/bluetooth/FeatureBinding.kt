package app.bluetooth

/**
 * A holder of the connector's feature modules; nothing calls it through this interface.
 */
interface FeatureBinding

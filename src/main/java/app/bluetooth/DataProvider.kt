package app.bluetooth

/**
 * The sport-daily data source a connector is given in its [ConnectOptions]; GpsHotStartFeature
 * keeps it for the connection.
 */
interface DataProvider

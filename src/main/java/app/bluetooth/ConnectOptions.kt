package app.bluetooth

/**
 * What an FC connector sets up besides the connection itself; FcConnectorImpl reads each value
 * once, when it is built. A connector built without options syncs the time and nothing else.
 */
class ConnectOptions(
    val dataOptions: Int = 0,
    val sportDaily: DataProvider? = null,
    val localeSyncEnabled: Boolean = false,
    val bindFeatures: Boolean = false,
    val bindExtraFeatures: Boolean = false,
    val errorLoggerEnabled: Boolean = false,
    val gameIds: String? = null,
    val zaltaVoEnabled: Boolean = false,
    val timeSyncEnabled: Boolean = true
)

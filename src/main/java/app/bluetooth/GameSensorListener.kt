package app.bluetooth

import com.tenmeter.smlibrary.utils.SMGameClient

/**
 * The G-sensor listener GameSdkInitializer hands the game client; the game SDK calls none of its
 * members here.
 */
class GameSensorListener : SMGameClient.GameGSensorListener

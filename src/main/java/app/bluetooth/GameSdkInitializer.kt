/*
 * When constructed, initializes SMGameClient with the context, a fixed key and a fixed name, then
 * registers a new GameSensorListener as its game G-sensor listener.
 */
package app.bluetooth

import android.content.Context
import com.tenmeter.smlibrary.utils.SMGameClient

class GameSdkInitializer(context: Context, apiKey: String, commands: DeviceCommands?) : GameSdk {


    init {
        var mCompanyKey = "VjFaV1lXRXhaSE5hUld4U1ltNUNXRmxVUm5kaFJuQkdXa1pPVkZadVFr"
        SMGameClient.init(context, mCompanyKey, "拓步")
        SMGameClient.getInstance().setGameGSensorListener(GameSensorListener())
    }
}

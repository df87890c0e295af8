/*
 * Base for ODM adapters; holds the application and a WatchEventListener and implements
 * WatchCommands.
 */
package elrador

import android.app.Application
import watch.callback.WatchCommands
import watch.callback.WatchEventListener

abstract class OdmHandlerBase(val mApplication: Application, val mReceiver: WatchEventListener)
    : WatchCommands

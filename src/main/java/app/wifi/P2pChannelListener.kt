/*
 * Gives WifiP2pManager.ChannelListener an app-level name and adds no members of its own.
 */
package app.wifi

import android.net.wifi.p2p.WifiP2pManager

interface P2pChannelListener : WifiP2pManager.ChannelListener

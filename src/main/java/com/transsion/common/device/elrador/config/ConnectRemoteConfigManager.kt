/*
 * Declares an empty interface that ConnectRemoteConfigManagerImpl implements.
 */
package com.transsion.common.device.elrador.config

interface ConnectRemoteConfigManager {

}

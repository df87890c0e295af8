/*
 * Reruns the remote total-distance fetch, passing 0 as its argument.
 */
package com.transsion.common.api

class RemoteTotalDistContinuation {
    suspend fun resume() = UserRepository.getRemoteTotalDist(0)
}

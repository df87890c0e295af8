/*
 * Reruns the remote step-goal fetch, passing null as its argument.
 */
package com.transsion.common.api

class RemoteStepGoalContinuation {
    suspend fun resume() = UserRepository.getRemoteStepGoal(null)
}

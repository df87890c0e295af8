/*
 * Picks which distance-sum call to make from the type given at construction and returns that
 * call's distance result.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.SportDistanceBean

class RemoteTotalDistRequest(private val type: Int) :
    suspend () -> BaseResult<SportDistanceBean> {
    // 0: fast walking, 2: cycling, anything else: running
    override suspend fun invoke(): BaseResult<SportDistanceBean> {
        // Type 0 uses its own fast-walking call, while 2 and every other value share one call that
        // differs only by sport name.
        return when (type) {
            0 -> {
                UserRepository.mClient.getFastWalkingSum()
            }

            2 -> {
                UserRepository.mClient.getSportSumData("cycling")
            }

            else -> {
                UserRepository.mClient.getSportSumData("running")
            }
        }
    }
}

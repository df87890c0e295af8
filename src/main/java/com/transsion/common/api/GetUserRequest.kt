/*
 * Sends the given fields as a user-info update and returns the server's wrapped response.
 */
package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.UserInfoBean
import java.util.TreeMap

private suspend fun getUserRequest(map: TreeMap<String, Any>): BaseResult<UserInfoBean> {
	// The fields are turned into a JSON body before the client call, and a TreeMap iterates its
	// keys in sorted order.
	val requestBody = UserRepository.buildJsonBody(map)
	return UserRepository.mClient.updateUserInfo(requestBody)
}

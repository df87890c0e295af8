/*
 * Copies the received user info into the shared holder, and a null is copied too.
 */
package com.transsion.common.api

import com.transsion.common.bean.UserInfoBean
import kotlin.jvm.internal.Ref

private suspend fun storeUserInfo(
	data: UserInfoBean?,
	userInfoBean: Ref.ObjectRef<UserInfoBean>
) {
	userInfoBean.element = data
}

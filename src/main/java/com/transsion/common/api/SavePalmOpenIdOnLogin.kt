/*
 * Stores the openid from a login result, and a null result stores null.
 */
package com.transsion.common.api

import com.transsion.palmsdk.data.VelbeLorResult

internal suspend fun savePalmOpenIdOnLogin(result: VelbeLorResult?) {
    UserRepository.savePalmOpenId(result?.openid);
}

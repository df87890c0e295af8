/*
 * Lets the login reminder update the reject count through LoginDetectUtil.
 */
package com.transsion.healthlife.view

import com.transsion.common.utils.LoginDetectUtil

internal suspend fun MainActivity.updateRejectCountFromLoginReminder() {
    LoginDetectUtil.updateRejectCount()
}

/*
 * Enum of three data sources: not set, watch or phone.
 */
package com.transsion.common.health;

import app.common.values.Keep2;

@Keep2
public enum EPhoneHeartBloodDataSource {
    NOT_SET,
    WATCH,
    PHONE
}

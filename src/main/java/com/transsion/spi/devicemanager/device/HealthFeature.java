/*
 * Health feature flags on a singleton. Each value is a distinct single bit, so features combine by
 * OR and are tested by AND: heart rate plus sleep is 0x01 | 0x02 = 0x03, and (0x03 &
 * FEATURE_BLOOD_OXYGEN) is 0.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public final class HealthFeature {

    @NonNull
    public static final HealthFeature INSTANCE = new HealthFeature();

    public static final int FEATURE_HEALTH_HEART_RATE = 0x01;       // 心跳
    public static final int FEATURE_HEALTH_SLEEP = 0x02;            // 睡眠
    public static final int FEATURE_BLOOD_OXYGEN = 0x04;            // 血氧
    public static final int FEATURE_HEALTH_STEP = 0x08;             // 运动信息
    public static final int FEATURE_HEALTH_PRESSURE = 0x10;         // 压力
    public static final int FEATURE_HEALTH_HRV = 0x20;              //hrv

    private HealthFeature() {}
}

/*
 * Sport feature flags on a singleton, each a distinct single bit, so sixteen sports fill bits 0 to
 * 15 and all together make 0xFFFF. Running plus biking, for example, is 0x80 | 0x100 = 0x180.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public final class SportFeature {

    @NonNull
    public static final SportFeature INSTANCE = new SportFeature();

    /**
     * Football, mountaineering and basketball carry no comment; they take the three lowest bits.
     */
    public static final int FEATURE_SPORT_FOOTBALL = 0x01;
    public static final int FEATURE_SPORT_MOUNTAINEER = 0x02;
    public static final int FEATURE_SPORT_BASKETBALL = 0x04;
    public static final int FEATURE_SPORT_ROPE_SKIPPING = 0x08;       //跳绳
    public static final int FEATURE_SPORT_SWIMMING = 0x10;            //游泳
    public static final int FEATURE_SPORT_BADMINTON = 0x20;             // 羽毛球
    public static final int FEATURE_SPORT_WALKING = 0x40;         // 步行
    public static final int FEATURE_SPORT_RUNNING = 0x80;              // 户外跑步
    public static final int FEATURE_SPORT_BIKING = 0x100;              // 骑行
    public static final int FEATURE_SPORT_YOGA = 0x200;              // 瑜伽
    public static final int FEATURE_SPORT_DANCE = 0x400;              // 舞蹈
    public static final int FEATURE_SPORT_INDOOR_RUN_TYPE = 0x800;              // 室内跑步
    public static final int FEATURE_SPORT_INDOOR_CYCLING_TYPE = 0x1000;              // 室内骑行
    public static final int FEATURE_SPORT_ELLIPTICAL_TYPE = 0x2000;              // 椭圆仪
    /**
     * These two are listed out of bit order: strength training is bit 15 (0x8000) and cricket
     * below it is bit 14 (0x4000).
     */
    public static final int FEATURE_SPORT_STRENGTH_TRAINING_TYPE = 0x8000;        // 力量训练
    public static final int FEATURE_SPORT_CRICKET_TYPE = 0x4000;        // 板球

    private SportFeature() {}
}

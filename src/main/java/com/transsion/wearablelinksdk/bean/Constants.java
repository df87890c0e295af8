package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

/**
 * Holds integer code tables, grouped in nested classes. Every code is a static final int set from
 * a literal, so the compiler copies the number into each caller. A changed value reaches a caller
 * only after that caller is recompiled. The codes are plain ints, not enums, so the compiler
 * accepts any int where a code is expected and cannot check a switch over them for missing cases.
 */
@Keep2
public final class Constants {
    /**
     * Created during class initialization, so it is non-null once Constants is loaded. It holds no
     * state, since every member is static; it only gives callers an object reference to the class.
     */
    @NonNull
    public static final Constants INSTANCE = new Constants();

    /**
     * Private, so outside reflection, INSTANCE stays the only Constants object.
     */
    private Constants() {
    }

    /**
     * Weather icon codes run 1 to 18 with no gaps. No code is 0, so an int left at its default of
     * 0 matches no icon in this table.
     */
    @Keep2
    public static final class WeatherId {
        /**
         * Same pattern as Constants.INSTANCE: stateless, and non-null once WeatherId is loaded.
         */
        @NonNull
        public static final WeatherId INSTANCE = new WeatherId();

        /**
         * Private, so INSTANCE is the only WeatherId object.
         */
        private WeatherId() {
        }

        /**
         * 晴
         */
        public static final int WEATHER_ICON_SUNNY = 1;
        /**
         * 雾/霾
         */
        public static final int WEATHER_ICON_HAZY = 2;
        /**
         * 多云
         */
        public static final int WEATHER_ICON_MOSTLY_CLOUDY = 3;
        /**
         * 阴天
         */
        public static final int WEATHER_ICON_CLOUDY = 4;
        /**
         * 雾
         */
        public static final int WEATHER_ICON_FOGGY = 5;
        /**
         * 阵雨
         */
        public static final int WEATHER_ICON_SHOWERS = 6;
        /**
         * 雷雨
         */
        public static final int WEATHER_ICON_THUNDERSTORMS = 7;
        /**
         * 雨天
         */
        public static final int WEATHER_ICON_RAINY = 8;
        /**
         * 小雪
         */
        public static final int WEATHER_ICON_FLURRIES = 9;
        /**
         * 下雪
         */
        public static final int WEATHER_ICON_SNOWY = 10;
        /**
         * 冰雹
         */
        public static final int WEATHER_ICON_ICE = 11;
        /**
         * 雨夹雪
         */
        public static final int WEATHER_ICON_SLEET = 12;
        /**
         * 冰冻雨
         */
        public static final int WEATHER_ICON_FREEZING_RAIN = 13;
        /**
         * 雨雪混合天气
         */
        public static final int WEATHER_ICON_RAIN_AND_SNOW_MIXED = 14;
        /**
         * 大风
         */
        public static final int WEATHER_ICON_WINDY = 15;
        /**
         * 龙卷风
         */
        public static final int WEATHER_ICON_TORNADO = 16;
        /**
         * 热带风暴
         */
        public static final int WEATHER_ICON_HURRICANE = 17;
        /**
         * 冰雹
         */
        public static final int WEATHER_ICON_HAIL = 18;
    }

    /**
     * Update status codes run 1 to 5 with no gaps. No code is 0, so an int field that was never
     * assigned holds no valid status here.
     */
    @Keep2
    public static final class WatchUpdateStatus {
        /**
         * Stateless, and non-null once WatchUpdateStatus is loaded.
         */
        @NonNull
        public static final WatchUpdateStatus INSTANCE = new WatchUpdateStatus();

        /**
         * Private, so INSTANCE is the only WatchUpdateStatus object.
         */
        private WatchUpdateStatus() {
        }

        /**
         * 升级检查超时
         */
        public static final int STATUS_UPDATE_OVERTIME = 1;
        /**
         * 版本已经是最新的
         */
        public static final int STATUS_UPDATE_VERSION_LATEST = 2;
        /**
         * 有新的版本可以升级
         */
        public static final int STATUS_UPDATE_NEW_VERSION = 3;
        /**
         * 升级成功
         */
        public static final int STATUS_UPDATE_SUCCESS = 4;
        /**
         * 升级失败
         */
        public static final int STATUS_UPDATE_FAIL = 5;

    }


    /**
     * Unlike the weather and update tables, this one starts at 0, and 0 is MEDIA_PAUSE. An int
     * that was never assigned therefore reads as a pause request rather than as no action. Codes
     * run 0 to 6 with no gaps.
     */
    @Keep2
    public static final class WatchMediaAction {
        /**
         * Stateless, and non-null once WatchMediaAction is loaded.
         */
        @NonNull
        public static final WatchMediaAction INSTANCE = new WatchMediaAction();

        /**
         * Private, so INSTANCE is the only WatchMediaAction object.
         */
        private WatchMediaAction() {
        }

        /**
         * 音乐暂停
         */
        public static final int MEDIA_PAUSE = 0;
        /**
         * 音乐播放
         */
        public static final int MEDIA_PLAY = 1;
        /**
         * 音乐播放或者暂停
         */
        public static final int MEDIA_PLAY_PAUSE = 2;
        /**
         * 音乐下一首
         */
        public static final int MEDIA_NEXT = 3;
        /**
         * 音乐上一首
         */
        public static final int MEDIA_PREVIOUS = 4;
        /**
         * 音量加
         */
        public static final int VOLUME_UP = 5;
        /**
         * 音量减
         */
        public static final int VOLUME_DOWN = 6;

    }


    /**
     * The type Watch sport type.
     */
    @Keep2
    public static final class WATCH_SPORT_TYPE {
        /**
         * 0 is WALK_TYPE, so an int that was never assigned reads as walking. Codes run 0 to 167
         * with no code 9, then jump to OTHER_TYPE at 255; nothing from 168 to 254 is defined.
         * Every code fits in 0..255, the range of one unsigned byte. Held in a Java byte, codes
         * from 128 up read back negative: 167 becomes -89 and 255 becomes -1. Mask with 0xFF
         * before comparing. Some names are close but have distinct codes: HIIT_TYPE is 19 and
         * HIGH_INTENSITY_INTERVAL_TRAINING_TYPE is 53. STAIR_CLIMBING_TYPE, STAIR_CLIMBER_TYPE and
         * STAIR_TRAINING_TYPE are 22, 29 and 50.
         */
        @NonNull
        public static final WATCH_SPORT_TYPE INSTANCE = new WATCH_SPORT_TYPE();

        /**
         * Private, so the table is reached only through its static fields and INSTANCE.
         */
        private WATCH_SPORT_TYPE() {
        }

        /**
         * The constant WALK_TYPE.
         */
        public static final int WALK_TYPE = 0;
        /**
         * The constant RUN_TYPE.
         */
        public static final int RUN_TYPE = 1;
        /**
         * The constant OUTDOOR_CYCLING_TYPE.
         */
        public static final int OUTDOOR_CYCLING_TYPE = 2;
        /**
         * The constant ROPE_TYPE.
         */
        public static final int ROPE_TYPE = 3;
        /**
         * The constant BADMINTON_TYPE.
         */
        public static final int BADMINTON_TYPE = 4;
        /**
         * The constant BASKETBALL_TYPE.
         */
        public static final int BASKETBALL_TYPE = 5;
        /**
         * The constant FOOTBALL_TYPE.
         */
        public static final int FOOTBALL_TYPE = 6;
        /**
         * The constant SWIM_TYPE.
         */
        public static final int SWIM_TYPE = 7;
        /**
         * The constant MOUNTAINEERING_TYPE.
         */
        public static final int MOUNTAINEERING_TYPE = 8;
        /**
         * The constant INDOOR_CYCLING_TYPE.
         */
        public static final int INDOOR_CYCLING_TYPE = 10;
        /**
         * The constant ELLIPTICAL_TYPE.
         */
        public static final int ELLIPTICAL_TYPE = 11;
        /**
         * The constant YOGA_TYPE.
         */
        public static final int YOGA_TYPE = 12;
        /**
         * The constant CRICKET_TYPE.
         */
        public static final int CRICKET_TYPE = 13;
        /**
         * The constant DANCE_TYPE.
         */
        public static final int DANCE_TYPE = 14;
        /**
         * The constant STRENGTH_TRAINING_TYPE.
         */
        public static final int STRENGTH_TRAINING_TYPE = 15;
        /**
         * The constant INDOOR_RUN_TYPE.
         */
        public static final int INDOOR_RUN_TYPE = 16;
        /**
         * The constant FREE_WORKOUT_TYPE.
         */
        public static final int FREE_WORKOUT_TYPE = 17;
        /**
         * The constant OUTDOOR_SPORTS_TYPE.
         */
        public static final int OUTDOOR_SPORTS_TYPE = 18;
        /**
         * The constant HIIT_TYPE.
         */
        public static final int HIIT_TYPE = 19;
        /**
         * The constant WEIGHTLIFTING_TYPE.
         */
        public static final int WEIGHTLIFTING_TYPE = 20;
        /**
         * The constant PHYSICAL_TRAINING_TYPE.
         */
        public static final int PHYSICAL_TRAINING_TYPE = 21;
        /**
         * The constant STAIR_CLIMBING_TYPE.
         */
        public static final int STAIR_CLIMBING_TYPE = 22;
        /**
         * The constant STEPPER_TYPE.
         */
        public static final int STEPPER_TYPE = 23;
        /**
         * The constant SIT_UPS_TYPE.
         */
        public static final int SIT_UPS_TYPE = 24;
        /**
         * The constant PULL_UPS_TYPE.
         */
        public static final int PULL_UPS_TYPE = 25;
        /**
         * The constant SQUATS_TYPE.
         */
        public static final int SQUATS_TYPE = 26;
        /**
         * The constant PUSH_UPS_TYPE.
         */
        public static final int PUSH_UPS_TYPE = 27;
        /**
         * The constant PLANK_TYPE.
         */
        public static final int PLANK_TYPE = 28;
        /**
         * The constant STAIR_CLIMBER_TYPE.
         */
        public static final int STAIR_CLIMBER_TYPE = 29;
        /**
         * The constant DUMBBELL_TYPE.
         */
        public static final int DUMBBELL_TYPE = 30;
        /**
         * The constant BARBELL_TYPE.
         */
        public static final int BARBELL_TYPE = 31;
        /**
         * The constant ROWING_MACHINE_TYPE.
         */
        public static final int ROWING_MACHINE_TYPE = 32;
        /**
         * The constant AEROBIC_EXERCISE_TYPE.
         */
        public static final int AEROBIC_EXERCISE_TYPE = 33;
        /**
         * The constant AEROBICS_TYPE.
         */
        public static final int AEROBICS_TYPE = 34;
        /**
         * The constant KETTLEBELL_TRAINING_TYPE.
         */
        public static final int KETTLEBELL_TRAINING_TYPE = 35;
        /**
         * The constant MMA_TYPE.
         */
        public static final int MMA_TYPE = 36;
        /**
         * The constant ROCK_CLIMBING_TYPE.
         */
        public static final int ROCK_CLIMBING_TYPE = 37;
        /**
         * The constant MOUNTAIN_CLIMBING_MACHINE_TYPE.
         */
        public static final int MOUNTAIN_CLIMBING_MACHINE_TYPE = 38;
        /**
         * The constant UPPER_BODY_TRAINING_TYPE.
         */
        public static final int UPPER_BODY_TRAINING_TYPE = 39;
        /**
         * The constant LOWER_BODY_TRAINING_TYPE.
         */
        public static final int LOWER_BODY_TRAINING_TYPE = 40;
        /**
         * The constant BACK_TRAINING_TYPE.
         */
        public static final int BACK_TRAINING_TYPE = 41;
        /**
         * The constant HORIZONTAL_BAR_TYPE.
         */
        public static final int HORIZONTAL_BAR_TYPE = 42;
        /**
         * The constant PARALLEL_BARS_TYPE.
         */
        public static final int PARALLEL_BARS_TYPE = 43;
        /**
         * The constant BATTLE_ROPES_TYPE.
         */
        public static final int BATTLE_ROPES_TYPE = 44;
        /**
         * The constant HAND_WHEEL_TYPE.
         */
        public static final int HAND_WHEEL_TYPE = 45;
        /**
         * The constant TRACK_AND_FIELD_TYPE.
         */
        public static final int TRACK_AND_FIELD_TYPE = 46;
        /**
         * The constant STRETCHING_TYPE.
         */
        public static final int STRETCHING_TYPE = 47;
        /**
         * The constant MIXED_AEROBICS_TYPE.
         */
        public static final int MIXED_AEROBICS_TYPE = 48;
        /**
         * The constant CROSS_TRAINING_TYPE.
         */
        public static final int CROSS_TRAINING_TYPE = 49;
        /**
         * The constant STAIR_TRAINING_TYPE.
         */
        public static final int STAIR_TRAINING_TYPE = 50;
        /**
         * The constant CROSSFIT_TYPE.
         */
        public static final int CROSSFIT_TYPE = 51;
        /**
         * The constant BURPEES_TYPE.
         */
        public static final int BURPEES_TYPE = 52;
        /**
         * The constant HIGH_INTENSITY_INTERVAL_TRAINING_TYPE.
         */
        public static final int HIGH_INTENSITY_INTERVAL_TRAINING_TYPE = 53;
        /**
         * The constant TOTAL_BODY_RESISTANCE_EXERCISE_TYPE.
         */
        public static final int TOTAL_BODY_RESISTANCE_EXERCISE_TYPE = 54;
        /**
         * The constant INDOOR_WALKING_TYPE.
         */
        public static final int INDOOR_WALKING_TYPE = 55;
        /**
         * The constant HULA_HOOP_TYPE.
         */
        public static final int HULA_HOOP_TYPE = 56;
        /**
         * The constant DARTS_TYPE.
         */
        public static final int DARTS_TYPE = 57;
        /**
         * The constant ROLLER_SKATING_TYPE.
         */
        public static final int ROLLER_SKATING_TYPE = 58;
        /**
         * The constant SKIING_TYPE.
         */
        public static final int SKIING_TYPE = 59;
        /**
         * The constant ICE_SKATING_TYPE.
         */
        public static final int ICE_SKATING_TYPE = 60;
        /**
         * The constant ICE_HOCKEY_TYPE.
         */
        public static final int ICE_HOCKEY_TYPE = 61;
        /**
         * The constant CURLING_TYPE.
         */
        public static final int CURLING_TYPE = 62;
        /**
         * The constant BOBSLEIGH_TYPE.
         */
        public static final int BOBSLEIGH_TYPE = 63;
        /**
         * The constant SLEDDING_TYPE.
         */
        public static final int SLEDDING_TYPE = 64;
        /**
         * The constant PILATES_TYPE.
         */
        public static final int PILATES_TYPE = 65;
        /**
         * The constant HIKING_TYPE.
         */
        public static final int HIKING_TYPE = 66;
        /**
         * The constant FRISBEE_TYPE.
         */
        public static final int FRISBEE_TYPE = 67;
        /**
         * The constant SYNCHRONIZED_SWIMMING_TYPE.
         */
        public static final int SYNCHRONIZED_SWIMMING_TYPE = 68;
        /**
         * The constant OPEN_WATER_SWIMMING_TYPE.
         */
        public static final int OPEN_WATER_SWIMMING_TYPE = 69;
        /**
         * The constant FINSWIMMING_TYPE.
         */
        public static final int FINSWIMMING_TYPE = 70;
        /**
         * The constant SURFING_TYPE.
         */
        public static final int SURFING_TYPE = 71;
        /**
         * The constant KITESURFING_TYPE.
         */
        public static final int KITESURFING_TYPE = 72;
        /**
         * The constant SKATEBOARDING_TYPE.
         */
        public static final int SKATEBOARDING_TYPE = 73;
        /**
         * The constant TRAMPOLINE_TYPE.
         */
        public static final int TRAMPOLINE_TYPE = 74;
        /**
         * The constant SCOOTER_TYPE.
         */
        public static final int SCOOTER_TYPE = 75;
        /**
         * The constant WATER_CYCLING_TYPE.
         */
        public static final int WATER_CYCLING_TYPE = 76;
        /**
         * The constant PADDLEBOARDING_TYPE.
         */
        public static final int PADDLEBOARDING_TYPE = 77;
        /**
         * The constant WATER_SKIING_TYPE.
         */
        public static final int WATER_SKIING_TYPE = 78;
        /**
         * The constant KAYAKING_TYPE.
         */
        public static final int KAYAKING_TYPE = 79;
        /**
         * The constant EQUESTRIANISM_TYPE.
         */
        public static final int EQUESTRIANISM_TYPE = 80;
        /**
         * The constant ARCHERY_TYPE.
         */
        public static final int ARCHERY_TYPE = 81;
        /**
         * The constant FENCING_KENDO_TYPE.
         */
        public static final int FENCING_KENDO_TYPE = 82;
        /**
         * The constant LEG_PRESS_TYPE.
         */
        public static final int LEG_PRESS_TYPE = 83;
        /**
         * The constant FISHING_TYPE.
         */
        public static final int FISHING_TYPE = 84;
        /**
         * The constant HUNTING_TYPE.
         */
        public static final int HUNTING_TYPE = 85;
        /**
         * The constant TAI_CHI_TYPE.
         */
        public static final int TAI_CHI_TYPE = 86;
        /**
         * The constant SKYDIVING_TYPE.
         */
        public static final int SKYDIVING_TYPE = 87;
        /**
         * The constant BODY_BALANCE_TYPE.
         */
        public static final int BODY_BALANCE_TYPE = 88;
        /**
         * The constant TUG_OF_WAR_TYPE.
         */
        public static final int TUG_OF_WAR_TYPE = 89;
        /**
         * The constant KITE_FLYING_TYPE.
         */
        public static final int KITE_FLYING_TYPE = 90;
        /**
         * The constant SHUTTLECOCK_KICKING_TYPE.
         */
        public static final int SHUTTLECOCK_KICKING_TYPE = 91;
        /**
         * The constant CHESS_TYPE.
         */
        public static final int CHESS_TYPE = 92;
        /**
         * The constant CHECKERS_TYPE.
         */
        public static final int CHECKERS_TYPE = 93;
        /**
         * The constant GO_TYPE.
         */
        public static final int GO_TYPE = 94;
        /**
         * The constant BRIDGE_TYPE.
         */
        public static final int BRIDGE_TYPE = 95;
        /**
         * The constant BOARD_GAMES_TYPE.
         */
        public static final int BOARD_GAMES_TYPE = 96;
        /**
         * The constant PLAY_TYPE.
         */
        public static final int PLAY_TYPE = 97;
        /**
         * The constant MARATHON_TYPE.
         */
        public static final int MARATHON_TYPE = 98;
        /**
         * The constant GYMNASTICS_TYPE.
         */
        public static final int GYMNASTICS_TYPE = 99;
        /**
         * The constant BOXING_TYPE.
         */
        public static final int BOXING_TYPE = 100;
        /**
         * The constant TAEKWONDO_TYPE.
         */
        public static final int TAEKWONDO_TYPE = 101;
        /**
         * The constant MARTIAL_ARTS_TYPE.
         */
        public static final int MARTIAL_ARTS_TYPE = 102;
        /**
         * The constant KARATE_TYPE.
         */
        public static final int KARATE_TYPE = 103;
        /**
         * The constant LONG_JUMP_TYPE.
         */
        public static final int LONG_JUMP_TYPE = 104;
        /**
         * The constant HIGH_JUMP_TYPE.
         */
        public static final int HIGH_JUMP_TYPE = 105;
        /**
         * The constant BUNGEE_JUMPING_TYPE.
         */
        public static final int BUNGEE_JUMPING_TYPE = 106;
        /**
         * The constant PARAGLIDING_TYPE.
         */
        public static final int PARAGLIDING_TYPE = 107;
        /**
         * The constant TRIATHLON_TYPE.
         */
        public static final int TRIATHLON_TYPE = 108;
        /**
         * The constant JAVELIN_TYPE.
         */
        public static final int JAVELIN_TYPE = 109;
        /**
         * The constant HORSE_RACING_TYPE.
         */
        public static final int HORSE_RACING_TYPE = 110;
        /**
         * The constant CROSS_COUNTRY_CYCLING_TYPE.
         */
        public static final int CROSS_COUNTRY_CYCLING_TYPE = 111;
        /**
         * The constant MOTOCROSS_TYPE.
         */
        public static final int MOTOCROSS_TYPE = 112;
        /**
         * The constant SAILING_TYPE.
         */
        public static final int SAILING_TYPE = 113;
        /**
         * The constant CANOEING_TYPE.
         */
        public static final int CANOEING_TYPE = 114;
        /**
         * The constant ROWING_TYPE.
         */
        public static final int ROWING_TYPE = 115;
        /**
         * The constant MOTORBOATING_TYPE.
         */
        public static final int MOTORBOATING_TYPE = 116;
        /**
         * The constant BOAT_RACING_TYPE.
         */
        public static final int BOAT_RACING_TYPE = 117;
        /**
         * The constant SNORKELING_TYPE.
         */
        public static final int SNORKELING_TYPE = 118;
        /**
         * The constant HAMMER_THROW_TYPE.
         */
        public static final int HAMMER_THROW_TYPE = 119;
        /**
         * The constant DISCUS_THROW_TYPE.
         */
        public static final int DISCUS_THROW_TYPE = 120;
        /**
         * The constant FENCING_TYPE.
         */
        public static final int FENCING_TYPE = 121;
        /**
         * The constant MUAY_THAI_TYPE.
         */
        public static final int MUAY_THAI_TYPE = 122;
        /**
         * The constant WRESTLING_TYPE.
         */
        public static final int WRESTLING_TYPE = 123;
        /**
         * The constant COMBAT_TYPE.
         */
        public static final int COMBAT_TYPE = 124;
        /**
         * The constant TAE_BO_TYPE.
         */
        public static final int TAE_BO_TYPE = 125;
        /**
         * The constant TABLE_TENNIS_TYPE.
         */
        public static final int TABLE_TENNIS_TYPE = 126;
        /**
         * The constant TENNIS_TYPE.
         */
        public static final int TENNIS_TYPE = 127;
        /**
         * The constant VOLLEYBALL_TYPE.
         */
        public static final int VOLLEYBALL_TYPE = 128;
        /**
         * The constant BASEBALL_TYPE.
         */
        public static final int BASEBALL_TYPE = 129;
        /**
         * The constant HOCKEY_TYPE.
         */
        public static final int HOCKEY_TYPE = 130;
        /**
         * The constant GOLF_TYPE.
         */
        public static final int GOLF_TYPE = 131;
        /**
         * The constant POLO_TYPE.
         */
        public static final int POLO_TYPE = 132;
        /**
         * The constant HANDBALL_TYPE.
         */
        public static final int HANDBALL_TYPE = 133;
        /**
         * The constant BILLIARDS_TYPE.
         */
        public static final int BILLIARDS_TYPE = 134;
        /**
         * The constant SQUASH_TYPE.
         */
        public static final int SQUASH_TYPE = 135;
        /**
         * The constant BOWLING_TYPE.
         */
        public static final int BOWLING_TYPE = 136;
        /**
         * The constant RUGBY_TYPE.
         */
        public static final int RUGBY_TYPE = 137;
        /**
         * The constant SHOT_PUT_TYPE.
         */
        public static final int SHOT_PUT_TYPE = 138;
        /**
         * The constant TENNIS_DOUBLES_TYPE.
         */
        public static final int TENNIS_DOUBLES_TYPE = 139;
        /**
         * The constant WATER_VOLLEYBALL_TYPE.
         */
        public static final int WATER_VOLLEYBALL_TYPE = 140;
        /**
         * The constant WATER_POLO_TYPE.
         */
        public static final int WATER_POLO_TYPE = 141;
        /**
         * The constant SOFTBALL_TYPE.
         */
        public static final int SOFTBALL_TYPE = 142;
        /**
         * The constant CROQUET_TYPE.
         */
        public static final int CROQUET_TYPE = 143;
        /**
         * The constant JAI_ALAI_TYPE.
         */
        public static final int JAI_ALAI_TYPE = 144;
        /**
         * The constant FLOORBALL_TYPE.
         */
        public static final int FLOORBALL_TYPE = 145;
        /**
         * The constant SHUTTLECOCK_TYPE.
         */
        public static final int SHUTTLECOCK_TYPE = 146;
        /**
         * The constant BEACH_SOCCER_TYPE.
         */
        public static final int BEACH_SOCCER_TYPE = 147;
        /**
         * The constant BEACH_VOLLEYBALL_TYPE.
         */
        public static final int BEACH_VOLLEYBALL_TYPE = 148;
        /**
         * The constant SANDBAG_BALL_TYPE.
         */
        public static final int SANDBAG_BALL_TYPE = 149;
        /**
         * The constant BOCCE_TYPE.
         */
        public static final int BOCCE_TYPE = 150;
        /**
         * The constant GATEBALL_TYPE.
         */
        public static final int GATEBALL_TYPE = 151;
        /**
         * The constant DODGEBALL_TYPE.
         */
        public static final int DODGEBALL_TYPE = 152;
        /**
         * The constant BELLY_DANCE_TYPE.
         */
        public static final int BELLY_DANCE_TYPE = 153;
        /**
         * The constant STREET_DANCE_TYPE.
         */
        public static final int STREET_DANCE_TYPE = 154;
        /**
         * The constant MODERN_DANCE_TYPE.
         */
        public static final int MODERN_DANCE_TYPE = 155;
        /**
         * The constant JAZZ_DANCE_TYPE.
         */
        public static final int JAZZ_DANCE_TYPE = 156;
        /**
         * The constant SQUARE_DANCE_TYPE.
         */
        public static final int SQUARE_DANCE_TYPE = 157;
        /**
         * The constant ZUMBA_TYPE.
         */
        public static final int ZUMBA_TYPE = 158;
        /**
         * The constant BALLET_TYPE.
         */
        public static final int BALLET_TYPE = 159;
        /**
         * The constant POLE_DANCE_TYPE.
         */
        public static final int POLE_DANCE_TYPE = 160;
        /**
         * The constant DISCO_TYPE.
         */
        public static final int DISCO_TYPE = 161;
        /**
         * The constant TAP_DANCE_TYPE.
         */
        public static final int TAP_DANCE_TYPE = 162;
        /**
         * The constant FOLK_DANCE_TYPE.
         */
        public static final int FOLK_DANCE_TYPE = 163;
        /**
         * The constant LATIN_DANCE_TYPE.
         */
        public static final int LATIN_DANCE_TYPE = 164;
        /**
         * The constant HIP_HOP_DANCE_TYPE.
         */
        public static final int HIP_HOP_DANCE_TYPE = 165;
        /**
         * The constant BREAKDANCE_TYPE.
         */
        public static final int BREAKDANCE_TYPE = 166;
        /**
         * The constant BALLROOM_DANCE_TYPE.
         */
        public static final int BALLROOM_DANCE_TYPE = 167;
        /**
         * The constant OTHER_TYPE.
         */
        public static final int OTHER_TYPE = 255;
    }
}

/*
 * Defines the integer codes that identify a watch workout type, with one public static final int
 * per sport, running from 0x00 to 0xA7 plus 0xFF. These are compile-time constants, so Java copies
 * their values into every class that reads them, and changing a value means recompiling those
 * classes. Declaration order does not follow numeric order, and several similar sports have
 * separate codes, so look a code up by its value and name rather than by its position.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public final class WatchSportType {
    /**
     * The private constructor keeps this the only instance, and the constants are static, so
     * reading them needs no instance.
     */
    @NonNull
    public static final WatchSportType INSTANCE = new WatchSportType();

    private WatchSportType() {
    }

    /**
     * Each name maps to exactly one value, and no two constants here share a value.
     */
    public static final int WALK_TYPE = 0x00;
    public static final int RUN_TYPE = 0x01;
    public static final int OUTDOOR_CYCLING_TYPE = 0x02;
    public static final int ROPE_TYPE = 0x03;
    public static final int BADMINTON_TYPE = 0x04;
    public static final int BASKETBALL_TYPE = 0x05;
    public static final int FOOTBALL_TYPE = 0x06;
    public static final int SWIM_TYPE = 0x07;
    /**
     * No constant here is assigned 0x09, so a 0x09 code matches no named type; the next value
     * after mountaineering is 0x0A.
     */
    public static final int MOUNTAINEERING_TYPE = 0x08; // 登山
    /**
     * Elliptical is declared before indoor cycling but has the higher code, 0x0B versus 0x0A; the
     * same swap recurs with free workout and indoor run, and with HIIT and outdoor sports.
     */
    public static final int ELLIPTICAL_TYPE = 0x0B;
    public static final int INDOOR_CYCLING_TYPE = 0x0A;
    public static final int YOGA_TYPE = 0x0C;
    public static final int CRICKET_TYPE = 0x0D;
    public static final int DANCE_TYPE = 0x0E;
    public static final int STRENGTH_TRAINING_TYPE = 0x0F;
    public static final int FREE_WORKOUT_TYPE = 0x11;
    public static final int INDOOR_RUN_TYPE = 0x10;
    /**
     * HIIT at 0x13 is a separate code from HIGH_INTENSITY_INTERVAL_TRAINING_TYPE at 0x35, so a
     * check for one does not match the other.
     */
    public static final int HIIT_TYPE = 0x13;
    public static final int OUTDOOR_SPORTS_TYPE = 0x12;
    public static final int WEIGHTLIFTING_TYPE = 0x14;
    public static final int PHYSICAL_TRAINING_TYPE = 0x15;
    /**
     * Stair climbing 0x16, stair climber 0x1D and stair training 0x32 are three distinct codes, as
     * are mountaineering 0x08 and the mountain climbing machine 0x26.
     */
    public static final int STAIR_CLIMBING_TYPE = 0x16; // 楼梯
    public static final int STEPPER_TYPE = 0x17; // 踏步机
    public static final int SIT_UPS_TYPE = 0x18;
    public static final int PULL_UPS_TYPE = 0x19;
    public static final int SQUATS_TYPE = 0x1A;
    public static final int PUSH_UPS_TYPE = 0x1B;
    public static final int PLANK_TYPE = 0x1C;
    /**
     * Dumbbell 0x1E and barbell 0x1F are declared ahead of stair climber 0x1D, which sits between
     * plank 0x1C and them.
     */
    public static final int DUMBBELL_TYPE = 0x1E;
    public static final int BARBELL_TYPE = 0x1F;
    public static final int STAIR_CLIMBER_TYPE = 0x1D; // 登楼机
    /**
     * Rowing machine 0x20 is distinct from ROWING_TYPE at 0x73.
     */
    public static final int ROWING_MACHINE_TYPE = 0x20;
    /**
     * There are three aerobic codes: 0x21, 0x22 and MIXED_AEROBICS_TYPE at 0x30.
     */
    public static final int AEROBIC_EXERCISE_TYPE = 0x21;
    public static final int AEROBICS_TYPE = 0x22;
    public static final int KETTLEBELL_TRAINING_TYPE = 0x23;
    public static final int MMA_TYPE = 0x24;
    public static final int ROCK_CLIMBING_TYPE = 0x25;
    public static final int MOUNTAIN_CLIMBING_MACHINE_TYPE = 0x26; // 爬山机
    public static final int UPPER_BODY_TRAINING_TYPE = 0x27;
    public static final int LOWER_BODY_TRAINING_TYPE = 0x28;
    public static final int BACK_TRAINING_TYPE = 0x29;
    public static final int HORIZONTAL_BAR_TYPE = 0x2A;
    public static final int PARALLEL_BARS_TYPE = 0x2B;
    public static final int BATTLE_ROPES_TYPE = 0x2C;
    public static final int HAND_WHEEL_TYPE = 0x2D;
    public static final int TRACK_AND_FIELD_TYPE = 0x2E;
    public static final int STRETCHING_TYPE = 0x2F;
    /**
     * CrossFit 0x33 is listed first, but the numeric run here is 0x30 mixed aerobics, 0x31 cross
     * training, 0x32 stair training, then 0x33.
     */
    public static final int CROSSFIT_TYPE = 0x33;
    public static final int MIXED_AEROBICS_TYPE = 0x30;
    public static final int STAIR_TRAINING_TYPE = 0x32;
    public static final int CROSS_TRAINING_TYPE = 0x31;
    public static final int BURPEES_TYPE = 0x34;
    public static final int HIGH_INTENSITY_INTERVAL_TRAINING_TYPE = 0x35;
    public static final int TOTAL_BODY_RESISTANCE_EXERCISE_TYPE = 0x36;
    /**
     * Indoor walking 0x37 is separate from WALK_TYPE 0x00, just as INDOOR_RUN_TYPE 0x10 is
     * separate from RUN_TYPE 0x01.
     */
    public static final int INDOOR_WALKING_TYPE = 0x37;
    public static final int HULA_HOOP_TYPE = 0x38;
    public static final int DARTS_TYPE = 0x39;
    public static final int ROLLER_SKATING_TYPE = 0x3A;
    public static final int SKIING_TYPE = 0x3B;
    public static final int ICE_SKATING_TYPE = 0x3C;
    public static final int ICE_HOCKEY_TYPE = 0x3D;
    public static final int CURLING_TYPE = 0x3E;
    public static final int BOBSLEIGH_TYPE = 0x3F;
    public static final int SLEDDING_TYPE = 0x40;
    public static final int PILATES_TYPE = 0x41;
    public static final int HIKING_TYPE = 0x42;
    public static final int FRISBEE_TYPE = 0x43;
    public static final int SYNCHRONIZED_SWIMMING_TYPE = 0x44;
    public static final int OPEN_WATER_SWIMMING_TYPE = 0x45;
    public static final int FINSWIMMING_TYPE = 0x46;
    public static final int SURFING_TYPE = 0x47;
    public static final int KITESURFING_TYPE = 0x48;
    public static final int SKATEBOARDING_TYPE = 0x49;
    public static final int TRAMPOLINE_TYPE = 0x4A;
    public static final int SCOOTER_TYPE = 0x4B;
    public static final int WATER_CYCLING_TYPE = 0x4C;
    public static final int PADDLEBOARDING_TYPE = 0x4D;
    public static final int WATER_SKIING_TYPE = 0x4E;
    public static final int KAYAKING_TYPE = 0x4F;
    public static final int EQUESTRIANISM_TYPE = 0x50;
    /**
     * Fencing-kendo 0x52 differs from FENCING_TYPE 0x79; archery is declared after leg press but
     * holds 0x51, between equestrianism 0x50 and fencing-kendo.
     */
    public static final int FENCING_KENDO_TYPE = 0x52;
    public static final int LEG_PRESS_TYPE = 0x53;
    public static final int ARCHERY_TYPE = 0x51;
    public static final int FISHING_TYPE = 0x54;
    public static final int HUNTING_TYPE = 0x55;
    public static final int TAI_CHI_TYPE = 0x56;
    public static final int SKYDIVING_TYPE = 0x57;
    /**
     * Tug of war 0x59 is declared before body balance 0x58.
     */
    public static final int TUG_OF_WAR_TYPE = 0x59;
    public static final int BODY_BALANCE_TYPE = 0x58;
    public static final int KITE_FLYING_TYPE = 0x5A;
    public static final int SHUTTLECOCK_KICKING_TYPE = 0x5B;
    public static final int CHESS_TYPE = 0x5C;
    public static final int CHECKERS_TYPE = 0x5D;
    public static final int GO_TYPE = 0x5E;
    public static final int BRIDGE_TYPE = 0x5F;
    /**
     * Play 0x61 is declared before board games 0x60.
     */
    public static final int PLAY_TYPE = 0x61;
    public static final int BOARD_GAMES_TYPE = 0x60;
    public static final int MARATHON_TYPE = 0x62;
    public static final int GYMNASTICS_TYPE = 0x63;
    public static final int BOXING_TYPE = 0x64;
    /**
     * Martial arts 0x66 is declared before taekwondo 0x65, and karate follows at 0x67.
     */
    public static final int MARTIAL_ARTS_TYPE = 0x66;
    public static final int TAEKWONDO_TYPE = 0x65;
    public static final int KARATE_TYPE = 0x67;
    public static final int LONG_JUMP_TYPE = 0x68;
    public static final int HIGH_JUMP_TYPE = 0x69;
    public static final int BUNGEE_JUMPING_TYPE = 0x6A;
    public static final int PARAGLIDING_TYPE = 0x6B;
    public static final int TRIATHLON_TYPE = 0x6C;
    public static final int JAVELIN_TYPE = 0x6D;
    public static final int HORSE_RACING_TYPE = 0x6E;
    public static final int CROSS_COUNTRY_CYCLING_TYPE = 0x6F;
    public static final int MOTOCROSS_TYPE = 0x70;
    public static final int SAILING_TYPE = 0x71;
    /**
     * Rowing 0x73 is declared before canoeing 0x72.
     */
    public static final int ROWING_TYPE = 0x73;
    public static final int CANOEING_TYPE = 0x72;
    public static final int MOTORBOATING_TYPE = 0x74;
    public static final int BOAT_RACING_TYPE = 0x75;
    public static final int SNORKELING_TYPE = 0x76;
    public static final int HAMMER_THROW_TYPE = 0x77;
    public static final int DISCUS_THROW_TYPE = 0x78;
    public static final int FENCING_TYPE = 0x79;
    /**
     * Combat 0x7C is declared before Muay Thai 0x7A and wrestling 0x7B.
     */
    public static final int COMBAT_TYPE = 0x7C;
    public static final int MUAY_THAI_TYPE = 0x7A;
    public static final int WRESTLING_TYPE = 0x7B;
    public static final int TAE_BO_TYPE = 0x7D;
    public static final int TABLE_TENNIS_TYPE = 0x7E;
    public static final int TENNIS_TYPE = 0x7F;
    public static final int VOLLEYBALL_TYPE = 0x80;
    public static final int BASEBALL_TYPE = 0x81;
    public static final int HOCKEY_TYPE = 0x82;
    public static final int GOLF_TYPE = 0x83;
    public static final int POLO_TYPE = 0x84;
    public static final int HANDBALL_TYPE = 0x85;
    public static final int BILLIARDS_TYPE = 0x86;
    public static final int SQUASH_TYPE = 0x87;
    /**
     * Rugby 0x89 is declared before bowling 0x88.
     */
    public static final int RUGBY_TYPE = 0x89;
    public static final int BOWLING_TYPE = 0x88;
    public static final int SHOT_PUT_TYPE = 0x8A;
    /**
     * Doubles has its own code, separate from TENNIS_TYPE 0x7F.
     */
    public static final int TENNIS_DOUBLES_TYPE = 0x8B;
    public static final int WATER_VOLLEYBALL_TYPE = 0x8C;
    public static final int WATER_POLO_TYPE = 0x8D;
    public static final int SOFTBALL_TYPE = 0x8E;
    public static final int CROQUET_TYPE = 0x8F;
    public static final int JAI_ALAI_TYPE = 0x90;
    public static final int FLOORBALL_TYPE = 0x91;
    /**
     * Shuttlecock 0x92 is separate from SHUTTLECOCK_KICKING_TYPE 0x5B.
     */
    public static final int SHUTTLECOCK_TYPE = 0x92;
    public static final int BEACH_SOCCER_TYPE = 0x93;
    public static final int BEACH_VOLLEYBALL_TYPE = 0x94;
    public static final int SANDBAG_BALL_TYPE = 0x95;
    public static final int BOCCE_TYPE = 0x96;
    public static final int GATEBALL_TYPE = 0x97;
    public static final int DODGEBALL_TYPE = 0x98;
    public static final int BELLY_DANCE_TYPE = 0x99;
    public static final int STREET_DANCE_TYPE = 0x9A;
    public static final int MODERN_DANCE_TYPE = 0x9B;
    public static final int JAZZ_DANCE_TYPE = 0x9C;
    public static final int SQUARE_DANCE_TYPE = 0x9D;
    /**
     * Ballet 0x9F is declared before Zumba 0x9E.
     */
    public static final int BALLET_TYPE = 0x9F;
    public static final int ZUMBA_TYPE = 0x9E;
    public static final int POLE_DANCE_TYPE = 0xA0;
    public static final int DISCO_TYPE = 0xA1;
    public static final int TAP_DANCE_TYPE = 0xA2;
    public static final int FOLK_DANCE_TYPE = 0xA3;
    public static final int LATIN_DANCE_TYPE = 0xA4;
    public static final int HIP_HOP_DANCE_TYPE = 0xA5;
    public static final int BREAKDANCE_TYPE = 0xA6;
    public static final int BALLROOM_DANCE_TYPE = 0xA7;
    /**
     * 0xFF stands apart from the unbroken run that ends at ballroom dance 0xA7, so no constant
     * here uses 0xA8 through 0xFE. If a code is held in a Java byte, every value from 0x80 up
     * reads as negative, this one as -1, unless it is masked with & 0xFF before comparing.
     */
    public static final int OTHER_TYPE = 0xFF;

}

/*
 * Converts sport kinds between their protobuf enum numbers and Java constants, and implements the
 * library's ProtocolMessageEnum contract so the protobuf runtime can work with this type. Numbers
 * come in through forNumber, the deprecated valueOf(int) or the shared internalValueMap, and all
 * three resolve through one switch that returns null for any number without a constant. Descriptor
 * values come in through valueOf(EnumValueDescriptor), which indexes a cached array of the
 * constants by descriptor position. Going out, getNumber returns the number stored in each
 * constant, while getValueDescriptor finds the matching descriptor entry by the constant's
 * declaration position. The declaration order must therefore match the value order of the
 * descriptor taken from position 3 of TcSport's enum types, with UNRECOGNIZED kept last, or both
 * position-based lookups return the wrong entry.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

/**
 *
 * <pre>
 * <p>
 * 体育项目类型
 */
public enum TCSportType
    implements ProtocolMessageEnum {
    /**
     * <pre>
     * 运动类型常用
     * </pre>
     *
     * <code>SPORT_WALK_TYPE = 0;</code>
     */
    SPORT_WALK_TYPE(0),
    /**
     * <code>SPORT_RUN_TYPE = 1;</code>
     */
    SPORT_RUN_TYPE(1),
    /**
     * <code>SPORT_OUTDOOR_CYCLING_TYPE = 2;</code>
     */
    SPORT_OUTDOOR_CYCLING_TYPE(2),
    /**
     * <code>SPORT_ROPE_TYPE = 3;</code>
     */
    SPORT_ROPE_TYPE(3),
    /**
     * <code>SPORT_BADMINTON_TYPE = 4;</code>
     */
    SPORT_BADMINTON_TYPE(4),
    /**
     * <code>SPORT_BASKETBALL_TYPE = 5;</code>
     */
    SPORT_BASKETBALL_TYPE(5),
    /**
     * <code>SPORT_FOOTBALL_TYPE = 6;</code>
     */
    SPORT_FOOTBALL_TYPE(6),
    /**
     * <pre>
     * 游泳
     * </pre>
     *
     * <code>SPORT_SWIM_TYPE = 7;</code>
     */
    SPORT_SWIM_TYPE(7),
    /**
     * <code>SPORT_MOUNTAINEERING_TYPE = 8;</code>
     */
    SPORT_MOUNTAINEERING_TYPE(8),
    /**
     * <code>SPORT_INDOOR_CYCLING_TYPE = 10;</code>
     */
    SPORT_INDOOR_CYCLING_TYPE(10),
    /**
     * <code>SPORT_ELLIPTICAL_TYPE = 11;</code>
     */
    SPORT_ELLIPTICAL_TYPE(11),
    /**
     * <code>SPORT_YOGA_TYPE = 12;</code>
     */
    SPORT_YOGA_TYPE(12),
    /**
     * <code>SPORT_CRICKET_TYPE = 13;</code>
     */
    SPORT_CRICKET_TYPE(13),
    /**
     * <code>SPORT_DANCE_TYPE = 14;</code>
     */
    SPORT_DANCE_TYPE(14),
    /**
     * <code>SPORT_STRENGTH_TRAINING_TYPE = 15;</code>
     */
    SPORT_STRENGTH_TRAINING_TYPE(15),
    /**
     * <code>SPORT_INDOOR_RUN_TYPE = 16;</code>
     */
    SPORT_INDOOR_RUN_TYPE(16),
    /**
     * <code>SPORT_FREE_WORKOUT_TYPE = 17;</code>
     */
    SPORT_FREE_WORKOUT_TYPE(17),
    /**
     * <code>SPORT_OUTDOOR_SPORTS_TYPE = 18;</code>
     */
    SPORT_OUTDOOR_SPORTS_TYPE(18),
    /**
     * <code>SPORT_HIIT_TYPE = 19;</code>
     */
    SPORT_HIIT_TYPE(19),
    /**
     * <code>SPORT_WEIGHTLIFTING_TYPE = 20;</code>
     */
    SPORT_WEIGHTLIFTING_TYPE(20),
    /**
     * <code>SPORT_PHYSICAL_TRAINING_TYPE = 21;</code>
     */
    SPORT_PHYSICAL_TRAINING_TYPE(21),
    /**
     * <code>SPORT_STAIR_CLIMBING_TYPE = 22;</code>
     */
    SPORT_STAIR_CLIMBING_TYPE(22),
    /**
     * <code>SPORT_STEPPER_TYPE = 23;</code>
     */
    SPORT_STEPPER_TYPE(23),
    /**
     * <code>SPORT_SIT_UPS_TYPE = 24;</code>
     */
    SPORT_SIT_UPS_TYPE(24),
    /**
     * <code>SPORT_PULL_UPS_TYPE = 25;</code>
     */
    SPORT_PULL_UPS_TYPE(25),
    /**
     * <code>SPORT_SQUATS_TYPE = 26;</code>
     */
    SPORT_SQUATS_TYPE(26),
    /**
     * <code>SPORT_PUSH_UPS_TYPE = 27;</code>
     */
    SPORT_PUSH_UPS_TYPE(27),
    /**
     * <code>SPORT_PLANK_TYPE = 28;</code>
     */
    SPORT_PLANK_TYPE(28),
    /**
     * <code>SPORT_STAIR_CLIMBER_TYPE = 29;</code>
     */
    SPORT_STAIR_CLIMBER_TYPE(29),
    /**
     * <code>SPORT_DUMBBELL_TYPE = 30;</code>
     */
    SPORT_DUMBBELL_TYPE(30),
    /**
     * <code>SPORT_BARBELL_TYPE = 31;</code>
     */
    SPORT_BARBELL_TYPE(31),
    /**
     * <code>SPORT_ROWING_MACHINE_TYPE = 32;</code>
     */
    SPORT_ROWING_MACHINE_TYPE(32),
    /**
     * <code>SPORT_AEROBIC_EXERCISE_TYPE = 33;</code>
     */
    SPORT_AEROBIC_EXERCISE_TYPE(33),
    /**
     * <code>SPORT_AEROBICS_TYPE = 34;</code>
     */
    SPORT_AEROBICS_TYPE(34),
    /**
     * <code>SPORT_KETTLEBELL_TRAINING_TYPE = 35;</code>
     */
    SPORT_KETTLEBELL_TRAINING_TYPE(35),
    /**
     * <code>SPORT_MMA_TYPE = 36;</code>
     */
    SPORT_MMA_TYPE(36),
    /**
     * <code>SPORT_ROCK_CLIMBING_TYPE = 37;</code>
     */
    SPORT_ROCK_CLIMBING_TYPE(37),
    /**
     * <code>SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE = 38;</code>
     */
    SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE(38),
    /**
     * <code>SPORT_UPPER_BODY_TRAINING_TYPE = 39;</code>
     */
    SPORT_UPPER_BODY_TRAINING_TYPE(39),
    /**
     * <code>SPORT_LOWER_BODY_TRAINING_TYPE = 40;</code>
     */
    SPORT_LOWER_BODY_TRAINING_TYPE(40),
    /**
     * <code>SPORT_BACK_TRAINING_TYPE = 41;</code>
     */
    SPORT_BACK_TRAINING_TYPE(41),
    /**
     * <code>SPORT_HORIZONTAL_BAR_TYPE = 42;</code>
     */
    SPORT_HORIZONTAL_BAR_TYPE(42),
    /**
     * <code>SPORT_PARALLEL_BARS_TYPE = 43;</code>
     */
    SPORT_PARALLEL_BARS_TYPE(43),
    /**
     * <code>SPORT_BATTLE_ROPES_TYPE = 44;</code>
     */
    SPORT_BATTLE_ROPES_TYPE(44),
    /**
     * <code>SPORT_HAND_WHEEL_TYPE = 45;</code>
     */
    SPORT_HAND_WHEEL_TYPE(45),
    /**
     * <code>SPORT_TRACK_AND_FIELD_TYPE = 46;</code>
     */
    SPORT_TRACK_AND_FIELD_TYPE(46),
    /**
     * <code>SPORT_STRETCHING_TYPE = 47;</code>
     */
    SPORT_STRETCHING_TYPE(47),
    /**
     * <code>SPORT_MIXED_AEROBICS_TYPE = 48;</code>
     */
    SPORT_MIXED_AEROBICS_TYPE(48),
    /**
     * <code>SPORT_CROSS_TRAINING_TYPE = 49;</code>
     */
    SPORT_CROSS_TRAINING_TYPE(49),
    /**
     * <code>SPORT_STAIR_TRAINING_TYPE = 50;</code>
     */
    SPORT_STAIR_TRAINING_TYPE(50),
    /**
     * <code>SPORT_CROSSFIT_TYPE = 51;</code>
     */
    SPORT_CROSSFIT_TYPE(51),
    /**
     * <code>SPORT_BURPEES_TYPE = 52;</code>
     */
    SPORT_BURPEES_TYPE(52),
    /**
     * <code>SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE = 53;</code>
     */
    SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE(53),
    /**
     * <code>SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE = 54;</code>
     */
    SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE(54),
    /**
     * <code>SPORT_INDOOR_WALKING_TYPE = 55;</code>
     */
    SPORT_INDOOR_WALKING_TYPE(55),
    /**
     * <code>SPORT_HULA_HOOP_TYPE = 56;</code>
     */
    SPORT_HULA_HOOP_TYPE(56),
    /**
     * <code>SPORT_DARTS_TYPE = 57;</code>
     */
    SPORT_DARTS_TYPE(57),
    /**
     * <code>SPORT_ROLLER_SKATING_TYPE = 58;</code>
     */
    SPORT_ROLLER_SKATING_TYPE(58),
    /**
     * <code>SPORT_SKIING_TYPE = 59;</code>
     */
    SPORT_SKIING_TYPE(59),
    /**
     * <code>SPORT_ICE_SKATING_TYPE = 60;</code>
     */
    SPORT_ICE_SKATING_TYPE(60),
    /**
     * <code>SPORT_ICE_HOCKEY_TYPE = 61;</code>
     */
    SPORT_ICE_HOCKEY_TYPE(61),
    /**
     * <code>SPORT_CURLING_TYPE = 62;</code>
     */
    SPORT_CURLING_TYPE(62),
    /**
     * <code>SPORT_BOBSLEIGH_TYPE = 63;</code>
     */
    SPORT_BOBSLEIGH_TYPE(63),
    /**
     * <code>SPORT_SLEDDING_TYPE = 64;</code>
     */
    SPORT_SLEDDING_TYPE(64),
    /**
     * <code>SPORT_PILATES_TYPE = 65;</code>
     */
    SPORT_PILATES_TYPE(65),
    /**
     * <code>SPORT_HIKING_TYPE = 66;</code>
     */
    SPORT_HIKING_TYPE(66),
    /**
     * <code>SPORT_FRISBEE_TYPE = 67;</code>
     */
    SPORT_FRISBEE_TYPE(67),
    /**
     * <code>SPORT_SYNCHRONIZED_SWIMMING_TYPE = 68;</code>
     */
    SPORT_SYNCHRONIZED_SWIMMING_TYPE(68),
    /**
     * <code>SPORT_OPEN_WATER_SWIMMING_TYPE = 69;</code>
     */
    SPORT_OPEN_WATER_SWIMMING_TYPE(69),
    /**
     * <code>SPORT_FINSWIMMING_TYPE = 70;</code>
     */
    SPORT_FINSWIMMING_TYPE(70),
    /**
     * <code>SPORT_SURFING_TYPE = 71;</code>
     */
    SPORT_SURFING_TYPE(71),
    /**
     * <code>SPORT_KITESURFING_TYPE = 72;</code>
     */
    SPORT_KITESURFING_TYPE(72),
    /**
     * <code>SPORT_SKATEBOARDING_TYPE = 73;</code>
     */
    SPORT_SKATEBOARDING_TYPE(73),
    /**
     * <code>SPORT_TRAMPOLINE_TYPE = 74;</code>
     */
    SPORT_TRAMPOLINE_TYPE(74),
    /**
     * <code>SPORT_SCOOTER_TYPE = 75;</code>
     */
    SPORT_SCOOTER_TYPE(75),
    /**
     * <code>SPORT_WATER_CYCLING_TYPE = 76;</code>
     */
    SPORT_WATER_CYCLING_TYPE(76),
    /**
     * <code>SPORT_PADDLEBOARDING_TYPE = 77;</code>
     */
    SPORT_PADDLEBOARDING_TYPE(77),
    /**
     * <code>SPORT_WATER_SKIING_TYPE = 78;</code>
     */
    SPORT_WATER_SKIING_TYPE(78),
    /**
     * <code>SPORT_KAYAKING_TYPE = 79;</code>
     */
    SPORT_KAYAKING_TYPE(79),
    /**
     * <code>SPORT_EQUESTRIANISM_TYPE = 80;</code>
     */
    SPORT_EQUESTRIANISM_TYPE(80),
    /**
     * <code>SPORT_ARCHERY_TYPE = 81;</code>
     */
    SPORT_ARCHERY_TYPE(81),
    /**
     * <code>SPORT_FENCING_KENDO_TYPE = 82;</code>
     */
    SPORT_FENCING_KENDO_TYPE(82),
    /**
     * <code>SPORT_LEG_PRESS_TYPE = 83;</code>
     */
    SPORT_LEG_PRESS_TYPE(83),
    /**
     * <code>SPORT_FISHING_TYPE = 84;</code>
     */
    SPORT_FISHING_TYPE(84),
    /**
     * <code>SPORT_HUNTING_TYPE = 85;</code>
     */
    SPORT_HUNTING_TYPE(85),
    /**
     * <code>SPORT_TAI_CHI_TYPE = 86;</code>
     */
    SPORT_TAI_CHI_TYPE(86),
    /**
     * <code>SPORT_SKYDIVING_TYPE = 87;</code>
     */
    SPORT_SKYDIVING_TYPE(87),
    /**
     * <code>SPORT_BODY_BALANCE_TYPE = 88;</code>
     */
    SPORT_BODY_BALANCE_TYPE(88),
    /**
     * <code>SPORT_TUG_OF_WAR_TYPE = 89;</code>
     */
    SPORT_TUG_OF_WAR_TYPE(89),
    /**
     * <code>SPORT_KITE_FLYING_TYPE = 90;</code>
     */
    SPORT_KITE_FLYING_TYPE(90),
    /**
     * <code>SPORT_SHUTTLECOCK_KICKING_TYPE = 91;</code>
     */
    SPORT_SHUTTLECOCK_KICKING_TYPE(91),
    /**
     * <code>SPORT_CHESS_TYPE = 92;</code>
     */
    SPORT_CHESS_TYPE(92),
    /**
     * <code>SPORT_CHECKERS_TYPE = 93;</code>
     */
    SPORT_CHECKERS_TYPE(93),
    /**
     * <code>SPORT_GO_TYPE = 94;</code>
     */
    SPORT_GO_TYPE(94),
    /**
     * <code>SPORT_BRIDGE_TYPE = 95;</code>
     */
    SPORT_BRIDGE_TYPE(95),
    /**
     * <code>SPORT_BOARD_GAMES_TYPE = 96;</code>
     */
    SPORT_BOARD_GAMES_TYPE(96),
    /**
     * <code>SPORT_PLAY_TYPE = 97;</code>
     */
    SPORT_PLAY_TYPE(97),
    /**
     * <code>SPORT_MARATHON_TYPE = 98;</code>
     */
    SPORT_MARATHON_TYPE(98),
    /**
     * <code>SPORT_GYMNASTICS_TYPE = 99;</code>
     */
    SPORT_GYMNASTICS_TYPE(99),
    /**
     * <code>SPORT_BOXING_TYPE = 100;</code>
     */
    SPORT_BOXING_TYPE(100),
    /**
     * <code>SPORT_TAEKWONDO_TYPE = 101;</code>
     */
    SPORT_TAEKWONDO_TYPE(101),
    /**
     * <code>SPORT_MARTIAL_ARTS_TYPE = 102;</code>
     */
    SPORT_MARTIAL_ARTS_TYPE(102),
    /**
     * <code>SPORT_KARATE_TYPE = 103;</code>
     */
    SPORT_KARATE_TYPE(103),
    /**
     * <code>SPORT_LONG_JUMP_TYPE = 104;</code>
     */
    SPORT_LONG_JUMP_TYPE(104),
    /**
     * <code>SPORT_HIGH_JUMP_TYPE = 105;</code>
     */
    SPORT_HIGH_JUMP_TYPE(105),
    /**
     * <code>SPORT_BUNGEE_JUMPING_TYPE = 106;</code>
     */
    SPORT_BUNGEE_JUMPING_TYPE(106),
    /**
     * <code>SPORT_PARAGLIDING_TYPE = 107;</code>
     */
    SPORT_PARAGLIDING_TYPE(107),
    /**
     * <code>SPORT_TRIATHLON_TYPE = 108;</code>
     */
    SPORT_TRIATHLON_TYPE(108),
    /**
     * <code>SPORT_JAVELIN_TYPE = 109;</code>
     */
    SPORT_JAVELIN_TYPE(109),
    /**
     * <code>SPORT_HORSE_RACING_TYPE = 110;</code>
     */
    SPORT_HORSE_RACING_TYPE(110),
    /**
     * <code>SPORT_CROSS_COUNTRY_CYCLING_TYPE = 111;</code>
     */
    SPORT_CROSS_COUNTRY_CYCLING_TYPE(111),
    /**
     * <code>SPORT_MOTOCROSS_TYPE = 112;</code>
     */
    SPORT_MOTOCROSS_TYPE(112),
    /**
     * <code>SPORT_SAILING_TYPE = 113;</code>
     */
    SPORT_SAILING_TYPE(113),
    /**
     * <code>SPORT_CANOEING_TYPE = 114;</code>
     */
    SPORT_CANOEING_TYPE(114),
    /**
     * <code>SPORT_ROWING_TYPE = 115;</code>
     */
    SPORT_ROWING_TYPE(115),
    /**
     * <code>SPORT_MOTORBOATING_TYPE = 116;</code>
     */
    SPORT_MOTORBOATING_TYPE(116),
    /**
     * <code>SPORT_BOAT_RACING_TYPE = 117;</code>
     */
    SPORT_BOAT_RACING_TYPE(117),
    /**
     * <code>SPORT_SNORKELING_TYPE = 118;</code>
     */
    SPORT_SNORKELING_TYPE(118),
    /**
     * <code>SPORT_HAMMER_THROW_TYPE = 119;</code>
     */
    SPORT_HAMMER_THROW_TYPE(119),
    /**
     * <code>SPORT_DISCUS_THROW_TYPE = 120;</code>
     */
    SPORT_DISCUS_THROW_TYPE(120),
    /**
     * <code>SPORT_FENCING_TYPE = 121;</code>
     */
    SPORT_FENCING_TYPE(121),
    /**
     * <code>SPORT_MUAY_THAI_TYPE = 122;</code>
     */
    SPORT_MUAY_THAI_TYPE(122),
    /**
     * <code>SPORT_WRESTLING_TYPE = 123;</code>
     */
    SPORT_WRESTLING_TYPE(123),
    /**
     * <code>SPORT_COMBAT_TYPE = 124;</code>
     */
    SPORT_COMBAT_TYPE(124),
    /**
     * <code>SPORT_TAE_BO_TYPE = 125;</code>
     */
    SPORT_TAE_BO_TYPE(125),
    /**
     * <code>SPORT_TABLE_TENNIS_TYPE = 126;</code>
     */
    SPORT_TABLE_TENNIS_TYPE(126),
    /**
     * <code>SPORT_TENNIS_TYPE = 127;</code>
     */
    SPORT_TENNIS_TYPE(127),
    /**
     * <code>SPORT_VOLLEYBALL_TYPE = 128;</code>
     */
    SPORT_VOLLEYBALL_TYPE(128),
    /**
     * <code>SPORT_BASEBALL_TYPE = 129;</code>
     */
    SPORT_BASEBALL_TYPE(129),
    /**
     * <code>SPORT_HOCKEY_TYPE = 130;</code>
     */
    SPORT_HOCKEY_TYPE(130),
    /**
     * <code>SPORT_GOLF_TYPE = 131;</code>
     */
    SPORT_GOLF_TYPE(131),
    /**
     * <code>SPORT_POLO_TYPE = 132;</code>
     */
    SPORT_POLO_TYPE(132),
    /**
     * <code>SPORT_HANDBALL_TYPE = 133;</code>
     */
    SPORT_HANDBALL_TYPE(133),
    /**
     * <code>SPORT_BILLIARDS_TYPE = 134;</code>
     */
    SPORT_BILLIARDS_TYPE(134),
    /**
     * <code>SPORT_SQUASH_TYPE = 135;</code>
     */
    SPORT_SQUASH_TYPE(135),
    /**
     * <code>SPORT_BOWLING_TYPE = 136;</code>
     */
    SPORT_BOWLING_TYPE(136),
    /**
     * <code>SPORT_RUGBY_TYPE = 137;</code>
     */
    SPORT_RUGBY_TYPE(137),
    /**
     * <code>SPORT_SHOT_PUT_TYPE = 138;</code>
     */
    SPORT_SHOT_PUT_TYPE(138),
    /**
     * <code>SPORT_TENNIS_DOUBLES_TYPE = 139;</code>
     */
    SPORT_TENNIS_DOUBLES_TYPE(139),
    /**
     * <code>SPORT_WATER_VOLLEYBALL_TYPE = 140;</code>
     */
    SPORT_WATER_VOLLEYBALL_TYPE(140),
    /**
     * <code>SPORT_WATER_POLO_TYPE = 141;</code>
     */
    SPORT_WATER_POLO_TYPE(141),
    /**
     * <code>SPORT_SOFTBALL_TYPE = 142;</code>
     */
    SPORT_SOFTBALL_TYPE(142),
    /**
     * <code>SPORT_CROQUET_TYPE = 143;</code>
     */
    SPORT_CROQUET_TYPE(143),
    /**
     * <code>SPORT_JAI_ALAI_TYPE = 144;</code>
     */
    SPORT_JAI_ALAI_TYPE(144),
    /**
     * <code>SPORT_FLOORBALL_TYPE = 145;</code>
     */
    SPORT_FLOORBALL_TYPE(145),
    /**
     * <code>SPORT_SHUTTLECOCK_TYPE = 146;</code>
     */
    SPORT_SHUTTLECOCK_TYPE(146),
    /**
     * <code>SPORT_BEACH_SOCCER_TYPE = 147;</code>
     */
    SPORT_BEACH_SOCCER_TYPE(147),
    /**
     * <code>SPORT_BEACH_VOLLEYBALL_TYPE = 148;</code>
     */
    SPORT_BEACH_VOLLEYBALL_TYPE(148),
    /**
     * <code>SPORT_SANDBAG_BALL_TYPE = 149;</code>
     */
    SPORT_SANDBAG_BALL_TYPE(149),
    /**
     * <code>SPORT_BOCCE_TYPE = 150;</code>
     */
    SPORT_BOCCE_TYPE(150),
    /**
     * <code>SPORT_GATEBALL_TYPE = 151;</code>
     */
    SPORT_GATEBALL_TYPE(151),
    /**
     * <code>SPORT_DODGEBALL_TYPE = 152;</code>
     */
    SPORT_DODGEBALL_TYPE(152),
    /**
     * <code>SPORT_BELLY_DANCE_TYPE = 153;</code>
     */
    SPORT_BELLY_DANCE_TYPE(153),
    /**
     * <code>SPORT_STREET_DANCE_TYPE = 154;</code>
     */
    SPORT_STREET_DANCE_TYPE(154),
    /**
     * <code>SPORT_MODERN_DANCE_TYPE = 155;</code>
     */
    SPORT_MODERN_DANCE_TYPE(155),
    /**
     * <code>SPORT_JAZZ_DANCE_TYPE = 156;</code>
     */
    SPORT_JAZZ_DANCE_TYPE(156),
    /**
     * <code>SPORT_SQUARE_DANCE_TYPE = 157;</code>
     */
    SPORT_SQUARE_DANCE_TYPE(157),
    /**
     * <code>SPORT_ZUMBA_TYPE = 158;</code>
     */
    SPORT_ZUMBA_TYPE(158),
    /**
     * <code>SPORT_BALLET_TYPE = 159;</code>
     */
    SPORT_BALLET_TYPE(159),
    /**
     * <code>SPORT_POLE_DANCE_TYPE = 160;</code>
     */
    SPORT_POLE_DANCE_TYPE(160),
    /**
     * <code>SPORT_DISCO_TYPE = 161;</code>
     */
    SPORT_DISCO_TYPE(161),
    /**
     * <code>SPORT_TAP_DANCE_TYPE = 162;</code>
     */
    SPORT_TAP_DANCE_TYPE(162),
    /**
     * <code>SPORT_FOLK_DANCE_TYPE = 163;</code>
     */
    SPORT_FOLK_DANCE_TYPE(163),
    /**
     * <code>SPORT_LATIN_DANCE_TYPE = 164;</code>
     */
    SPORT_LATIN_DANCE_TYPE(164),
    /**
     * <code>SPORT_HIP_HOP_DANCE_TYPE = 165;</code>
     */
    SPORT_HIP_HOP_DANCE_TYPE(165),
    /**
     * <code>SPORT_BREAKDANCE_TYPE = 166;</code>
     */
    SPORT_BREAKDANCE_TYPE(166),
    /**
     * <code>SPORT_BALLROOM_DANCE_TYPE = 167;</code>
     */
    SPORT_BALLROOM_DANCE_TYPE(167),
    /**
     * <code>SPORT_OTHER_TYPE = 1024;</code>
     */
    SPORT_OTHER_TYPE(1024),
    /**
     * UNRECOGNIZED is the constant valueOf(EnumValueDescriptor) returns when a descriptor value
     * has index -1, so it stands for a number with no declared constant. Its stored -1 is not a
     * usable number: getNumber and getValueDescriptor both throw for it, and forNumber(-1) reaches
     * the default branch and returns null, not this constant. It must stay the last constant. Its
     * ordinal is 168, one past the 168 sport constants (ordinals 0 to 167), and any constant
     * declared after it would get an ordinal one higher than its descriptor index, so the
     * position-based lookups would pick the wrong entry.
     */
    UNRECOGNIZED(-1),
    /**
     * The lone semicolon ends the constant list, and Java requires it before any static block,
     * field or method can follow in an enum body. If it is removed, the static block and the
     * *_VALUE fields below no longer compile.
     */
    ;

    static {
        // Runs once, the first time the class is initialized and after every constant above has
        // been constructed. It asks the protobuf runtime to check the figures passed here,
        // together with this class's name, against the runtime actually loaded. If the call
        // throws, class initialization fails: the first use of TCSportType gets an
        // ExceptionInInitializerError, and later uses in the same class loader get
        // NoClassDefFoundError. A runtime mismatch therefore shows up on the first touch of this
        // enum, before any number is resolved.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            4,
            31,
            1,
            "",
            TCSportType.class.getName());
    }

    /**
     * <pre>
     * 运动类型常用
     * </pre>
     *
     * <code>SPORT_WALK_TYPE = 0;</code>
     */
    public static final int SPORT_WALK_TYPE_VALUE = 0;
    /**
     * <code>SPORT_RUN_TYPE = 1;</code>
     */
    public static final int SPORT_RUN_TYPE_VALUE = 1;
    /**
     * <code>SPORT_OUTDOOR_CYCLING_TYPE = 2;</code>
     */
    public static final int SPORT_OUTDOOR_CYCLING_TYPE_VALUE = 2;
    /**
     * <code>SPORT_ROPE_TYPE = 3;</code>
     */
    public static final int SPORT_ROPE_TYPE_VALUE = 3;
    /**
     * <code>SPORT_BADMINTON_TYPE = 4;</code>
     */
    public static final int SPORT_BADMINTON_TYPE_VALUE = 4;
    /**
     * <code>SPORT_BASKETBALL_TYPE = 5;</code>
     */
    public static final int SPORT_BASKETBALL_TYPE_VALUE = 5;
    /**
     * <code>SPORT_FOOTBALL_TYPE = 6;</code>
     */
    public static final int SPORT_FOOTBALL_TYPE_VALUE = 6;
    /**
     * <pre>
     * 游泳
     * </pre>
     *
     * <code>SPORT_SWIM_TYPE = 7;</code>
     */
    public static final int SPORT_SWIM_TYPE_VALUE = 7;
    /**
     * <code>SPORT_MOUNTAINEERING_TYPE = 8;</code>
     */
    public static final int SPORT_MOUNTAINEERING_TYPE_VALUE = 8;
    /**
     * <code>SPORT_INDOOR_CYCLING_TYPE = 10;</code>
     */
    public static final int SPORT_INDOOR_CYCLING_TYPE_VALUE = 10;
    /**
     * <code>SPORT_ELLIPTICAL_TYPE = 11;</code>
     */
    public static final int SPORT_ELLIPTICAL_TYPE_VALUE = 11;
    /**
     * <code>SPORT_YOGA_TYPE = 12;</code>
     */
    public static final int SPORT_YOGA_TYPE_VALUE = 12;
    /**
     * <code>SPORT_CRICKET_TYPE = 13;</code>
     */
    public static final int SPORT_CRICKET_TYPE_VALUE = 13;
    /**
     * <code>SPORT_DANCE_TYPE = 14;</code>
     */
    public static final int SPORT_DANCE_TYPE_VALUE = 14;
    /**
     * <code>SPORT_STRENGTH_TRAINING_TYPE = 15;</code>
     */
    public static final int SPORT_STRENGTH_TRAINING_TYPE_VALUE = 15;
    /**
     * <code>SPORT_INDOOR_RUN_TYPE = 16;</code>
     */
    public static final int SPORT_INDOOR_RUN_TYPE_VALUE = 16;
    /**
     * <code>SPORT_FREE_WORKOUT_TYPE = 17;</code>
     */
    public static final int SPORT_FREE_WORKOUT_TYPE_VALUE = 17;
    /**
     * <code>SPORT_OUTDOOR_SPORTS_TYPE = 18;</code>
     */
    public static final int SPORT_OUTDOOR_SPORTS_TYPE_VALUE = 18;
    /**
     * <code>SPORT_HIIT_TYPE = 19;</code>
     */
    public static final int SPORT_HIIT_TYPE_VALUE = 19;
    /**
     * <code>SPORT_WEIGHTLIFTING_TYPE = 20;</code>
     */
    public static final int SPORT_WEIGHTLIFTING_TYPE_VALUE = 20;
    /**
     * <code>SPORT_PHYSICAL_TRAINING_TYPE = 21;</code>
     */
    public static final int SPORT_PHYSICAL_TRAINING_TYPE_VALUE = 21;
    /**
     * <code>SPORT_STAIR_CLIMBING_TYPE = 22;</code>
     */
    public static final int SPORT_STAIR_CLIMBING_TYPE_VALUE = 22;
    /**
     * <code>SPORT_STEPPER_TYPE = 23;</code>
     */
    public static final int SPORT_STEPPER_TYPE_VALUE = 23;
    /**
     * <code>SPORT_SIT_UPS_TYPE = 24;</code>
     */
    public static final int SPORT_SIT_UPS_TYPE_VALUE = 24;
    /**
     * <code>SPORT_PULL_UPS_TYPE = 25;</code>
     */
    public static final int SPORT_PULL_UPS_TYPE_VALUE = 25;
    /**
     * <code>SPORT_SQUATS_TYPE = 26;</code>
     */
    public static final int SPORT_SQUATS_TYPE_VALUE = 26;
    /**
     * <code>SPORT_PUSH_UPS_TYPE = 27;</code>
     */
    public static final int SPORT_PUSH_UPS_TYPE_VALUE = 27;
    /**
     * <code>SPORT_PLANK_TYPE = 28;</code>
     */
    public static final int SPORT_PLANK_TYPE_VALUE = 28;
    /**
     * <code>SPORT_STAIR_CLIMBER_TYPE = 29;</code>
     */
    public static final int SPORT_STAIR_CLIMBER_TYPE_VALUE = 29;
    /**
     * <code>SPORT_DUMBBELL_TYPE = 30;</code>
     */
    public static final int SPORT_DUMBBELL_TYPE_VALUE = 30;
    /**
     * <code>SPORT_BARBELL_TYPE = 31;</code>
     */
    public static final int SPORT_BARBELL_TYPE_VALUE = 31;
    /**
     * <code>SPORT_ROWING_MACHINE_TYPE = 32;</code>
     */
    public static final int SPORT_ROWING_MACHINE_TYPE_VALUE = 32;
    /**
     * <code>SPORT_AEROBIC_EXERCISE_TYPE = 33;</code>
     */
    public static final int SPORT_AEROBIC_EXERCISE_TYPE_VALUE = 33;
    /**
     * <code>SPORT_AEROBICS_TYPE = 34;</code>
     */
    public static final int SPORT_AEROBICS_TYPE_VALUE = 34;
    /**
     * <code>SPORT_KETTLEBELL_TRAINING_TYPE = 35;</code>
     */
    public static final int SPORT_KETTLEBELL_TRAINING_TYPE_VALUE = 35;
    /**
     * <code>SPORT_MMA_TYPE = 36;</code>
     */
    public static final int SPORT_MMA_TYPE_VALUE = 36;
    /**
     * <code>SPORT_ROCK_CLIMBING_TYPE = 37;</code>
     */
    public static final int SPORT_ROCK_CLIMBING_TYPE_VALUE = 37;
    /**
     * <code>SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE = 38;</code>
     */
    public static final int SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE_VALUE = 38;
    /**
     * <code>SPORT_UPPER_BODY_TRAINING_TYPE = 39;</code>
     */
    public static final int SPORT_UPPER_BODY_TRAINING_TYPE_VALUE = 39;
    /**
     * <code>SPORT_LOWER_BODY_TRAINING_TYPE = 40;</code>
     */
    public static final int SPORT_LOWER_BODY_TRAINING_TYPE_VALUE = 40;
    /**
     * <code>SPORT_BACK_TRAINING_TYPE = 41;</code>
     */
    public static final int SPORT_BACK_TRAINING_TYPE_VALUE = 41;
    /**
     * <code>SPORT_HORIZONTAL_BAR_TYPE = 42;</code>
     */
    public static final int SPORT_HORIZONTAL_BAR_TYPE_VALUE = 42;
    /**
     * <code>SPORT_PARALLEL_BARS_TYPE = 43;</code>
     */
    public static final int SPORT_PARALLEL_BARS_TYPE_VALUE = 43;
    /**
     * <code>SPORT_BATTLE_ROPES_TYPE = 44;</code>
     */
    public static final int SPORT_BATTLE_ROPES_TYPE_VALUE = 44;
    /**
     * <code>SPORT_HAND_WHEEL_TYPE = 45;</code>
     */
    public static final int SPORT_HAND_WHEEL_TYPE_VALUE = 45;
    /**
     * <code>SPORT_TRACK_AND_FIELD_TYPE = 46;</code>
     */
    public static final int SPORT_TRACK_AND_FIELD_TYPE_VALUE = 46;
    /**
     * <code>SPORT_STRETCHING_TYPE = 47;</code>
     */
    public static final int SPORT_STRETCHING_TYPE_VALUE = 47;
    /**
     * <code>SPORT_MIXED_AEROBICS_TYPE = 48;</code>
     */
    public static final int SPORT_MIXED_AEROBICS_TYPE_VALUE = 48;
    /**
     * <code>SPORT_CROSS_TRAINING_TYPE = 49;</code>
     */
    public static final int SPORT_CROSS_TRAINING_TYPE_VALUE = 49;
    /**
     * <code>SPORT_STAIR_TRAINING_TYPE = 50;</code>
     */
    public static final int SPORT_STAIR_TRAINING_TYPE_VALUE = 50;
    /**
     * <code>SPORT_CROSSFIT_TYPE = 51;</code>
     */
    public static final int SPORT_CROSSFIT_TYPE_VALUE = 51;
    /**
     * <code>SPORT_BURPEES_TYPE = 52;</code>
     */
    public static final int SPORT_BURPEES_TYPE_VALUE = 52;
    /**
     * <code>SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE = 53;</code>
     */
    public static final int SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE_VALUE = 53;
    /**
     * <code>SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE = 54;</code>
     */
    public static final int SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE_VALUE = 54;
    /**
     * <code>SPORT_INDOOR_WALKING_TYPE = 55;</code>
     */
    public static final int SPORT_INDOOR_WALKING_TYPE_VALUE = 55;
    /**
     * <code>SPORT_HULA_HOOP_TYPE = 56;</code>
     */
    public static final int SPORT_HULA_HOOP_TYPE_VALUE = 56;
    /**
     * <code>SPORT_DARTS_TYPE = 57;</code>
     */
    public static final int SPORT_DARTS_TYPE_VALUE = 57;
    /**
     * <code>SPORT_ROLLER_SKATING_TYPE = 58;</code>
     */
    public static final int SPORT_ROLLER_SKATING_TYPE_VALUE = 58;
    /**
     * <code>SPORT_SKIING_TYPE = 59;</code>
     */
    public static final int SPORT_SKIING_TYPE_VALUE = 59;
    /**
     * <code>SPORT_ICE_SKATING_TYPE = 60;</code>
     */
    public static final int SPORT_ICE_SKATING_TYPE_VALUE = 60;
    /**
     * <code>SPORT_ICE_HOCKEY_TYPE = 61;</code>
     */
    public static final int SPORT_ICE_HOCKEY_TYPE_VALUE = 61;
    /**
     * <code>SPORT_CURLING_TYPE = 62;</code>
     */
    public static final int SPORT_CURLING_TYPE_VALUE = 62;
    /**
     * <code>SPORT_BOBSLEIGH_TYPE = 63;</code>
     */
    public static final int SPORT_BOBSLEIGH_TYPE_VALUE = 63;
    /**
     * <code>SPORT_SLEDDING_TYPE = 64;</code>
     */
    public static final int SPORT_SLEDDING_TYPE_VALUE = 64;
    /**
     * <code>SPORT_PILATES_TYPE = 65;</code>
     */
    public static final int SPORT_PILATES_TYPE_VALUE = 65;
    /**
     * <code>SPORT_HIKING_TYPE = 66;</code>
     */
    public static final int SPORT_HIKING_TYPE_VALUE = 66;
    /**
     * <code>SPORT_FRISBEE_TYPE = 67;</code>
     */
    public static final int SPORT_FRISBEE_TYPE_VALUE = 67;
    /**
     * <code>SPORT_SYNCHRONIZED_SWIMMING_TYPE = 68;</code>
     */
    public static final int SPORT_SYNCHRONIZED_SWIMMING_TYPE_VALUE = 68;
    /**
     * <code>SPORT_OPEN_WATER_SWIMMING_TYPE = 69;</code>
     */
    public static final int SPORT_OPEN_WATER_SWIMMING_TYPE_VALUE = 69;
    /**
     * <code>SPORT_FINSWIMMING_TYPE = 70;</code>
     */
    public static final int SPORT_FINSWIMMING_TYPE_VALUE = 70;
    /**
     * <code>SPORT_SURFING_TYPE = 71;</code>
     */
    public static final int SPORT_SURFING_TYPE_VALUE = 71;
    /**
     * <code>SPORT_KITESURFING_TYPE = 72;</code>
     */
    public static final int SPORT_KITESURFING_TYPE_VALUE = 72;
    /**
     * <code>SPORT_SKATEBOARDING_TYPE = 73;</code>
     */
    public static final int SPORT_SKATEBOARDING_TYPE_VALUE = 73;
    /**
     * <code>SPORT_TRAMPOLINE_TYPE = 74;</code>
     */
    public static final int SPORT_TRAMPOLINE_TYPE_VALUE = 74;
    /**
     * <code>SPORT_SCOOTER_TYPE = 75;</code>
     */
    public static final int SPORT_SCOOTER_TYPE_VALUE = 75;
    /**
     * <code>SPORT_WATER_CYCLING_TYPE = 76;</code>
     */
    public static final int SPORT_WATER_CYCLING_TYPE_VALUE = 76;
    /**
     * <code>SPORT_PADDLEBOARDING_TYPE = 77;</code>
     */
    public static final int SPORT_PADDLEBOARDING_TYPE_VALUE = 77;
    /**
     * <code>SPORT_WATER_SKIING_TYPE = 78;</code>
     */
    public static final int SPORT_WATER_SKIING_TYPE_VALUE = 78;
    /**
     * <code>SPORT_KAYAKING_TYPE = 79;</code>
     */
    public static final int SPORT_KAYAKING_TYPE_VALUE = 79;
    /**
     * <code>SPORT_EQUESTRIANISM_TYPE = 80;</code>
     */
    public static final int SPORT_EQUESTRIANISM_TYPE_VALUE = 80;
    /**
     * <code>SPORT_ARCHERY_TYPE = 81;</code>
     */
    public static final int SPORT_ARCHERY_TYPE_VALUE = 81;
    /**
     * <code>SPORT_FENCING_KENDO_TYPE = 82;</code>
     */
    public static final int SPORT_FENCING_KENDO_TYPE_VALUE = 82;
    /**
     * <code>SPORT_LEG_PRESS_TYPE = 83;</code>
     */
    public static final int SPORT_LEG_PRESS_TYPE_VALUE = 83;
    /**
     * <code>SPORT_FISHING_TYPE = 84;</code>
     */
    public static final int SPORT_FISHING_TYPE_VALUE = 84;
    /**
     * <code>SPORT_HUNTING_TYPE = 85;</code>
     */
    public static final int SPORT_HUNTING_TYPE_VALUE = 85;
    /**
     * <code>SPORT_TAI_CHI_TYPE = 86;</code>
     */
    public static final int SPORT_TAI_CHI_TYPE_VALUE = 86;
    /**
     * <code>SPORT_SKYDIVING_TYPE = 87;</code>
     */
    public static final int SPORT_SKYDIVING_TYPE_VALUE = 87;
    /**
     * <code>SPORT_BODY_BALANCE_TYPE = 88;</code>
     */
    public static final int SPORT_BODY_BALANCE_TYPE_VALUE = 88;
    /**
     * <code>SPORT_TUG_OF_WAR_TYPE = 89;</code>
     */
    public static final int SPORT_TUG_OF_WAR_TYPE_VALUE = 89;
    /**
     * <code>SPORT_KITE_FLYING_TYPE = 90;</code>
     */
    public static final int SPORT_KITE_FLYING_TYPE_VALUE = 90;
    /**
     * <code>SPORT_SHUTTLECOCK_KICKING_TYPE = 91;</code>
     */
    public static final int SPORT_SHUTTLECOCK_KICKING_TYPE_VALUE = 91;
    /**
     * <code>SPORT_CHESS_TYPE = 92;</code>
     */
    public static final int SPORT_CHESS_TYPE_VALUE = 92;
    /**
     * <code>SPORT_CHECKERS_TYPE = 93;</code>
     */
    public static final int SPORT_CHECKERS_TYPE_VALUE = 93;
    /**
     * <code>SPORT_GO_TYPE = 94;</code>
     */
    public static final int SPORT_GO_TYPE_VALUE = 94;
    /**
     * <code>SPORT_BRIDGE_TYPE = 95;</code>
     */
    public static final int SPORT_BRIDGE_TYPE_VALUE = 95;
    /**
     * <code>SPORT_BOARD_GAMES_TYPE = 96;</code>
     */
    public static final int SPORT_BOARD_GAMES_TYPE_VALUE = 96;
    /**
     * <code>SPORT_PLAY_TYPE = 97;</code>
     */
    public static final int SPORT_PLAY_TYPE_VALUE = 97;
    /**
     * <code>SPORT_MARATHON_TYPE = 98;</code>
     */
    public static final int SPORT_MARATHON_TYPE_VALUE = 98;
    /**
     * <code>SPORT_GYMNASTICS_TYPE = 99;</code>
     */
    public static final int SPORT_GYMNASTICS_TYPE_VALUE = 99;
    /**
     * <code>SPORT_BOXING_TYPE = 100;</code>
     */
    public static final int SPORT_BOXING_TYPE_VALUE = 100;
    /**
     * <code>SPORT_TAEKWONDO_TYPE = 101;</code>
     */
    public static final int SPORT_TAEKWONDO_TYPE_VALUE = 101;
    /**
     * <code>SPORT_MARTIAL_ARTS_TYPE = 102;</code>
     */
    public static final int SPORT_MARTIAL_ARTS_TYPE_VALUE = 102;
    /**
     * <code>SPORT_KARATE_TYPE = 103;</code>
     */
    public static final int SPORT_KARATE_TYPE_VALUE = 103;
    /**
     * <code>SPORT_LONG_JUMP_TYPE = 104;</code>
     */
    public static final int SPORT_LONG_JUMP_TYPE_VALUE = 104;
    /**
     * <code>SPORT_HIGH_JUMP_TYPE = 105;</code>
     */
    public static final int SPORT_HIGH_JUMP_TYPE_VALUE = 105;
    /**
     * <code>SPORT_BUNGEE_JUMPING_TYPE = 106;</code>
     */
    public static final int SPORT_BUNGEE_JUMPING_TYPE_VALUE = 106;
    /**
     * <code>SPORT_PARAGLIDING_TYPE = 107;</code>
     */
    public static final int SPORT_PARAGLIDING_TYPE_VALUE = 107;
    /**
     * <code>SPORT_TRIATHLON_TYPE = 108;</code>
     */
    public static final int SPORT_TRIATHLON_TYPE_VALUE = 108;
    /**
     * <code>SPORT_JAVELIN_TYPE = 109;</code>
     */
    public static final int SPORT_JAVELIN_TYPE_VALUE = 109;
    /**
     * <code>SPORT_HORSE_RACING_TYPE = 110;</code>
     */
    public static final int SPORT_HORSE_RACING_TYPE_VALUE = 110;
    /**
     * <code>SPORT_CROSS_COUNTRY_CYCLING_TYPE = 111;</code>
     */
    public static final int SPORT_CROSS_COUNTRY_CYCLING_TYPE_VALUE = 111;
    /**
     * <code>SPORT_MOTOCROSS_TYPE = 112;</code>
     */
    public static final int SPORT_MOTOCROSS_TYPE_VALUE = 112;
    /**
     * <code>SPORT_SAILING_TYPE = 113;</code>
     */
    public static final int SPORT_SAILING_TYPE_VALUE = 113;
    /**
     * <code>SPORT_CANOEING_TYPE = 114;</code>
     */
    public static final int SPORT_CANOEING_TYPE_VALUE = 114;
    /**
     * <code>SPORT_ROWING_TYPE = 115;</code>
     */
    public static final int SPORT_ROWING_TYPE_VALUE = 115;
    /**
     * <code>SPORT_MOTORBOATING_TYPE = 116;</code>
     */
    public static final int SPORT_MOTORBOATING_TYPE_VALUE = 116;
    /**
     * <code>SPORT_BOAT_RACING_TYPE = 117;</code>
     */
    public static final int SPORT_BOAT_RACING_TYPE_VALUE = 117;
    /**
     * <code>SPORT_SNORKELING_TYPE = 118;</code>
     */
    public static final int SPORT_SNORKELING_TYPE_VALUE = 118;
    /**
     * <code>SPORT_HAMMER_THROW_TYPE = 119;</code>
     */
    public static final int SPORT_HAMMER_THROW_TYPE_VALUE = 119;
    /**
     * <code>SPORT_DISCUS_THROW_TYPE = 120;</code>
     */
    public static final int SPORT_DISCUS_THROW_TYPE_VALUE = 120;
    /**
     * <code>SPORT_FENCING_TYPE = 121;</code>
     */
    public static final int SPORT_FENCING_TYPE_VALUE = 121;
    /**
     * <code>SPORT_MUAY_THAI_TYPE = 122;</code>
     */
    public static final int SPORT_MUAY_THAI_TYPE_VALUE = 122;
    /**
     * <code>SPORT_WRESTLING_TYPE = 123;</code>
     */
    public static final int SPORT_WRESTLING_TYPE_VALUE = 123;
    /**
     * <code>SPORT_COMBAT_TYPE = 124;</code>
     */
    public static final int SPORT_COMBAT_TYPE_VALUE = 124;
    /**
     * <code>SPORT_TAE_BO_TYPE = 125;</code>
     */
    public static final int SPORT_TAE_BO_TYPE_VALUE = 125;
    /**
     * <code>SPORT_TABLE_TENNIS_TYPE = 126;</code>
     */
    public static final int SPORT_TABLE_TENNIS_TYPE_VALUE = 126;
    /**
     * <code>SPORT_TENNIS_TYPE = 127;</code>
     */
    public static final int SPORT_TENNIS_TYPE_VALUE = 127;
    /**
     * <code>SPORT_VOLLEYBALL_TYPE = 128;</code>
     */
    public static final int SPORT_VOLLEYBALL_TYPE_VALUE = 128;
    /**
     * <code>SPORT_BASEBALL_TYPE = 129;</code>
     */
    public static final int SPORT_BASEBALL_TYPE_VALUE = 129;
    /**
     * <code>SPORT_HOCKEY_TYPE = 130;</code>
     */
    public static final int SPORT_HOCKEY_TYPE_VALUE = 130;
    /**
     * <code>SPORT_GOLF_TYPE = 131;</code>
     */
    public static final int SPORT_GOLF_TYPE_VALUE = 131;
    /**
     * <code>SPORT_POLO_TYPE = 132;</code>
     */
    public static final int SPORT_POLO_TYPE_VALUE = 132;
    /**
     * <code>SPORT_HANDBALL_TYPE = 133;</code>
     */
    public static final int SPORT_HANDBALL_TYPE_VALUE = 133;
    /**
     * <code>SPORT_BILLIARDS_TYPE = 134;</code>
     */
    public static final int SPORT_BILLIARDS_TYPE_VALUE = 134;
    /**
     * <code>SPORT_SQUASH_TYPE = 135;</code>
     */
    public static final int SPORT_SQUASH_TYPE_VALUE = 135;
    /**
     * <code>SPORT_BOWLING_TYPE = 136;</code>
     */
    public static final int SPORT_BOWLING_TYPE_VALUE = 136;
    /**
     * <code>SPORT_RUGBY_TYPE = 137;</code>
     */
    public static final int SPORT_RUGBY_TYPE_VALUE = 137;
    /**
     * <code>SPORT_SHOT_PUT_TYPE = 138;</code>
     */
    public static final int SPORT_SHOT_PUT_TYPE_VALUE = 138;
    /**
     * <code>SPORT_TENNIS_DOUBLES_TYPE = 139;</code>
     */
    public static final int SPORT_TENNIS_DOUBLES_TYPE_VALUE = 139;
    /**
     * <code>SPORT_WATER_VOLLEYBALL_TYPE = 140;</code>
     */
    public static final int SPORT_WATER_VOLLEYBALL_TYPE_VALUE = 140;
    /**
     * <code>SPORT_WATER_POLO_TYPE = 141;</code>
     */
    public static final int SPORT_WATER_POLO_TYPE_VALUE = 141;
    /**
     * <code>SPORT_SOFTBALL_TYPE = 142;</code>
     */
    public static final int SPORT_SOFTBALL_TYPE_VALUE = 142;
    /**
     * <code>SPORT_CROQUET_TYPE = 143;</code>
     */
    public static final int SPORT_CROQUET_TYPE_VALUE = 143;
    /**
     * <code>SPORT_JAI_ALAI_TYPE = 144;</code>
     */
    public static final int SPORT_JAI_ALAI_TYPE_VALUE = 144;
    /**
     * <code>SPORT_FLOORBALL_TYPE = 145;</code>
     */
    public static final int SPORT_FLOORBALL_TYPE_VALUE = 145;
    /**
     * <code>SPORT_SHUTTLECOCK_TYPE = 146;</code>
     */
    public static final int SPORT_SHUTTLECOCK_TYPE_VALUE = 146;
    /**
     * <code>SPORT_BEACH_SOCCER_TYPE = 147;</code>
     */
    public static final int SPORT_BEACH_SOCCER_TYPE_VALUE = 147;
    /**
     * <code>SPORT_BEACH_VOLLEYBALL_TYPE = 148;</code>
     */
    public static final int SPORT_BEACH_VOLLEYBALL_TYPE_VALUE = 148;
    /**
     * <code>SPORT_SANDBAG_BALL_TYPE = 149;</code>
     */
    public static final int SPORT_SANDBAG_BALL_TYPE_VALUE = 149;
    /**
     * <code>SPORT_BOCCE_TYPE = 150;</code>
     */
    public static final int SPORT_BOCCE_TYPE_VALUE = 150;
    /**
     * <code>SPORT_GATEBALL_TYPE = 151;</code>
     */
    public static final int SPORT_GATEBALL_TYPE_VALUE = 151;
    /**
     * <code>SPORT_DODGEBALL_TYPE = 152;</code>
     */
    public static final int SPORT_DODGEBALL_TYPE_VALUE = 152;
    /**
     * <code>SPORT_BELLY_DANCE_TYPE = 153;</code>
     */
    public static final int SPORT_BELLY_DANCE_TYPE_VALUE = 153;
    /**
     * <code>SPORT_STREET_DANCE_TYPE = 154;</code>
     */
    public static final int SPORT_STREET_DANCE_TYPE_VALUE = 154;
    /**
     * <code>SPORT_MODERN_DANCE_TYPE = 155;</code>
     */
    public static final int SPORT_MODERN_DANCE_TYPE_VALUE = 155;
    /**
     * <code>SPORT_JAZZ_DANCE_TYPE = 156;</code>
     */
    public static final int SPORT_JAZZ_DANCE_TYPE_VALUE = 156;
    /**
     * <code>SPORT_SQUARE_DANCE_TYPE = 157;</code>
     */
    public static final int SPORT_SQUARE_DANCE_TYPE_VALUE = 157;
    /**
     * <code>SPORT_ZUMBA_TYPE = 158;</code>
     */
    public static final int SPORT_ZUMBA_TYPE_VALUE = 158;
    /**
     * <code>SPORT_BALLET_TYPE = 159;</code>
     */
    public static final int SPORT_BALLET_TYPE_VALUE = 159;
    /**
     * <code>SPORT_POLE_DANCE_TYPE = 160;</code>
     */
    public static final int SPORT_POLE_DANCE_TYPE_VALUE = 160;
    /**
     * <code>SPORT_DISCO_TYPE = 161;</code>
     */
    public static final int SPORT_DISCO_TYPE_VALUE = 161;
    /**
     * <code>SPORT_TAP_DANCE_TYPE = 162;</code>
     */
    public static final int SPORT_TAP_DANCE_TYPE_VALUE = 162;
    /**
     * <code>SPORT_FOLK_DANCE_TYPE = 163;</code>
     */
    public static final int SPORT_FOLK_DANCE_TYPE_VALUE = 163;
    /**
     * <code>SPORT_LATIN_DANCE_TYPE = 164;</code>
     */
    public static final int SPORT_LATIN_DANCE_TYPE_VALUE = 164;
    /**
     * <code>SPORT_HIP_HOP_DANCE_TYPE = 165;</code>
     */
    public static final int SPORT_HIP_HOP_DANCE_TYPE_VALUE = 165;
    /**
     * <code>SPORT_BREAKDANCE_TYPE = 166;</code>
     */
    public static final int SPORT_BREAKDANCE_TYPE_VALUE = 166;
    /**
     * <code>SPORT_BALLROOM_DANCE_TYPE = 167;</code>
     */
    public static final int SPORT_BALLROOM_DANCE_TYPE_VALUE = 167;
    /**
     * <code>SPORT_OTHER_TYPE = 1024;</code>
     */
    public static final int SPORT_OTHER_TYPE_VALUE = 1024;


    /**
     * Returns the number each constant received in its constructor, for example 7 for
     * SPORT_SWIM_TYPE and 1024 for SPORT_OTHER_TYPE. This is not the ordinal. The two agree only
     * for numbers 0 to 8 and differ for every constant from SPORT_INDOOR_CYCLING_TYPE (number 10,
     * ordinal 9) onward. Because the method is final, its result for every known constant is the
     * stored field.
     */
    public final int getNumber() {
        // UNRECOGNIZED is tested by identity because its stored -1 does not round-trip:
        // forNumber(-1) gives null, not UNRECOGNIZED. Throwing here keeps that -1 from reaching a
        // caller as if it were a real sport number.
        if (this == UNRECOGNIZED) {
            // IllegalArgumentException is unchecked, so the compiler will not flag calls that may
            // receive UNRECOGNIZED. Code that can hold a value coming from
            // valueOf(EnumValueDescriptor) should compare it against UNRECOGNIZED before calling
            // getNumber.
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
        }
        // For each known constant this is the constructor argument, unchanged; values fall in 0 to
        // 8, 10 to 167, or exactly 1024.
        return value;
    }

    /**
     * @noinspection deprecation
     */
    @Deprecated
    public static TCSportType valueOf(int value) {
        // Overloads the compiler-provided valueOf(String) by parameter type: an int argument
        // selects this method and a String selects the built-in lookup by name. This version
        // forwards to forNumber unchanged, so an unknown number gives null here rather than the
        // IllegalArgumentException that valueOf(String) throws for an unknown name.
        return forNumber(value);
    }

    /**
     * Resolves a number to its constant through a single switch. Each known number maps to exactly
     * one constant. Every other int yields null, including 9, the whole range 168 to 1023, numbers
     * above 1024 and all negatives, -1 among them. This method never returns UNRECOGNIZED, so
     * callers must check for null rather than for that constant.
     */
    public static TCSportType forNumber(int value) {
        // The case labels must mirror the constructor arguments above one for one. If a constant
        // is added without its case, getNumber reports the new number but forNumber returns null
        // for it, and the number no longer round-trips through getNumber and forNumber.
        switch (value) {
            // Number 0 belongs to a real constant, so a zero number resolves to SPORT_WALK_TYPE
            // rather than to null.
            case 0: return SPORT_WALK_TYPE;
            case 1: return SPORT_RUN_TYPE;
            case 2: return SPORT_OUTDOOR_CYCLING_TYPE;
            case 3: return SPORT_ROPE_TYPE;
            case 4: return SPORT_BADMINTON_TYPE;
            case 5: return SPORT_BASKETBALL_TYPE;
            case 6: return SPORT_FOOTBALL_TYPE;
            case 7: return SPORT_SWIM_TYPE;
            case 8: return SPORT_MOUNTAINEERING_TYPE;
            // There is no case for 9, so forNumber(9) falls through to default and returns null.
            // SPORT_INDOOR_CYCLING_TYPE, number 10, has ordinal 9, which makes it the first
            // constant whose number and declaration position differ.
            case 10: return SPORT_INDOOR_CYCLING_TYPE;
            case 11: return SPORT_ELLIPTICAL_TYPE;
            case 12: return SPORT_YOGA_TYPE;
            case 13: return SPORT_CRICKET_TYPE;
            case 14: return SPORT_DANCE_TYPE;
            case 15: return SPORT_STRENGTH_TRAINING_TYPE;
            case 16: return SPORT_INDOOR_RUN_TYPE;
            case 17: return SPORT_FREE_WORKOUT_TYPE;
            case 18: return SPORT_OUTDOOR_SPORTS_TYPE;
            // Some constants have similar names but separate numbers, such as 19 here and 53 for
            // SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE. Each number keeps its own constant, and
            // this lookup never treats two numbers as the same sport.
            case 19: return SPORT_HIIT_TYPE;
            case 20: return SPORT_WEIGHTLIFTING_TYPE;
            case 21: return SPORT_PHYSICAL_TRAINING_TYPE;
            // 22, 29 and 50 are three distinct constants with stair-related names. A caller
            // comparing sports must compare constants or numbers, because none of these is treated
            // as equal to another here.
            case 22: return SPORT_STAIR_CLIMBING_TYPE;
            case 23: return SPORT_STEPPER_TYPE;
            case 24: return SPORT_SIT_UPS_TYPE;
            case 25: return SPORT_PULL_UPS_TYPE;
            case 26: return SPORT_SQUATS_TYPE;
            case 27: return SPORT_PUSH_UPS_TYPE;
            case 28: return SPORT_PLANK_TYPE;
            case 29: return SPORT_STAIR_CLIMBER_TYPE;
            case 30: return SPORT_DUMBBELL_TYPE;
            case 31: return SPORT_BARBELL_TYPE;
            case 32: return SPORT_ROWING_MACHINE_TYPE;
            case 33: return SPORT_AEROBIC_EXERCISE_TYPE;
            case 34: return SPORT_AEROBICS_TYPE;
            case 35: return SPORT_KETTLEBELL_TRAINING_TYPE;
            case 36: return SPORT_MMA_TYPE;
            case 37: return SPORT_ROCK_CLIMBING_TYPE;
            case 38: return SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE;
            case 39: return SPORT_UPPER_BODY_TRAINING_TYPE;
            case 40: return SPORT_LOWER_BODY_TRAINING_TYPE;
            case 41: return SPORT_BACK_TRAINING_TYPE;
            case 42: return SPORT_HORIZONTAL_BAR_TYPE;
            case 43: return SPORT_PARALLEL_BARS_TYPE;
            case 44: return SPORT_BATTLE_ROPES_TYPE;
            case 45: return SPORT_HAND_WHEEL_TYPE;
            case 46: return SPORT_TRACK_AND_FIELD_TYPE;
            case 47: return SPORT_STRETCHING_TYPE;
            case 48: return SPORT_MIXED_AEROBICS_TYPE;
            case 49: return SPORT_CROSS_TRAINING_TYPE;
            case 50: return SPORT_STAIR_TRAINING_TYPE;
            case 51: return SPORT_CROSSFIT_TYPE;
            case 52: return SPORT_BURPEES_TYPE;
            case 53: return SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE;
            case 54: return SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE;
            case 55: return SPORT_INDOOR_WALKING_TYPE;
            case 56: return SPORT_HULA_HOOP_TYPE;
            case 57: return SPORT_DARTS_TYPE;
            case 58: return SPORT_ROLLER_SKATING_TYPE;
            case 59: return SPORT_SKIING_TYPE;
            case 60: return SPORT_ICE_SKATING_TYPE;
            case 61: return SPORT_ICE_HOCKEY_TYPE;
            case 62: return SPORT_CURLING_TYPE;
            case 63: return SPORT_BOBSLEIGH_TYPE;
            case 64: return SPORT_SLEDDING_TYPE;
            case 65: return SPORT_PILATES_TYPE;
            case 66: return SPORT_HIKING_TYPE;
            case 67: return SPORT_FRISBEE_TYPE;
            case 68: return SPORT_SYNCHRONIZED_SWIMMING_TYPE;
            case 69: return SPORT_OPEN_WATER_SWIMMING_TYPE;
            case 70: return SPORT_FINSWIMMING_TYPE;
            case 71: return SPORT_SURFING_TYPE;
            case 72: return SPORT_KITESURFING_TYPE;
            case 73: return SPORT_SKATEBOARDING_TYPE;
            case 74: return SPORT_TRAMPOLINE_TYPE;
            case 75: return SPORT_SCOOTER_TYPE;
            case 76: return SPORT_WATER_CYCLING_TYPE;
            case 77: return SPORT_PADDLEBOARDING_TYPE;
            case 78: return SPORT_WATER_SKIING_TYPE;
            case 79: return SPORT_KAYAKING_TYPE;
            case 80: return SPORT_EQUESTRIANISM_TYPE;
            case 81: return SPORT_ARCHERY_TYPE;
            // 82 here and 121 further down both carry fencing in their names yet map to different
            // constants, so the two numbers stay distinct.
            case 82: return SPORT_FENCING_KENDO_TYPE;
            case 83: return SPORT_LEG_PRESS_TYPE;
            case 84: return SPORT_FISHING_TYPE;
            case 85: return SPORT_HUNTING_TYPE;
            case 86: return SPORT_TAI_CHI_TYPE;
            case 87: return SPORT_SKYDIVING_TYPE;
            case 88: return SPORT_BODY_BALANCE_TYPE;
            case 89: return SPORT_TUG_OF_WAR_TYPE;
            case 90: return SPORT_KITE_FLYING_TYPE;
            case 91: return SPORT_SHUTTLECOCK_KICKING_TYPE;
            case 92: return SPORT_CHESS_TYPE;
            case 93: return SPORT_CHECKERS_TYPE;
            case 94: return SPORT_GO_TYPE;
            case 95: return SPORT_BRIDGE_TYPE;
            case 96: return SPORT_BOARD_GAMES_TYPE;
            case 97: return SPORT_PLAY_TYPE;
            case 98: return SPORT_MARATHON_TYPE;
            case 99: return SPORT_GYMNASTICS_TYPE;
            case 100: return SPORT_BOXING_TYPE;
            case 101: return SPORT_TAEKWONDO_TYPE;
            case 102: return SPORT_MARTIAL_ARTS_TYPE;
            case 103: return SPORT_KARATE_TYPE;
            case 104: return SPORT_LONG_JUMP_TYPE;
            case 105: return SPORT_HIGH_JUMP_TYPE;
            case 106: return SPORT_BUNGEE_JUMPING_TYPE;
            case 107: return SPORT_PARAGLIDING_TYPE;
            case 108: return SPORT_TRIATHLON_TYPE;
            case 109: return SPORT_JAVELIN_TYPE;
            case 110: return SPORT_HORSE_RACING_TYPE;
            case 111: return SPORT_CROSS_COUNTRY_CYCLING_TYPE;
            case 112: return SPORT_MOTOCROSS_TYPE;
            case 113: return SPORT_SAILING_TYPE;
            case 114: return SPORT_CANOEING_TYPE;
            case 115: return SPORT_ROWING_TYPE;
            case 116: return SPORT_MOTORBOATING_TYPE;
            case 117: return SPORT_BOAT_RACING_TYPE;
            case 118: return SPORT_SNORKELING_TYPE;
            case 119: return SPORT_HAMMER_THROW_TYPE;
            case 120: return SPORT_DISCUS_THROW_TYPE;
            case 121: return SPORT_FENCING_TYPE;
            case 122: return SPORT_MUAY_THAI_TYPE;
            case 123: return SPORT_WRESTLING_TYPE;
            case 124: return SPORT_COMBAT_TYPE;
            case 125: return SPORT_TAE_BO_TYPE;
            case 126: return SPORT_TABLE_TENNIS_TYPE;
            case 127: return SPORT_TENNIS_TYPE;
            case 128: return SPORT_VOLLEYBALL_TYPE;
            case 129: return SPORT_BASEBALL_TYPE;
            case 130: return SPORT_HOCKEY_TYPE;
            case 131: return SPORT_GOLF_TYPE;
            case 132: return SPORT_POLO_TYPE;
            case 133: return SPORT_HANDBALL_TYPE;
            case 134: return SPORT_BILLIARDS_TYPE;
            case 135: return SPORT_SQUASH_TYPE;
            case 136: return SPORT_BOWLING_TYPE;
            case 137: return SPORT_RUGBY_TYPE;
            case 138: return SPORT_SHOT_PUT_TYPE;
            case 139: return SPORT_TENNIS_DOUBLES_TYPE;
            case 140: return SPORT_WATER_VOLLEYBALL_TYPE;
            case 141: return SPORT_WATER_POLO_TYPE;
            case 142: return SPORT_SOFTBALL_TYPE;
            case 143: return SPORT_CROQUET_TYPE;
            case 144: return SPORT_JAI_ALAI_TYPE;
            case 145: return SPORT_FLOORBALL_TYPE;
            case 146: return SPORT_SHUTTLECOCK_TYPE;
            case 147: return SPORT_BEACH_SOCCER_TYPE;
            case 148: return SPORT_BEACH_VOLLEYBALL_TYPE;
            case 149: return SPORT_SANDBAG_BALL_TYPE;
            case 150: return SPORT_BOCCE_TYPE;
            case 151: return SPORT_GATEBALL_TYPE;
            case 152: return SPORT_DODGEBALL_TYPE;
            case 153: return SPORT_BELLY_DANCE_TYPE;
            case 154: return SPORT_STREET_DANCE_TYPE;
            case 155: return SPORT_MODERN_DANCE_TYPE;
            case 156: return SPORT_JAZZ_DANCE_TYPE;
            case 157: return SPORT_SQUARE_DANCE_TYPE;
            case 158: return SPORT_ZUMBA_TYPE;
            case 159: return SPORT_BALLET_TYPE;
            case 160: return SPORT_POLE_DANCE_TYPE;
            case 161: return SPORT_DISCO_TYPE;
            case 162: return SPORT_TAP_DANCE_TYPE;
            case 163: return SPORT_FOLK_DANCE_TYPE;
            case 164: return SPORT_LATIN_DANCE_TYPE;
            case 165: return SPORT_HIP_HOP_DANCE_TYPE;
            case 166: return SPORT_BREAKDANCE_TYPE;
            // 167 ends the consecutive run that starts at 10. No case covers 168 through 1023, so
            // every number in that range returns null.
            case 167: return SPORT_BALLROOM_DANCE_TYPE;
            // 1024 is the only number above 167 and maps to SPORT_OTHER_TYPE. Its ordinal is 167,
            // which is the index getValueDescriptor uses for it.
            case 1024: return SPORT_OTHER_TYPE;
            // An unknown number yields null rather than UNRECOGNIZED. For example, forNumber(500)
            // returns null, and calling getNumber on that result throws NullPointerException, so
            // callers must check for null first.
            default: return null;
        }
    }

    /**
     * Exposes the number-to-constant lookup through the library's EnumLiteMap interface, for code
     * that resolves enum numbers without naming TCSportType. Every call returns the same instance
     * created during class initialization.
     */
    public static Internal.EnumLiteMap<TCSportType>
        internalGetValueMap() {
        // The map answers exactly as forNumber does, including null for numbers without a
        // constant.
        return internalValueMap;
    }
    /**
     * Created once, while the class initializes, as an anonymous class with no fields of its own.
     * All lookups delegate to forNumber, so edits to the switch automatically apply here.
     */
    private static final Internal.EnumLiteMap<
            TCSportType> internalValueMap =
        new Internal.EnumLiteMap<TCSportType>() {
            // Adds no caching or fallback: an unknown number gives null, and known numbers give
            // the same constant instance that forNumber returns.
            public TCSportType findValueByNumber(int number) {
                // Calls forNumber through the class name because the anonymous class has no method
                // of that name itself; resolution lands on the static switch above.
                return TCSportType.forNumber(number);
            }
        };

    /**
     * Finds this constant's descriptor entry by its ordinal in the enum descriptor's value list.
     * The result is correct only while declaration order matches that list. For example,
     * SPORT_OTHER_TYPE has ordinal 167 and reads entry 167. Because the method is final, every
     * constant uses this same lookup.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
        // Stops UNRECOGNIZED's ordinal, 168, from being used as a list index. This check throws
        // IllegalStateException, whereas getNumber throws IllegalArgumentException for the same
        // constant, so a handler written for one exception will not catch the other.
        if (this == UNRECOGNIZED) {
            // The message names the unrecognized value; callers reach this only by holding
            // UNRECOGNIZED itself, since every other constant passes the check.
            throw new IllegalStateException(
                "Can't get the descriptor of an unrecognized enum value.");
        }
        // ordinal() is the constant's position in the declaration, not its number. For example,
        // SPORT_BALLROOM_DANCE_TYPE has number 167 but ordinal 166, because 9 is skipped.
        // getDescriptor is called again on each invocation; nothing is cached in this method.
        return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance form of getDescriptor that the ProtocolMessageEnum interface requires. Every
     * constant, including UNRECOGNIZED, gets the same enum descriptor here with no check, unlike
     * getValueDescriptor.
     */
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
        // Forwards to the static lookup, so both forms always point to the same entry of TcSport's
        // enum types.
        return getDescriptor();
    }
    /**
     * Takes the enum descriptor from position 3 of TcSport's enum types; the index is zero-based,
     * so this is the fourth entry. The position is fixed in this file. If TcSport lists its enum
     * types in a different order, every descriptor lookup here, and the type check in
     * valueOf(EnumValueDescriptor), works against some other enum.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
        // valueOf(EnumValueDescriptor) compares this result by identity. It therefore relies on
        // TcSport returning the same descriptor object on every call; otherwise valid descriptors
        // would fail the type check.
        return TcSport.getDescriptor().getEnumTypes().get(3);
    }

    /**
     * Caches values() once, because values() returns a new copy of the constant array on each
     * call. The array holds 169 entries: the 168 sport constants in declaration order, followed by
     * UNRECOGNIZED at index 168. It is private and never returned, so only
     * valueOf(EnumValueDescriptor) reads it.
     */
    private static final TCSportType[] VALUES = values();

    /**
     * Converts a descriptor value back to its constant, reversing getValueDescriptor by the same
     * position rule. Descriptor index i returns the constant declared at position i; for example,
     * index 9 returns SPORT_INDOOR_CYCLING_TYPE, whose number is 10. The number is not consulted,
     * only the index.
     */
    public static TCSportType valueOf(
        Descriptors.EnumValueDescriptor desc) {
        // Compares by identity, so a descriptor belonging to any other enum type is rejected even
        // if its values look alike. The check runs before the index is used, so a foreign
        // descriptor never indexes VALUES.
        if (desc.getType() != getDescriptor()) {
            // The exception is unchecked, and the message says only that the descriptor is for
            // another type; callers passing descriptors from mixed sources need to catch it or
            // check the type first.
            throw new IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 has no slot in VALUES; using it directly would throw
        // ArrayIndexOutOfBoundsException. It is handled before the array access.
        if (desc.getIndex() == -1) {
            // This is the only path in the file that produces UNRECOGNIZED. forNumber and the
            // value map return null instead for unknown numbers.
            return UNRECOGNIZED;
        }
        // Every other index is used as given, so it must lie between 0 and 168. An index of
        // exactly 168 would also return UNRECOGNIZED, because that constant occupies the last
        // slot.
        return VALUES[desc.getIndex()];
    }

    /**
     * The number fixed for each constant at construction. It is -1 for UNRECOGNIZED, which
     * getNumber never returns because of its identity check.
     */
    private final int value;

    /**
     * Enum constructors are implicitly private. Each constant passes its number here exactly once,
     * during class initialization, before the static block and the static fields below are set.
     */
    private TCSportType(int value) {
        // The field is final, so a constant's number cannot change after construction, and
        // getNumber and forNumber stay consistent for its whole life.
        this.value = value;
    }
}

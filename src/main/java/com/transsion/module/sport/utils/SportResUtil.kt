/*
 * Maps numeric sport type codes to display resources and chooses how a workout detail page is laid
 * out. The lazily built resMap links each code to a name string, a list icon and a share icon.
 * getNameRes and getShareIcon read that map, one with a fallback and one without. Five code groups
 * together form the set tested by isKnownSportType and isKnownSportTypeBoxed. getLayoutType checks
 * a device id prefix first and uses that set only for devices that do not match.
 * getSpeedOrPaceText does not use the table and only picks between a speed heading and a pace
 * heading.
 */
package com.transsion.module.sport.utils

import android.app.Application
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.sport.R

/**
 * A Kotlin object is one instance per process, so resMap is built at most once and every caller
 * sees the same group arrays and map.
 */
object SportResUtil {

    /**
     * by lazy builds the map on first read in Kotlin's default synchronized mode, so the resource
     * ids are not touched until a lookup needs them, and threads racing on the first read still
     * share one instance. The keys run from 0 to 8, from 10 to 167, and 255. Code 9 and codes 168
     * to 254 are absent, so getShareIcon throws for them and getNameRes falls back.
     */
    val resMap by lazy {
        // Each key equals the type field of its entity, so a map lookup and entity.type always
        // agree, and any new row must keep them equal. Several codes reuse another code's
        // drawables: 1 shows the icons of 18, 121 shows those of 82, and 17, 29, 52, 68 to 72, 76
        // to 79 and 113 to 118 show those of 255. mapOf keeps insertion order, so iterating the
        // map yields ascending codes with 255 last.
        mapOf<Int, SportResEntity>(
            0  to SportResEntity(0, R.string.sport_Walk                  , R.drawable.icon_sport_type_0 , R.drawable.icon_sport_share_0),
            1  to SportResEntity(1, R.string.sport_outdoor_running       , R.drawable.icon_sport_type_18, R.drawable.icon_sport_share_18),
            2  to SportResEntity(2, R.string.sport_outdoor_cycling       , R.drawable.icon_sport_type_2 , R.drawable.icon_sport_share_2),
            3  to SportResEntity(3, R.string.sport_jumprose              , R.drawable.icon_sport_type_3 , R.drawable.icon_sport_share_3),
            4  to SportResEntity(4, R.string.sport_badminton             , R.drawable.icon_sport_type_4 , R.drawable.icon_sport_share_4),
            5  to SportResEntity(5, R.string.sport_baskedball            , R.drawable.icon_sport_type_5 , R.drawable.icon_sport_share_5),
            6  to SportResEntity(6, R.string.sport_football              , R.drawable.icon_sport_type_6 , R.drawable.icon_sport_share_6),
            7  to SportResEntity(7, R.string.sport_swim                  , R.drawable.icon_sport_type_7 , R.drawable.icon_sport_share_7),
            8  to SportResEntity(8, R.string.sport_mountain              , R.drawable.icon_sport_type_8 , R.drawable.icon_sport_share_8),
            10 to SportResEntity(10, R.string.sport_indoor_cycling        , R.drawable.icon_sport_type_10, R.drawable.icon_sport_share_10),
            11 to SportResEntity(11, R.string.sport_elliptical            , R.drawable.icon_sport_type_11, R.drawable.icon_sport_share_11),
            12 to SportResEntity(12, R.string.sport_yoga                  , R.drawable.icon_sport_type_12, R.drawable.icon_sport_share_12),
            13 to SportResEntity(13, R.string.sport_cricket_type          , R.drawable.icon_sport_type_13, R.drawable.icon_sport_share_13),
            14 to SportResEntity(14, R.string.sport_dance                 , R.drawable.icon_sport_type_14, R.drawable.icon_sport_share_14),
            15 to SportResEntity(15, R.string.sport_strength_training     , R.drawable.icon_sport_type_15, R.drawable.icon_sport_share_15),
            16 to SportResEntity(16, R.string.sport_indoor_running        , R.drawable.icon_sport_type_16, R.drawable.icon_sport_share_16),
            17 to SportResEntity(17, R.string.sport_freestyle             , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            18 to SportResEntity(18, R.string.sport_outdoor               , R.drawable.icon_sport_type_18, R.drawable.icon_sport_share_18),
            19 to SportResEntity(19, R.string.sport_hiit                  , R.drawable.icon_sport_type_19, R.drawable.icon_sport_share_19),
            20 to SportResEntity(20, R.string.sport_weightlift            , R.drawable.icon_sport_type_20, R.drawable.icon_sport_share_20),
            21 to SportResEntity(21, R.string.sport_fitness               , R.drawable.icon_sport_type_21, R.drawable.icon_sport_share_21),
            22 to SportResEntity(22, R.string.sport_stairs                , R.drawable.icon_sport_type_22, R.drawable.icon_sport_share_22),
            23 to SportResEntity(23, R.string.sport_stepper               , R.drawable.icon_sport_type_23, R.drawable.icon_sport_share_23),
            24 to SportResEntity(24, R.string.sport_situp                 , R.drawable.icon_sport_type_24, R.drawable.icon_sport_share_24),
            25 to SportResEntity(25, R.string.sport_pullup                , R.drawable.icon_sport_type_25, R.drawable.icon_sport_share_25),
            26 to SportResEntity(26, R.string.sport_squat                 , R.drawable.icon_sport_type_26, R.drawable.icon_sport_share_26),
            27 to SportResEntity(27, R.string.sport_pushup                , R.drawable.icon_sport_type_27, R.drawable.icon_sport_share_27),
            28 to SportResEntity(28, R.string.sport_plank                 , R.drawable.icon_sport_type_28, R.drawable.icon_sport_share_28),
            29 to SportResEntity(29, R.string.sport_stairmaster           , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            30 to SportResEntity(30, R.string.sport_dumbbell              , R.drawable.icon_sport_type_30, R.drawable.icon_sport_share_30),
            31 to SportResEntity(31, R.string.sport_barbell               , R.drawable.icon_sport_type_31, R.drawable.icon_sport_share_31),
            32 to SportResEntity(32, R.string.sport_rower                 , R.drawable.icon_sport_type_32, R.drawable.icon_sport_share_32),
            33 to SportResEntity(33, R.string.sport_cardio                , R.drawable.icon_sport_type_33, R.drawable.icon_sport_share_33),
            34 to SportResEntity(34, R.string.sport_aerobics              , R.drawable.icon_sport_type_34, R.drawable.icon_sport_share_34),
            35 to SportResEntity(35, R.string.sport_kettlebell            , R.drawable.icon_sport_type_35, R.drawable.icon_sport_share_35),
            36 to SportResEntity(36, R.string.sport_mma                   , R.drawable.icon_sport_type_36, R.drawable.icon_sport_share_36),
            37 to SportResEntity(37, R.string.sport_rockclimb             , R.drawable.icon_sport_type_37, R.drawable.icon_sport_share_37),
            38 to SportResEntity(38, R.string.sport_climber               , R.drawable.icon_sport_type_38, R.drawable.icon_sport_share_38),
            39 to SportResEntity(39, R.string.sport_armwork               , R.drawable.icon_sport_type_39, R.drawable.icon_sport_share_39),
            40 to SportResEntity(40, R.string.sport_legwork               , R.drawable.icon_sport_type_40, R.drawable.icon_sport_share_40),
            41 to SportResEntity(41, R.string.sport_backwork              , R.drawable.icon_sport_type_41, R.drawable.icon_sport_share_41),
            42 to SportResEntity(42, R.string.sport_singlebar             , R.drawable.icon_sport_type_42, R.drawable.icon_sport_share_42),
            43 to SportResEntity(43, R.string.sport_parallel              , R.drawable.icon_sport_type_43, R.drawable.icon_sport_share_43),
            44 to SportResEntity(44, R.string.sport_battlerope            , R.drawable.icon_sport_type_44, R.drawable.icon_sport_share_44),
            45 to SportResEntity(45, R.string.sport_handwheel             , R.drawable.icon_sport_type_45, R.drawable.icon_sport_share_45),
            46 to SportResEntity(46, R.string.sport_athletics             , R.drawable.icon_sport_type_46, R.drawable.icon_sport_share_46),
            47 to SportResEntity(47, R.string.sport_stretch               , R.drawable.icon_sport_type_47, R.drawable.icon_sport_share_47),
            48 to SportResEntity(48, R.string.sport_mixaerobic            , R.drawable.icon_sport_type_48, R.drawable.icon_sport_share_48),
            49 to SportResEntity(49, R.string.sport_crosstraining         , R.drawable.icon_sport_type_49, R.drawable.icon_sport_share_49),
            50 to SportResEntity(50, R.string.sport_step_training         , R.drawable.icon_sport_type_50, R.drawable.icon_sport_share_50),
            51 to SportResEntity(51, R.string.sport_mixed_fitness         , R.drawable.icon_sport_type_51, R.drawable.icon_sport_share_51),
            52 to SportResEntity(52, R.string.sport_burpee                , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            53 to SportResEntity(53, R.string.sport_high_intensity_training, R.drawable.icon_sport_type_53, R.drawable.icon_sport_share_53),
            54 to SportResEntity(54, R.string.sport_resistance            , R.drawable.icon_sport_type_54, R.drawable.icon_sport_share_54),
            55 to SportResEntity(55, R.string.sport_indoorwalk            , R.drawable.icon_sport_type_55, R.drawable.icon_sport_share_55),
            56 to SportResEntity(56, R.string.sport_hulahoop              , R.drawable.icon_sport_type_56, R.drawable.icon_sport_share_56),
            57 to SportResEntity(57, R.string.sport_darts                 , R.drawable.icon_sport_type_57, R.drawable.icon_sport_share_57),
            58 to SportResEntity(58, R.string.sport_rollerskate           , R.drawable.icon_sport_type_58, R.drawable.icon_sport_share_58),
            59 to SportResEntity(59, R.string.sport_skiing                , R.drawable.icon_sport_type_59, R.drawable.icon_sport_share_59),
            60 to SportResEntity(60, R.string.sport_iceskate              , R.drawable.icon_sport_type_60, R.drawable.icon_sport_share_60),
            61 to SportResEntity(61, R.string.sport_icehockey             , R.drawable.icon_sport_type_61, R.drawable.icon_sport_share_61),
            62 to SportResEntity(62, R.string.sport_curling               , R.drawable.icon_sport_type_62, R.drawable.icon_sport_share_62),
            63 to SportResEntity(63, R.string.sport_bobsleigh             , R.drawable.icon_sport_type_63, R.drawable.icon_sport_share_63),
            64 to SportResEntity(64, R.string.sport_sledding              , R.drawable.icon_sport_type_64, R.drawable.icon_sport_share_64),
            65 to SportResEntity(65, R.string.sport_pilates               , R.drawable.icon_sport_type_65, R.drawable.icon_sport_share_65),
            66 to SportResEntity(66, R.string.sport_hiking                , R.drawable.icon_sport_type_66, R.drawable.icon_sport_share_66),
            67 to SportResEntity(67, R.string.sport_frisbee               , R.drawable.icon_sport_type_67, R.drawable.icon_sport_share_67),
            68 to SportResEntity(68, R.string.sport_synchro               , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            69 to SportResEntity(69, R.string.sport_openwater             , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            70 to SportResEntity(70, R.string.sport_finswimming           , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            71 to SportResEntity(71, R.string.sport_surfing               , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            72 to SportResEntity(72, R.string.sport_kitesurfing           , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            73 to SportResEntity(73, R.string.sport_skateboard            , R.drawable.icon_sport_type_73, R.drawable.icon_sport_share_73),
            74 to SportResEntity(74, R.string.sport_trampoline            , R.drawable.icon_sport_type_74, R.drawable.icon_sport_share_74),
            75 to SportResEntity(75, R.string.sport_scooter               , R.drawable.icon_sport_type_75, R.drawable.icon_sport_share_75),
            76 to SportResEntity(76, R.string.sport_waterbike             , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            77 to SportResEntity(77, R.string.sport_paddleboard           , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            78 to SportResEntity(78, R.string.sport_waterski              , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            79 to SportResEntity(79, R.string.sport_rafting               , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            80 to SportResEntity(80, R.string.sport_horseriding           , R.drawable.icon_sport_type_80, R.drawable.icon_sport_share_80),
            81 to SportResEntity(81, R.string.sport_archery               , R.drawable.icon_sport_type_81, R.drawable.icon_sport_share_81),
            82 to SportResEntity(82, R.string.sport_swordsmanship         , R.drawable.icon_sport_type_82, R.drawable.icon_sport_share_82),
            83 to SportResEntity(83, R.string.sport_leg_stretching        , R.drawable.icon_sport_type_83, R.drawable.icon_sport_share_83),
            84 to SportResEntity(84, R.string.sport_fishing               , R.drawable.icon_sport_type_84, R.drawable.icon_sport_share_84),
            85 to SportResEntity(85, R.string.sport_hunting               , R.drawable.icon_sport_type_85, R.drawable.icon_sport_share_85),
            86 to SportResEntity(86, R.string.sport_taichi                , R.drawable.icon_sport_type_86, R.drawable.icon_sport_share_86),
            87 to SportResEntity(87, R.string.sport_skydiving             , R.drawable.icon_sport_type_87, R.drawable.icon_sport_share_87),
            88 to SportResEntity(88, R.string.sport_body_balance          , R.drawable.icon_sport_type_88, R.drawable.icon_sport_share_88),
            89 to SportResEntity(89, R.string.sport_tugofwar              , R.drawable.icon_sport_type_89, R.drawable.icon_sport_share_89),
            90 to SportResEntity(90, R.string.sport_kite                  , R.drawable.icon_sport_type_90, R.drawable.icon_sport_share_90),
            91 to SportResEntity(91, R.string.sport_shuttlecock_kicking   , R.drawable.icon_sport_type_91, R.drawable.icon_sport_share_91),
            92 to SportResEntity(92, R.string.sport_chess                 , R.drawable.icon_sport_type_92, R.drawable.icon_sport_share_92),
            93 to SportResEntity(93, R.string.sport_draughts              , R.drawable.icon_sport_type_93, R.drawable.icon_sport_share_93),
            94 to SportResEntity(94, R.string.sport_go                    , R.drawable.icon_sport_type_94, R.drawable.icon_sport_share_94),
            95 to SportResEntity(95, R.string.sport_bridge                , R.drawable.icon_sport_type_95, R.drawable.icon_sport_share_95),
            96 to SportResEntity(96, R.string.sport_boardgame             , R.drawable.icon_sport_type_96, R.drawable.icon_sport_share_96),
            97 to SportResEntity(97, R.string.sport_recreational_activity , R.drawable.icon_sport_type_97, R.drawable.icon_sport_share_97),
            98 to SportResEntity(98, R.string.sport_marathon              , R.drawable.icon_sport_type_98, R.drawable.icon_sport_share_98),
            99 to SportResEntity(99, R.string.sport_gymnastics            , R.drawable.icon_sport_type_99, R.drawable.icon_sport_share_99),
            100 to SportResEntity(100, R.string.sport_boxing              , R.drawable.icon_sport_type_100, R.drawable.icon_sport_share_100),
            101 to SportResEntity(101, R.string.sport_taekwondo           , R.drawable.icon_sport_type_101, R.drawable.icon_sport_share_101),
            102 to SportResEntity(102, R.string.sport_wushu               , R.drawable.icon_sport_type_102, R.drawable.icon_sport_share_102),
            103 to SportResEntity(103, R.string.sport_karate              , R.drawable.icon_sport_type_103, R.drawable.icon_sport_share_103),
            104 to SportResEntity(104, R.string.sport_longjump            , R.drawable.icon_sport_type_104, R.drawable.icon_sport_share_104),
            105 to SportResEntity(105, R.string.sport_highjump            , R.drawable.icon_sport_type_105, R.drawable.icon_sport_share_105),
            106 to SportResEntity(106, R.string.sport_bungee              , R.drawable.icon_sport_type_106, R.drawable.icon_sport_share_106),
            107 to SportResEntity(107, R.string.sport_paragliding         , R.drawable.icon_sport_type_107, R.drawable.icon_sport_share_107),
            108 to SportResEntity(108, R.string.sport_triathlon           , R.drawable.icon_sport_type_108, R.drawable.icon_sport_share_108),
            109 to SportResEntity(109, R.string.sport_javelin             , R.drawable.icon_sport_type_109, R.drawable.icon_sport_share_109),
            110 to SportResEntity(110, R.string.sport_horseracing         , R.drawable.icon_sport_type_110, R.drawable.icon_sport_share_110),
            111 to SportResEntity(111, R.string.sport_mtb                 , R.drawable.icon_sport_type_111, R.drawable.icon_sport_share_111),
            112 to SportResEntity(112, R.string.sport_off_road_motorcycling,R.drawable.icon_sport_type_112,R.drawable.icon_sport_share_112),
            113 to SportResEntity(113, R.string.sport_off_road_cycling    , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            114 to SportResEntity(114, R.string.sport_kayak               , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            115 to SportResEntity(115, R.string.sport_boating             , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            116 to SportResEntity(116, R.string.sport_powerboat           , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            117 to SportResEntity(117, R.string.sport_rowing              , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            118 to SportResEntity(118, R.string.sport_snorkel             , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
            119 to SportResEntity(119, R.string.sport_hammer              , R.drawable.icon_sport_type_119,R.drawable.icon_sport_share_119),
            120 to SportResEntity(120, R.string.sport_discus              , R.drawable.icon_sport_type_120,R.drawable.icon_sport_share_120),
            121 to SportResEntity(121, R.string.sport_fencing             , R.drawable.icon_sport_type_82, R.drawable.icon_sport_share_82),
            122 to SportResEntity(122, R.string.sport_muaythai            , R.drawable.icon_sport_type_122,R.drawable.icon_sport_share_122),
            123 to SportResEntity(123, R.string.sport_wrestling           , R.drawable.icon_sport_type_123,R.drawable.icon_sport_share_123),
            124 to SportResEntity(124, R.string.sport_combat              , R.drawable.icon_sport_type_124,R.drawable.icon_sport_share_124),
            125 to SportResEntity(125, R.string.sport_taebo               , R.drawable.icon_sport_type_125,R.drawable.icon_sport_share_125),
            126 to SportResEntity(126, R.string.sport_tabletennis       , R.drawable.icon_sport_type_126,R.drawable.icon_sport_share_126),
            127 to SportResEntity(127, R.string.sport_tennis            , R.drawable.icon_sport_type_127,R.drawable.icon_sport_share_127),
            128 to SportResEntity(128, R.string.sport_volleyball        , R.drawable.icon_sport_type_128,R.drawable.icon_sport_share_128),
            129 to SportResEntity(129, R.string.sport_baseball          , R.drawable.icon_sport_type_129,R.drawable.icon_sport_share_129),
            130 to SportResEntity(130, R.string.sport_hockey            , R.drawable.icon_sport_type_130,R.drawable.icon_sport_share_130),
            131 to SportResEntity(131, R.string.sport_golf              , R.drawable.icon_sport_type_131,R.drawable.icon_sport_share_131),
            132 to SportResEntity(132, R.string.sport_polo              , R.drawable.icon_sport_type_132,R.drawable.icon_sport_share_132),
            133 to SportResEntity(133, R.string.sport_handball          , R.drawable.icon_sport_type_133,R.drawable.icon_sport_share_133),
            134 to SportResEntity(134, R.string.sport_billiards         , R.drawable.icon_sport_type_134,R.drawable.icon_sport_share_134),
            135 to SportResEntity(135, R.string.sport_squash            , R.drawable.icon_sport_type_135,R.drawable.icon_sport_share_135),
            136 to SportResEntity(136, R.string.sport_bowling           , R.drawable.icon_sport_type_136,R.drawable.icon_sport_share_136),
            137 to SportResEntity(137, R.string.sport_rugby             , R.drawable.icon_sport_type_137,R.drawable.icon_sport_share_137),
            138 to SportResEntity(138, R.string.sport_shotput           , R.drawable.icon_sport_type_138,R.drawable.icon_sport_share_138),
            139 to SportResEntity(139, R.string.sport_tennisdouble      , R.drawable.icon_sport_type_139,R.drawable.icon_sport_share_139),
            140 to SportResEntity(140, R.string.sport_watervolley       , R.drawable.icon_sport_type_140,R.drawable.icon_sport_share_140),
            141 to SportResEntity(141, R.string.sport_waterpolo         , R.drawable.icon_sport_type_141,R.drawable.icon_sport_share_141),
            142 to SportResEntity(142, R.string.sport_softball          , R.drawable.icon_sport_type_142,R.drawable.icon_sport_share_142),
            143 to SportResEntity(143, R.string.sport_croquet           , R.drawable.icon_sport_type_143,R.drawable.icon_sport_share_143),
            144 to SportResEntity(144, R.string.sport_pelota            , R.drawable.icon_sport_type_144,R.drawable.icon_sport_share_144),
            145 to SportResEntity(145, R.string.sport_floorball         , R.drawable.icon_sport_type_145,R.drawable.icon_sport_share_145),
            146 to SportResEntity(146, R.string.sport_shuttlecock       , R.drawable.icon_sport_type_146,R.drawable.icon_sport_share_146),
            147 to SportResEntity(147, R.string.sport_beachsoccer       , R.drawable.icon_sport_type_147,R.drawable.icon_sport_share_147),
            148 to SportResEntity(148, R.string.sport_beachvolley       , R.drawable.icon_sport_type_148,R.drawable.icon_sport_share_148),
            149 to SportResEntity(149, R.string.sport_footbag           , R.drawable.icon_sport_type_149,R.drawable.icon_sport_share_149),
            150 to SportResEntity(150, R.string.sport_bocce             , R.drawable.icon_sport_type_150,R.drawable.icon_sport_share_150),
            151 to SportResEntity(151, R.string.sport_gateball          , R.drawable.icon_sport_type_151,R.drawable.icon_sport_share_151),
            152 to SportResEntity(152, R.string.sport_dodgeball         , R.drawable.icon_sport_type_152,R.drawable.icon_sport_share_152),
            153 to SportResEntity(153, R.string.sport_belly_dance       , R.drawable.icon_sport_type_153,R.drawable.icon_sport_share_153),
            154 to SportResEntity(154, R.string.sport_street_dance      , R.drawable.icon_sport_type_154,R.drawable.icon_sport_share_154),
            155 to SportResEntity(155, R.string.sport_modern_dance      , R.drawable.icon_sport_type_155,R.drawable.icon_sport_share_155),
            156 to SportResEntity(156, R.string.sport_jazz_dance        , R.drawable.icon_sport_type_156,R.drawable.icon_sport_share_156),
            157 to SportResEntity(157, R.string.sport_square_dance      , R.drawable.icon_sport_type_157,R.drawable.icon_sport_share_157),
            158 to SportResEntity(158, R.string.sport_zumba             , R.drawable.icon_sport_type_158,R.drawable.icon_sport_share_158),
            159 to SportResEntity(159, R.string.sport_ballet            , R.drawable.icon_sport_type_159,R.drawable.icon_sport_share_159),
            160 to SportResEntity(160, R.string.sport_pole_dance        , R.drawable.icon_sport_type_160,R.drawable.icon_sport_share_160),
            161 to SportResEntity(161, R.string.sport_disco             , R.drawable.icon_sport_type_161,R.drawable.icon_sport_share_161),
            162 to SportResEntity(162, R.string.sport_tap_dance         , R.drawable.icon_sport_type_162,R.drawable.icon_sport_share_162),
            163 to SportResEntity(163, R.string.sport_folk_dance        , R.drawable.icon_sport_type_163,R.drawable.icon_sport_share_163),
            164 to SportResEntity(164, R.string.sport_latin_dance       , R.drawable.icon_sport_type_164,R.drawable.icon_sport_share_164),
            165 to SportResEntity(165, R.string.sport_hiphop_dance      , R.drawable.icon_sport_type_165,R.drawable.icon_sport_share_165),
            166 to SportResEntity(166, R.string.sport_breakdance        , R.drawable.icon_sport_type_166,R.drawable.icon_sport_share_166),
            167 to SportResEntity(167, R.string.sport_ballroom_dance    , R.drawable.icon_sport_type_167,R.drawable.icon_sport_share_167),
            255 to SportResEntity(255, R.string.sport_other , R.drawable.icon_sport_type_255,R.drawable.icon_sport_share_255),
        )
    }

    // Together these groups are the watch sport types whose detail page shows distance
    val sportTypesOne = arrayOf(1, 0, 18, 66, 98)

    /**
     * The second group holds 2, which isBasicSportType also accepts. The other two basic codes, 0
     * and 1, sit in the first group. Order inside a group has no effect, because the groups are
     * only ever searched with contains. Every code listed in the five groups is a key of resMap,
     * so resource lookups for these codes succeed.
     */
    val sportTypesTwo = arrayOf(2, 59, 60, 63, 64, 73, 75, 76, 79, 80, 87, 110, 111, 112, 115, 116, 117)

    /**
     * No code appears in more than one of the five groups. Even so, getLayoutType and both
     * known-type checks treat all groups the same way, so moving a code between groups changes
     * nothing in this object.
     */
    val sportTypesThree = arrayOf(78, 114)

    /**
     * The fourth group holds 16 and 55, which resMap pairs with the indoor running and indoor walk
     * name strings.
     */
    val sportTypesFour = arrayOf(16, 55)

    /**
     * The fifth group has a single code, 8. It is still an array so it can be spread into the
     * combined array like the other four.
     */
    val sportTypesFive = arrayOf(8)

    /**
     * Returns one of the four DetailLayoutType values for a recorded workout. The device id check
     * runs first, so for a matching device the sport type groups are never consulted. Examples: a
     * matching prefix with type 1 gives RING_RUN_WALK. A matching prefix with type 12 gives
     * RING_OUTDOOR_CYCLING. Another prefix with type 66 gives WATCH_DIST, because 66 is in the
     * first group. Another prefix with type 12 gives WATCH_CAL.
     */
    fun getLayoutType(watchSportListEntity: WatchSportListEntity): DetailLayoutType {
        // This local lambda holds the decision for non-matching devices and runs only when the
        // prefix check fails. It calls the boxed variant, which takes Int?, so a null type, if the
        // entity allows one, yields false and leads to WATCH_CAL.
        val useWatchType = { it: WatchSportListEntity ->
            if (isKnownSportTypeBoxed(it.type)) {
                // Reached for any code in the five groups, for example 8 from the fifth group or
                // 117 from the second.
                DetailLayoutType.WATCH_DIST
            } else {
                // Reached for every other code. That includes codes that are keys of resMap, such
                // as 12 or 255, and codes the map lacks, such as 9.
                DetailLayoutType.WATCH_CAL
            }
        }
        // The prefix returned by IdUtil.getDidPrefix is compared by exact string equality, so any
        // difference in case or length sends the entity to the watch branch.
        return if (IdUtil.getDidPrefix(watchSportListEntity.did) == "1404FC00") { // 戒指
            // Only codes 0 and 1 take the run/walk layout here. Code 18, although it is in the
            // first group, does not.
            if (watchSportListEntity.type == 1 || watchSportListEntity.type == 0) {
                DetailLayoutType.RING_RUN_WALK
            } else {
                // Any other code on a matching device falls into the cycling layout, including 2,
                // codes outside resMap and a null type. This branch has no calorie-only fallback.
                DetailLayoutType.RING_OUTDOOR_CYCLING
            }
        } else {
            // The entity goes to the lambda unchanged, and the lambda's result is returned as is.
            useWatchType(watchSportListEntity)
        }
    }

    /**
     * Builds a column heading for either speed or pace from four string resources resolved through
     * the given Application.
     */
    fun getSpeedOrPaceText(app: Application, bikeTimeType: Int): String {
        // Only a bikeTimeType of exactly 2 selects speed. Every other value, including 0, 1 and
        // negatives, selects pace.
        return if (bikeTimeType == 2) {
            // The pattern puts the unit in parentheses after the label. For example, label L and
            // unit U give L(U).
            StringFormatUtil.formatUs("%s(%s)", app.getString(R.string.sport_speed), app.getString(R.string.sport_km_h))
        } else {
            // The pace pattern adds a slash before the unit, so label L and unit U give L(/U),
            // which reads as "per unit".
            StringFormatUtil.formatUs("%s(/%s)", app.getString(R.string.sport_pace), app.getString(R.string.sport_unit_km))
        }
    }

    /**
     * Spreads the five groups into a new Array<Int> on every call and runs a linear contains over
     * it. Each call therefore allocates and scans 27 codes (5 + 17 + 2 + 2 + 1).
     */
    fun isKnownSportType(type: Int):Boolean{
        // The spread order follows the group numbering, but contains ignores order, so the result
        // depends only on group membership.
        return arrayOf<Int>(
           *sportTypesOne,*sportTypesTwo,*sportTypesThree,*sportTypesFour,*sportTypesFive
        ).contains(type)
    }

    /**
     * Performs the same membership test as isKnownSportType but takes an Int? parameter. No group
     * holds null, so a null argument returns false and callers need no null check first.
     */
    fun isKnownSportTypeBoxed(type: Int?):Boolean{
        // Keep the spread list identical to the one in isKnownSportType. Otherwise getLayoutType,
        // which uses this variant, and callers of the non-null variant would disagree about the
        // same code.
        return arrayOf<Int>(
            *sportTypesOne,*sportTypesTwo,*sportTypesThree,*sportTypesFour,*sportTypesFive
        ).contains(type)
    }

    /**
     * Returns true only for 0, 1 and 2, and builds a new array on each call. These three codes are
     * also the first entries of resMap.
     */
    fun isBasicSportType(type: Int):Boolean{
       // A type outside 0 to 2 returns false even when it is in the distance groups, for example
       // 18 or 66.
       return type in arrayOf(0,1,2)
    }

    @JvmStatic
    fun getShareIcon(type:Int):Int{
        // The type must be a key of resMap. For 9, for 168 to 254, or for any other missing code,
        // the !! throws a NullPointerException. All group codes and 255 are present, so those
        // codes always resolve.
        return resMap[type]!!.shareIcon
    }

    /**
     * Returns a string resource id naming the given code. Unlike getShareIcon, it never throws.
     */
    fun getNameRes(type: Int):Int{
        // A missing code falls back to the outdoor running name rather than the name that 255 maps
        // to. For example, code 9 or 200 returns R.string.sport_outdoor_running.
        return resMap[type]?.strRes ?: R.string.sport_outdoor_running
    }

    /**
     * These are the layout choices getLayoutType returns. The first two come only from the device
     * id branch and the last two only from the group check, so a single entity can never produce
     * values from both pairs.
     */
    enum class DetailLayoutType {
        RING_RUN_WALK, // 戒指跑走
        RING_OUTDOOR_CYCLING, // 戒指骑行
        WATCH_DIST, // 手表有距离
        WATCH_CAL, // 手表无距离
    }

    /**
     * One row of resMap holds the code, its name string id, its list icon id and its share icon
     * id. As a data class, equality compares all four fields, so rows that share drawables still
     * differ by type and strRes.
     */
    data class SportResEntity(val type:Int,val strRes:Int,val icon:Int,val shareIcon:Int)
}

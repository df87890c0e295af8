package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.RuntimeVersion;

/**
 * Sport type carried as a protobuf enum described in SportInfo. Each constant stores its wire
 * number in value. Its ordinal is separate from that number and has to follow the order of values
 * in the descriptor. Numbers run 0 to 8, then 10 to 168, then 255. From INDOOR_CYCLING_TYPE to
 * SPORT_GAME_SPORT_TYPE the ordinal is one less than the number, and SPORT_OTHER_TYPE has ordinal
 * 168. The _VALUE fields are compile-time constants, so they work as case labels and are inlined
 * into code compiled against them. Changing one therefore needs that code rebuilt.
 */
public enum TransSportType
        implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>WALK_TYPE = 0;</code>
     * 走路
     */
    WALK_TYPE(0),
    /**
     * <code>RUN_TYPE = 1;</code>
     * 跑步
     */
    RUN_TYPE(1),
    /**
     * <code>OUTDOOR_CYCLING_TYPE = 2;</code>
     * 户外骑行
     */
    OUTDOOR_CYCLING_TYPE(2),
    /**
     * <code>ROPE_TYPE = 3;</code>
     * 跳绳
     */
    ROPE_TYPE(3),
    /**
     * <code>BADMINTON_TYPE = 4;</code>
     * 羽毛球
     */
    BADMINTON_TYPE(4),
    /**
     * <code>BASKETBALL_TYPE = 5;</code>
     * 篮球
     */
    BASKETBALL_TYPE(5),
    /**
     * <code>FOOTBALL_TYPE = 6;</code>
     * 足球
     */
    FOOTBALL_TYPE(6),
    /**
     * <code>SWIM_TYPE = 7;</code>
     * 游泳
     */
    SWIM_TYPE(7),
    /**
     * <code>MOUNTAINEERING_TYPE = 8;</code>
     * 登山
     */
    MOUNTAINEERING_TYPE(8),
    /**
     * <code>INDOOR_CYCLING_TYPE = 10;</code>
     * 室内骑行
     */
    INDOOR_CYCLING_TYPE(10),
    /**
     * <code>ELLIPTICAL_TYPE = 11;</code>
     * 椭圆机
     */
    ELLIPTICAL_TYPE(11),
    /**
     * <code>YOGA_TYPE = 12;</code>
     * 瑜伽
     */
    YOGA_TYPE(12),
    /**
     * <code>CRICKET_TYPE = 13;</code>
     * 板球
     */
    CRICKET_TYPE(13),
    /**
     * <code>DANCE_TYPE = 14;</code>
     * 跳舞
     */
    DANCE_TYPE(14),
    /**
     * <code>STRENGTH_TRAINING_TYPE = 15;</code>
     * 力量训练
     */
    STRENGTH_TRAINING_TYPE(15),
    /**
     * <code>INDOOR_RUN_TYPE = 16;</code>
     */
    INDOOR_RUN_TYPE(16),
    /**
     * <code>SPORT_FREE_WORKOUT_TYPE = 17;</code>
     * 自由训练
     */
    SPORT_FREE_WORKOUT_TYPE(17),
    /**
     * <code>SPORT_OUTDOOR_SPORTS_TYPE = 18;</code>
     * 户外运动
     */
    SPORT_OUTDOOR_SPORTS_TYPE(18),
    /**
     * <code>SPORT_HIIT_TYPE = 19;</code>
     * 高强度间歇训练，HIIT 训练
     */
    SPORT_HIIT_TYPE(19),
    /**
     * <code>SPORT_WEIGHTLIFTING_TYPE = 20;</code>
     * 举重
     */
    SPORT_WEIGHTLIFTING_TYPE(20),
    /**
     * <code>SPORT_PHYSICAL_TRAINING_TYPE = 21;</code>
     * 体能训练
     */
    SPORT_PHYSICAL_TRAINING_TYPE(21),
    /**
     * <code>SPORT_STAIR_CLIMBING_TYPE = 22;</code>
     * 爬楼踏梯
     */
    SPORT_STAIR_CLIMBING_TYPE(22),
    /**
     * <code>SPORT_STEPPER_TYPE = 23;</code>
     * 踏步机
     */
    SPORT_STEPPER_TYPE(23),
    /**
     * <code>SPORT_SIT_UPS_TYPE = 24;</code>
     * 仰卧起坐
     */
    SPORT_SIT_UPS_TYPE(24),
    /**
     * <code>SPORT_PULL_UPS_TYPE = 25;</code>
     * 引体向上
     */
    SPORT_PULL_UPS_TYPE(25),
    /**
     * <code>SPORT_SQUATS_TYPE = 26;</code>
     * 深蹲
     */
    SPORT_SQUATS_TYPE(26),
    /**
     * <code>SPORT_PUSH_UPS_TYPE = 27;</code>
     * 俯卧撑
     */
    SPORT_PUSH_UPS_TYPE(27),
    /**
     * <code>SPORT_PLANK_TYPE = 28;</code>
     * 平板支撑
     */
    SPORT_PLANK_TYPE(28),
    /**
     * <code>SPORT_STAIR_CLIMBER_TYPE = 29;</code>
     * 爬梯机
     */
    SPORT_STAIR_CLIMBER_TYPE(29),
    /**
     * <code>SPORT_DUMBBELL_TYPE = 30;</code>
     * 哑铃
     */
    SPORT_DUMBBELL_TYPE(30),
    /**
     * <code>SPORT_BARBELL_TYPE = 31;</code>
     * 杠铃
     */
    SPORT_BARBELL_TYPE(31),
    /**
     * <code>SPORT_ROWING_MACHINE_TYPE = 32;</code>
     * 划船机
     */
    SPORT_ROWING_MACHINE_TYPE(32),
    /**
     * <code>SPORT_AEROBIC_EXERCISE_TYPE = 33;</code>
     * 有氧运动
     */
    SPORT_AEROBIC_EXERCISE_TYPE(33),
    /**
     * <code>SPORT_AEROBICS_TYPE = 34;</code>
     * 健身操
     */
    SPORT_AEROBICS_TYPE(34),
    /**
     * <code>SPORT_KETTLEBELL_TRAINING_TYPE = 35;</code>
     * 壶铃训练
     */
    SPORT_KETTLEBELL_TRAINING_TYPE(35),
    /**
     * <code>SPORT_MMA_TYPE = 36;</code>
     * MMA 格斗
     */
    SPORT_MMA_TYPE(36),
    /**
     * <code>SPORT_ROCK_CLIMBING_TYPE = 37;</code>
     * 攀岩
     */
    SPORT_ROCK_CLIMBING_TYPE(37),
    /**
     * <code>SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE = 38;</code>
     * 登山机
     */
    SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE(38),
    /**
     * <code>SPORT_UPPER_BODY_TRAINING_TYPE = 39;</code>
     * 上半身训练
     */
    SPORT_UPPER_BODY_TRAINING_TYPE(39),
    /**
     * <code>SPORT_LOWER_BODY_TRAINING_TYPE = 40;</code>
     * 下半身训练
     */
    SPORT_LOWER_BODY_TRAINING_TYPE(40),
    /**
     * <code>SPORT_BACK_TRAINING_TYPE = 41;</code>
     * 背部训练
     */
    SPORT_BACK_TRAINING_TYPE(41),
    /**
     * <code>SPORT_HORIZONTAL_BAR_TYPE = 42;</code>
     * 单杠
     */
    SPORT_HORIZONTAL_BAR_TYPE(42),
    /**
     * <code>SPORT_PARALLEL_BARS_TYPE = 43;</code>
     * 双杠
     */
    SPORT_PARALLEL_BARS_TYPE(43),
    /**
     * <code>SPORT_BATTLE_ROPES_TYPE = 44;</code>
     * 战绳
     */
    SPORT_BATTLE_ROPES_TYPE(44),
    /**
     * <code>SPORT_HAND_WHEEL_TYPE = 45;</code>
     * 手轮
     */
    SPORT_HAND_WHEEL_TYPE(45),
    /**
     * <code>SPORT_TRACK_AND_FIELD_TYPE = 46;</code>
     * 田径
     */
    SPORT_TRACK_AND_FIELD_TYPE(46),
    /**
     * <code>SPORT_STRETCHING_TYPE = 47;</code>
     * 拉伸
     */
    SPORT_STRETCHING_TYPE(47),
    /**
     * <code>SPORT_MIXED_AEROBICS_TYPE = 48;</code>
     * 混合有氧
     */
    SPORT_MIXED_AEROBICS_TYPE(48),
    /**
     * <code>SPORT_CROSS_TRAINING_TYPE = 49;</code>
     * 交叉训练
     */
    SPORT_CROSS_TRAINING_TYPE(49),
    /**
     * <code>SPORT_STAIR_TRAINING_TYPE = 50;</code>
     * 跑台阶
     */
    SPORT_STAIR_TRAINING_TYPE(50),
    /**
     * <code>SPORT_CROSSFIT_TYPE = 51;</code>
     * CrossFit
     */
    SPORT_CROSSFIT_TYPE(51),
    /**
     * <code>SPORT_BURPEES_TYPE = 52;</code>
     * 波比
     */
    SPORT_BURPEES_TYPE(52),
    /**
     * <code>SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE = 53;</code>
     * 高强度间歇训练
     */
    SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE(53),
    /**
     * <code>SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE = 54;</code>
     * 全身阻力运动
     */
    SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE(54),
    /**
     * <code>SPORT_INDOOR_WALKING_TYPE = 55;</code>
     * 室内步行
     */
    SPORT_INDOOR_WALKING_TYPE(55),
    /**
     * <code>SPORT_HULA_HOOP_TYPE = 56;</code>
     * 呼啦圈
     */
    SPORT_HULA_HOOP_TYPE(56),
    /**
     * <code>SPORT_DARTS_TYPE = 57;</code>
     * 飞镖
     */
    SPORT_DARTS_TYPE(57),
    /**
     * <code>SPORT_ROLLER_SKATING_TYPE = 58;</code>
     * 轮滑
     */
    SPORT_ROLLER_SKATING_TYPE(58),
    /**
     * <code>SPORT_SKIING_TYPE = 59;</code>
     * 滑雪
     */
    SPORT_SKIING_TYPE(59),
    /**
     * <code>SPORT_ICE_SKATING_TYPE = 60;</code>
     * 滑冰
     */
    SPORT_ICE_SKATING_TYPE(60),
    /**
     * <code>SPORT_ICE_HOCKEY_TYPE = 61;</code>
     * 冰球
     */
    SPORT_ICE_HOCKEY_TYPE(61),
    /**
     * <code>SPORT_CURLING_TYPE = 62;</code>
     * 冰壶
     */
    SPORT_CURLING_TYPE(62),
    /**
     * <code>SPORT_BOBSLEIGH_TYPE = 63;</code>
     * 雪车
     */
    SPORT_BOBSLEIGH_TYPE(63),
    /**
     * <code>SPORT_SLEDDING_TYPE = 64;</code>
     * 雪橇
     */
    SPORT_SLEDDING_TYPE(64),
    /**
     * <code>SPORT_PILATES_TYPE = 65;</code>
     * 普拉提
     */
    SPORT_PILATES_TYPE(65),
    /**
     * <code>SPORT_HIKING_TYPE = 66;</code>
     * 徒步
     */
    SPORT_HIKING_TYPE(66),
    /**
     * <code>SPORT_FRISBEE_TYPE = 67;</code>
     * 飞盘
     */
    SPORT_FRISBEE_TYPE(67),
    /**
     * <code>SPORT_SYNCHRONIZED_SWIMMING_TYPE = 68;</code>
     * 花游
     */
    SPORT_SYNCHRONIZED_SWIMMING_TYPE(68),
    /**
     * <code>SPORT_OPEN_WATER_SWIMMING_TYPE = 69;</code>
     * 公开水域游泳
     */
    SPORT_OPEN_WATER_SWIMMING_TYPE(69),
    /**
     * <code>SPORT_FINSWIMMING_TYPE = 70;</code>
     * 蹼泳
     */
    SPORT_FINSWIMMING_TYPE(70),
    /**
     * <code>SPORT_SURFING_TYPE = 71;</code>
     * 冲浪
     */
    SPORT_SURFING_TYPE(71),
    /**
     * <code>SPORT_KITESURFING_TYPE = 72;</code>
     * 风筝冲浪
     */
    SPORT_KITESURFING_TYPE(72),
    /**
     * <code>SPORT_SKATEBOARDING_TYPE = 73;</code>
     * 滑板
     */
    SPORT_SKATEBOARDING_TYPE(73),
    /**
     * <code>SPORT_TRAMPOLINE_TYPE = 74;</code>
     * 蹦床
     */
    SPORT_TRAMPOLINE_TYPE(74),
    /**
     * <code>SPORT_SCOOTER_TYPE = 75;</code>
     * 滑板车
     */
    SPORT_SCOOTER_TYPE(75),
    /**
     * <code>SPORT_WATER_CYCLING_TYPE = 76;</code>
     * 水上自行车
     */
    SPORT_WATER_CYCLING_TYPE(76),
    /**
     * <code>SPORT_PADDLEBOARDING_TYPE = 77;</code>
     * 立式划桨
     */
    SPORT_PADDLEBOARDING_TYPE(77),
    /**
     * <code>SPORT_WATER_SKIING_TYPE = 78;</code>
     * 滑水
     */
    SPORT_WATER_SKIING_TYPE(78),
    /**
     * <code>SPORT_KAYAKING_TYPE = 79;</code>
     * 皮划艇
     */
    SPORT_KAYAKING_TYPE(79),
    /**
     * <code>SPORT_EQUESTRIANISM_TYPE = 80;</code>
     * 马术
     */
    SPORT_EQUESTRIANISM_TYPE(80),
    /**
     * <code>SPORT_ARCHERY_TYPE = 81;</code>
     * 射箭
     */
    SPORT_ARCHERY_TYPE(81),
    /**
     * <code>SPORT_FENCING_KENDO_TYPE = 82;</code>
     * 剑道
     */
    SPORT_FENCING_KENDO_TYPE(82),
    /**
     * <code>SPORT_LEG_PRESS_TYPE = 83;</code>
     * 腿推举
     */
    SPORT_LEG_PRESS_TYPE(83),
    /**
     * <code>SPORT_FISHING_TYPE = 84;</code>
     * 钓鱼
     */
    SPORT_FISHING_TYPE(84),
    /**
     * <code>SPORT_HUNTING_TYPE = 85;</code>
     * 狩猎
     */
    SPORT_HUNTING_TYPE(85),
    /**
     * <code>SPORT_TAI_CHI_TYPE = 86;</code>
     * 太极拳
     */
    SPORT_TAI_CHI_TYPE(86),
    /**
     * <code>SPORT_SKYDIVING_TYPE = 87;</code>
     * 跳伞
     */
    SPORT_SKYDIVING_TYPE(87),
    /**
     * <code>SPORT_BODY_BALANCE_TYPE = 88;</code>
     * 身体平衡
     */
    SPORT_BODY_BALANCE_TYPE(88),
    /**
     * <code>SPORT_TUG_OF_WAR_TYPE = 89;</code>
     * 拔河
     */
    SPORT_TUG_OF_WAR_TYPE(89),
    /**
     * <code>SPORT_KITE_FLYING_TYPE = 90;</code>
     * 放风筝
     */
    SPORT_KITE_FLYING_TYPE(90),
    /**
     * <code>SPORT_SHUTTLECOCK_KICKING_TYPE = 91;</code>
     * 踢毽子
     */
    SPORT_SHUTTLECOCK_KICKING_TYPE(91),
    /**
     * <code>SPORT_CHESS_TYPE = 92;</code>
     * 象棋
     */
    SPORT_CHESS_TYPE(92),
    /**
     * <code>SPORT_CHECKERS_TYPE = 93;</code>
     * 跳棋
     */
    SPORT_CHECKERS_TYPE(93),
    /**
     * <code>SPORT_GO_TYPE = 94;</code>
     * 围棋
     */
    SPORT_GO_TYPE(94),
    /**
     * <code>SPORT_BRIDGE_TYPE = 95;</code>
     * 桥牌
     */
    SPORT_BRIDGE_TYPE(95),
    /**
     * <code>SPORT_BOARD_GAMES_TYPE = 96;</code>
     * 桌游
     */
    SPORT_BOARD_GAMES_TYPE(96),
    /**
     * <code>SPORT_PLAY_TYPE = 97;</code>
     * 玩耍
     */
    SPORT_PLAY_TYPE(97),
    /**
     * <code>SPORT_MARATHON_TYPE = 98;</code>
     * 马拉松
     */
    SPORT_MARATHON_TYPE(98),
    /**
     * <code>SPORT_GYMNASTICS_TYPE = 99;</code>
     * 体操
     */
    SPORT_GYMNASTICS_TYPE(99),
    /**
     * <code>SPORT_BOXING_TYPE = 100;</code>
     * 拳击
     */
    SPORT_BOXING_TYPE(100),
    /**
     * <code>SPORT_TAEKWONDO_TYPE = 101;</code>
     * 跆拳道
     */
    SPORT_TAEKWONDO_TYPE(101),
    /**
     * <code>SPORT_MARTIAL_ARTS_TYPE = 102;</code>
     * 武术
     */
    SPORT_MARTIAL_ARTS_TYPE(102),
    /**
     * <code>SPORT_KARATE_TYPE = 103;</code>
     * 空手道
     */
    SPORT_KARATE_TYPE(103),
    /**
     * <code>SPORT_LONG_JUMP_TYPE = 104;</code>
     * 跳远
     */
    SPORT_LONG_JUMP_TYPE(104),
    /**
     * <code>SPORT_HIGH_JUMP_TYPE = 105;</code>
     * 跳高
     */
    SPORT_HIGH_JUMP_TYPE(105),
    /**
     * <code>SPORT_BUNGEE_JUMPING_TYPE = 106;</code>
     * 蹦极
     */
    SPORT_BUNGEE_JUMPING_TYPE(106),
    /**
     * <code>SPORT_PARAGLIDING_TYPE = 107;</code>
     * 滑翔
     */
    SPORT_PARAGLIDING_TYPE(107),
    /**
     * <code>SPORT_TRIATHLON_TYPE = 108;</code>
     * 三项全能
     */
    SPORT_TRIATHLON_TYPE(108),
    /**
     * <code>SPORT_JAVELIN_TYPE = 109;</code>
     * 标枪
     */
    SPORT_JAVELIN_TYPE(109),
    /**
     * <code>SPORT_HORSE_RACING_TYPE = 110;</code>
     * 赛马
     */
    SPORT_HORSE_RACING_TYPE(110),
    /**
     * <code>SPORT_CROSS_COUNTRY_CYCLING_TYPE = 111;</code>
     * 越野骑行
     */
    SPORT_CROSS_COUNTRY_CYCLING_TYPE(111),
    /**
     * <code>SPORT_MOTOCROSS_TYPE = 112;</code>
     * 摩托车越野
     */
    SPORT_MOTOCROSS_TYPE(112),
    /**
     * <code>SPORT_SAILING_TYPE = 113;</code>
     * 帆船
     */
    SPORT_SAILING_TYPE(113),
    /**
     * <code>SPORT_CANOEING_TYPE = 114;</code>
     * 独木舟
     */
    SPORT_CANOEING_TYPE(114),
    /**
     * <code>SPORT_ROWING_TYPE = 115;</code>
     * 赛艇
     */
    SPORT_ROWING_TYPE(115),
    /**
     * <code>SPORT_MOTORBOATING_TYPE = 116;</code>
     * 摩托艇
     */
    SPORT_MOTORBOATING_TYPE(116),
    /**
     * <code>SPORT_BOAT_RACING_TYPE = 117;</code>
     * 赛船
     */
    SPORT_BOAT_RACING_TYPE(117),
    /**
     * <code>SPORT_SNORKELING_TYPE = 118;</code>
     * 浮潜
     */
    SPORT_SNORKELING_TYPE(118),
    /**
     * <code>SPORT_HAMMER_THROW_TYPE = 119;</code>
     * 链球
     */
    SPORT_HAMMER_THROW_TYPE(119),
    /**
     * <code>SPORT_DISCUS_THROW_TYPE = 120;</code>
     * 铁饼
     */
    SPORT_DISCUS_THROW_TYPE(120),
    /**
     * <code>SPORT_FENCING_TYPE = 121;</code>
     * 击剑
     */
    SPORT_FENCING_TYPE(121),
    /**
     * <code>SPORT_MUAY_THAI_TYPE = 122;</code>
     * 泰拳
     */
    SPORT_MUAY_THAI_TYPE(122),
    /**
     * <code>SPORT_WRESTLING_TYPE = 123;</code>
     * 摔跤
     */
    SPORT_WRESTLING_TYPE(123),
    /**
     * <code>SPORT_COMBAT_TYPE = 124;</code>
     * 格斗
     */
    SPORT_COMBAT_TYPE(124),
    /**
     * <code>SPORT_TAE_BO_TYPE = 125;</code>
     * 跆博
     */
    SPORT_TAE_BO_TYPE(125),
    /**
     * <code>SPORT_TABLE_TENNIS_TYPE = 126;</code>
     * 乒乓球
     */
    SPORT_TABLE_TENNIS_TYPE(126),
    /**
     * <code>SPORT_TENNIS_TYPE = 127;</code>
     * 网球
     */
    SPORT_TENNIS_TYPE(127),
    /**
     * <code>SPORT_VOLLEYBALL_TYPE = 128;</code>
     * 排球
     */
    SPORT_VOLLEYBALL_TYPE(128),
    /**
     * <code>SPORT_BASEBALL_TYPE = 129;</code>
     * 棒球
     */
    SPORT_BASEBALL_TYPE(129),
    /**
     * <code>SPORT_HOCKEY_TYPE = 130;</code>
     * 曲棍球
     */
    SPORT_HOCKEY_TYPE(130),
    /**
     * <code>SPORT_GOLF_TYPE = 131;</code>
     * 高尔夫
     */
    SPORT_GOLF_TYPE(131),
    /**
     * <code>SPORT_POLO_TYPE = 132;</code>
     * 马球
     */
    SPORT_POLO_TYPE(132),
    /**
     * <code>SPORT_HANDBALL_TYPE = 133;</code>
     * 手球
     */
    SPORT_HANDBALL_TYPE(133),
    /**
     * <code>SPORT_BILLIARDS_TYPE = 134;</code>
     * 台球
     */
    SPORT_BILLIARDS_TYPE(134),
    /**
     * <code>SPORT_SQUASH_TYPE = 135;</code>
     * 壁球
     */
    SPORT_SQUASH_TYPE(135),
    /**
     * <code>SPORT_BOWLING_TYPE = 136;</code>
     * 保龄球
     */
    SPORT_BOWLING_TYPE(136),
    /**
     * <code>SPORT_RUGBY_TYPE = 137;</code>
     * 橄榄球
     */
    SPORT_RUGBY_TYPE(137),
    /**
     * <code>SPORT_SHOT_PUT_TYPE = 138;</code>
     * 铅球
     */
    SPORT_SHOT_PUT_TYPE(138),
    /**
     * <code>SPORT_TENNIS_DOUBLES_TYPE = 139;</code>
     * 网球双打
     */
    SPORT_TENNIS_DOUBLES_TYPE(139),
    /**
     * <code>SPORT_WATER_VOLLEYBALL_TYPE = 140;</code>
     * 水上排球
     */
    SPORT_WATER_VOLLEYBALL_TYPE(140),
    /**
     * <code>SPORT_WATER_POLO_TYPE = 141;</code>
     * 水球
     */
    SPORT_WATER_POLO_TYPE(141),
    /**
     * <code>SPORT_SOFTBALL_TYPE = 142;</code>
     * 垒球
     */
    SPORT_SOFTBALL_TYPE(142),
    /**
     * <code>SPORT_CROQUET_TYPE = 143;</code>
     * 槌球
     */
    SPORT_CROQUET_TYPE(143),
    /**
     * <code>SPORT_JAI_ALAI_TYPE = 144;</code>
     * 回力球
     */
    SPORT_JAI_ALAI_TYPE(144),
    /**
     * <code>SPORT_FLOORBALL_TYPE = 145;</code>
     * 地板球
     */
    SPORT_FLOORBALL_TYPE(145),
    /**
     * <code>SPORT_SHUTTLECOCK_TYPE = 146;</code>
     * 毽球
     */
    SPORT_SHUTTLECOCK_TYPE(146),
    /**
     * <code>SPORT_BEACH_SOCCER_TYPE = 147;</code>
     * 沙滩足球
     */
    SPORT_BEACH_SOCCER_TYPE(147),
    /**
     * <code>SPORT_BEACH_VOLLEYBALL_TYPE = 148;</code>
     * 沙滩排球
     */
    SPORT_BEACH_VOLLEYBALL_TYPE(148),
    /**
     * <code>SPORT_SANDBAG_BALL_TYPE = 149;</code>
     * 沙包球
     */
    SPORT_SANDBAG_BALL_TYPE(149),
    /**
     * <code>SPORT_BOCCE_TYPE = 150;</code>
     * 滚球
     */
    SPORT_BOCCE_TYPE(150),
    /**
     * <code>SPORT_GATEBALL_TYPE = 151;</code>
     * 门球
     */
    SPORT_GATEBALL_TYPE(151),
    /**
     * <code>SPORT_DODGEBALL_TYPE = 152;</code>
     * 躲避球
     */
    SPORT_DODGEBALL_TYPE(152),
    /**
     * <code>SPORT_BELLY_DANCE_TYPE = 153;</code>
     * 肚皮舞
     */
    SPORT_BELLY_DANCE_TYPE(153),
    /**
     * <code>SPORT_STREET_DANCE_TYPE = 154;</code>
     * 街舞
     */
    SPORT_STREET_DANCE_TYPE(154),
    /**
     * <code>SPORT_MODERN_DANCE_TYPE = 155;</code>
     * 现代舞
     */
    SPORT_MODERN_DANCE_TYPE(155),
    /**
     * <code>SPORT_JAZZ_DANCE_TYPE = 156;</code>
     * 爵士舞
     */
    SPORT_JAZZ_DANCE_TYPE(156),
    /**
     * <code>SPORT_SQUARE_DANCE_TYPE = 157;</code>
     * 方块舞
     */
    SPORT_SQUARE_DANCE_TYPE(157),
    /**
     * <code>SPORT_ZUMBA_TYPE = 158;</code>
     * 尊巴
     */
    SPORT_ZUMBA_TYPE(158),
    /**
     * <code>SPORT_BALLET_TYPE = 159;</code>
     * 芭蕾
     */
    SPORT_BALLET_TYPE(159),
    /**
     * <code>SPORT_POLE_DANCE_TYPE = 160;</code>
     * 钢管舞
     */
    SPORT_POLE_DANCE_TYPE(160),
    /**
     * <code>SPORT_DISCO_TYPE = 161;</code>
     * 迪斯科
     */
    SPORT_DISCO_TYPE(161),
    /**
     * <code>SPORT_TAP_DANCE_TYPE = 162;</code>
     * 踢踏舞
     */
    SPORT_TAP_DANCE_TYPE(162),
    /**
     * <code>SPORT_FOLK_DANCE_TYPE = 163;</code>
     * 民族舞
     */
    SPORT_FOLK_DANCE_TYPE(163),
    /**
     * <code>SPORT_LATIN_DANCE_TYPE = 164;</code>
     * 拉丁舞
     */
    SPORT_LATIN_DANCE_TYPE(164),
    /**
     * <code>SPORT_HIP_HOP_DANCE_TYPE = 165;</code>
     * 嘻哈舞
     */
    SPORT_HIP_HOP_DANCE_TYPE(165),
    /**
     * <code>SPORT_BREAKDANCE_TYPE = 166;</code>
     * 霹雳舞
     */
    SPORT_BREAKDANCE_TYPE(166),
    /**
     * <code>SPORT_BALLROOM_DANCE_TYPE = 167;</code>
     * 交谊舞
     */
    SPORT_BALLROOM_DANCE_TYPE(167),
    /**
     * <code>SPORT_GAME_SPORT_TYPE = 168;</code>
     * 电竞运动
     */
    SPORT_GAME_SPORT_TYPE(168),
    /**
     * <code>SPORT_OTHER_TYPE = 255;</code>
     * 其他
     */
    SPORT_OTHER_TYPE(255),
    /**
     * UNRECOGNIZED stands for a number this enum does not declare, and its -1 is not sent as a
     * real value. It sits last, so its ordinal (169) comes after every real value. getNumber and
     * getValueDescriptor refuse it rather than use -1 or that ordinal.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WALK_TYPE = 0;</code>
     * 走路
     */
    public static final int WALK_TYPE_VALUE = 0;
    /**
     * <code>RUN_TYPE = 1;</code>
     * 跑步
     */
    public static final int RUN_TYPE_VALUE = 1;
    /**
     * <code>OUTDOOR_CYCLING_TYPE = 2;</code>
     * 户外骑行
     */
    public static final int OUTDOOR_CYCLING_TYPE_VALUE = 2;
    /**
     * <code>ROPE_TYPE = 3;</code>
     * 跳绳
     */
    public static final int ROPE_TYPE_VALUE = 3;
    /**
     * <code>BADMINTON_TYPE = 4;</code>
     * 羽毛球
     */
    public static final int BADMINTON_TYPE_VALUE = 4;
    /**
     * <code>BASKETBALL_TYPE = 5;</code>
     * 篮球
     */
    public static final int BASKETBALL_TYPE_VALUE = 5;
    /**
     * <code>FOOTBALL_TYPE = 6;</code>
     * 足球
     */
    public static final int FOOTBALL_TYPE_VALUE = 6;
    /**
     * <code>SWIM_TYPE = 7;</code>
     * 游泳
     */
    public static final int SWIM_TYPE_VALUE = 7;
    /**
     * <code>MOUNTAINEERING_TYPE = 8;</code>
     * 登山
     */
    public static final int MOUNTAINEERING_TYPE_VALUE = 8;
    /**
     * <code>INDOOR_CYCLING_TYPE = 10;</code>
     * 室内骑行
     */
    public static final int INDOOR_CYCLING_TYPE_VALUE = 10;
    /**
     * <code>ELLIPTICAL_TYPE = 11;</code>
     * 椭圆机
     */
    public static final int ELLIPTICAL_TYPE_VALUE = 11;
    /**
     * <code>YOGA_TYPE = 12;</code>
     * 瑜伽
     */
    public static final int YOGA_TYPE_VALUE = 12;
    /**
     * <code>CRICKET_TYPE = 13;</code>
     * 板球
     */
    public static final int CRICKET_TYPE_VALUE = 13;
    /**
     * <code>DANCE_TYPE = 14;</code>
     * 跳舞
     */
    public static final int DANCE_TYPE_VALUE = 14;
    /**
     * <code>STRENGTH_TRAINING_TYPE = 15;</code>
     * 力量训练
     */
    public static final int STRENGTH_TRAINING_TYPE_VALUE = 15;
    /**
     * <code>INDOOR_RUN_TYPE = 16;</code>
     */
    public static final int INDOOR_RUN_TYPE_VALUE = 16;
    /**
     * <code>SPORT_FREE_WORKOUT_TYPE = 17;</code>
     * 自由训练
     */
    public static final int SPORT_FREE_WORKOUT_TYPE_VALUE = 17;
    /**
     * <code>SPORT_OUTDOOR_SPORTS_TYPE = 18;</code>
     * 户外运动
     */
    public static final int SPORT_OUTDOOR_SPORTS_TYPE_VALUE = 18;
    /**
     * <code>SPORT_HIIT_TYPE = 19;</code>
     * 高强度间歇训练，HIIT 训练
     */
    public static final int SPORT_HIIT_TYPE_VALUE = 19;
    /**
     * <code>SPORT_WEIGHTLIFTING_TYPE = 20;</code>
     * 举重
     */
    public static final int SPORT_WEIGHTLIFTING_TYPE_VALUE = 20;
    /**
     * <code>SPORT_PHYSICAL_TRAINING_TYPE = 21;</code>
     * 体能训练
     */
    public static final int SPORT_PHYSICAL_TRAINING_TYPE_VALUE = 21;
    /**
     * <code>SPORT_STAIR_CLIMBING_TYPE = 22;</code>
     * 爬楼踏梯
     */
    public static final int SPORT_STAIR_CLIMBING_TYPE_VALUE = 22;
    /**
     * <code>SPORT_STEPPER_TYPE = 23;</code>
     * 踏步机
     */
    public static final int SPORT_STEPPER_TYPE_VALUE = 23;
    /**
     * <code>SPORT_SIT_UPS_TYPE = 24;</code>
     * 仰卧起坐
     */
    public static final int SPORT_SIT_UPS_TYPE_VALUE = 24;
    /**
     * <code>SPORT_PULL_UPS_TYPE = 25;</code>
     * 引体向上
     */
    public static final int SPORT_PULL_UPS_TYPE_VALUE = 25;
    /**
     * <code>SPORT_SQUATS_TYPE = 26;</code>
     * 深蹲
     */
    public static final int SPORT_SQUATS_TYPE_VALUE = 26;
    /**
     * <code>SPORT_PUSH_UPS_TYPE = 27;</code>
     * 俯卧撑
     */
    public static final int SPORT_PUSH_UPS_TYPE_VALUE = 27;
    /**
     * <code>SPORT_PLANK_TYPE = 28;</code>
     * 平板支撑
     */
    public static final int SPORT_PLANK_TYPE_VALUE = 28;
    /**
     * <code>SPORT_STAIR_CLIMBER_TYPE = 29;</code>
     * 爬梯机
     */
    public static final int SPORT_STAIR_CLIMBER_TYPE_VALUE = 29;
    /**
     * <code>SPORT_DUMBBELL_TYPE = 30;</code>
     * 哑铃
     */
    public static final int SPORT_DUMBBELL_TYPE_VALUE = 30;
    /**
     * <code>SPORT_BARBELL_TYPE = 31;</code>
     * 杠铃
     */
    public static final int SPORT_BARBELL_TYPE_VALUE = 31;
    /**
     * <code>SPORT_ROWING_MACHINE_TYPE = 32;</code>
     * 划船机
     */
    public static final int SPORT_ROWING_MACHINE_TYPE_VALUE = 32;
    /**
     * <code>SPORT_AEROBIC_EXERCISE_TYPE = 33;</code>
     * 有氧运动
     */
    public static final int SPORT_AEROBIC_EXERCISE_TYPE_VALUE = 33;
    /**
     * <code>SPORT_AEROBICS_TYPE = 34;</code>
     * 健身操
     */
    public static final int SPORT_AEROBICS_TYPE_VALUE = 34;
    /**
     * <code>SPORT_KETTLEBELL_TRAINING_TYPE = 35;</code>
     * 壶铃训练
     */
    public static final int SPORT_KETTLEBELL_TRAINING_TYPE_VALUE = 35;
    /**
     * <code>SPORT_MMA_TYPE = 36;</code>
     * MMA 格斗
     */
    public static final int SPORT_MMA_TYPE_VALUE = 36;
    /**
     * <code>SPORT_ROCK_CLIMBING_TYPE = 37;</code>
     * 攀岩
     */
    public static final int SPORT_ROCK_CLIMBING_TYPE_VALUE = 37;
    /**
     * <code>SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE = 38;</code>
     * 登山机
     */
    public static final int SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE_VALUE = 38;
    /**
     * <code>SPORT_UPPER_BODY_TRAINING_TYPE = 39;</code>
     * 上半身训练
     */
    public static final int SPORT_UPPER_BODY_TRAINING_TYPE_VALUE = 39;
    /**
     * <code>SPORT_LOWER_BODY_TRAINING_TYPE = 40;</code>
     * 下半身训练
     */
    public static final int SPORT_LOWER_BODY_TRAINING_TYPE_VALUE = 40;
    /**
     * <code>SPORT_BACK_TRAINING_TYPE = 41;</code>
     * 背部训练
     */
    public static final int SPORT_BACK_TRAINING_TYPE_VALUE = 41;
    /**
     * <code>SPORT_HORIZONTAL_BAR_TYPE = 42;</code>
     * 单杠
     */
    public static final int SPORT_HORIZONTAL_BAR_TYPE_VALUE = 42;
    /**
     * <code>SPORT_PARALLEL_BARS_TYPE = 43;</code>
     * 双杠
     */
    public static final int SPORT_PARALLEL_BARS_TYPE_VALUE = 43;
    /**
     * <code>SPORT_BATTLE_ROPES_TYPE = 44;</code>
     * 战绳
     */
    public static final int SPORT_BATTLE_ROPES_TYPE_VALUE = 44;
    /**
     * <code>SPORT_HAND_WHEEL_TYPE = 45;</code>
     * 手轮
     */
    public static final int SPORT_HAND_WHEEL_TYPE_VALUE = 45;
    /**
     * <code>SPORT_TRACK_AND_FIELD_TYPE = 46;</code>
     * 田径
     */
    public static final int SPORT_TRACK_AND_FIELD_TYPE_VALUE = 46;
    /**
     * <code>SPORT_STRETCHING_TYPE = 47;</code>
     * 拉伸
     */
    public static final int SPORT_STRETCHING_TYPE_VALUE = 47;
    /**
     * <code>SPORT_MIXED_AEROBICS_TYPE = 48;</code>
     * 混合有氧
     */
    public static final int SPORT_MIXED_AEROBICS_TYPE_VALUE = 48;
    /**
     * <code>SPORT_CROSS_TRAINING_TYPE = 49;</code>
     * 交叉训练
     */
    public static final int SPORT_CROSS_TRAINING_TYPE_VALUE = 49;
    /**
     * <code>SPORT_STAIR_TRAINING_TYPE = 50;</code>
     * 跑台阶
     */
    public static final int SPORT_STAIR_TRAINING_TYPE_VALUE = 50;
    /**
     * <code>SPORT_CROSSFIT_TYPE = 51;</code>
     * CrossFit
     */
    public static final int SPORT_CROSSFIT_TYPE_VALUE = 51;
    /**
     * <code>SPORT_BURPEES_TYPE = 52;</code>
     * 波比
     */
    public static final int SPORT_BURPEES_TYPE_VALUE = 52;
    /**
     * <code>SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE = 53;</code>
     * 高强度间歇训练
     */
    public static final int SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE_VALUE = 53;
    /**
     * <code>SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE = 54;</code>
     * 全身阻力运动
     */
    public static final int SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE_VALUE = 54;
    /**
     * <code>SPORT_INDOOR_WALKING_TYPE = 55;</code>
     * 室内步行
     */
    public static final int SPORT_INDOOR_WALKING_TYPE_VALUE = 55;
    /**
     * <code>SPORT_HULA_HOOP_TYPE = 56;</code>
     * 呼啦圈
     */
    public static final int SPORT_HULA_HOOP_TYPE_VALUE = 56;
    /**
     * <code>SPORT_DARTS_TYPE = 57;</code>
     * 飞镖
     */
    public static final int SPORT_DARTS_TYPE_VALUE = 57;
    /**
     * <code>SPORT_ROLLER_SKATING_TYPE = 58;</code>
     * 轮滑
     */
    public static final int SPORT_ROLLER_SKATING_TYPE_VALUE = 58;
    /**
     * <code>SPORT_SKIING_TYPE = 59;</code>
     * 滑雪
     */
    public static final int SPORT_SKIING_TYPE_VALUE = 59;
    /**
     * <code>SPORT_ICE_SKATING_TYPE = 60;</code>
     * 滑冰
     */
    public static final int SPORT_ICE_SKATING_TYPE_VALUE = 60;
    /**
     * <code>SPORT_ICE_HOCKEY_TYPE = 61;</code>
     * 冰球
     */
    public static final int SPORT_ICE_HOCKEY_TYPE_VALUE = 61;
    /**
     * <code>SPORT_CURLING_TYPE = 62;</code>
     * 冰壶
     */
    public static final int SPORT_CURLING_TYPE_VALUE = 62;
    /**
     * <code>SPORT_BOBSLEIGH_TYPE = 63;</code>
     * 雪车
     */
    public static final int SPORT_BOBSLEIGH_TYPE_VALUE = 63;
    /**
     * <code>SPORT_SLEDDING_TYPE = 64;</code>
     * 雪橇
     */
    public static final int SPORT_SLEDDING_TYPE_VALUE = 64;
    /**
     * <code>SPORT_PILATES_TYPE = 65;</code>
     * 普拉提
     */
    public static final int SPORT_PILATES_TYPE_VALUE = 65;
    /**
     * <code>SPORT_HIKING_TYPE = 66;</code>
     * 徒步
     */
    public static final int SPORT_HIKING_TYPE_VALUE = 66;
    /**
     * <code>SPORT_FRISBEE_TYPE = 67;</code>
     * 飞盘
     */
    public static final int SPORT_FRISBEE_TYPE_VALUE = 67;
    /**
     * <code>SPORT_SYNCHRONIZED_SWIMMING_TYPE = 68;</code>
     * 花游
     */
    public static final int SPORT_SYNCHRONIZED_SWIMMING_TYPE_VALUE = 68;
    /**
     * <code>SPORT_OPEN_WATER_SWIMMING_TYPE = 69;</code>
     * 公开水域游泳
     */
    public static final int SPORT_OPEN_WATER_SWIMMING_TYPE_VALUE = 69;
    /**
     * <code>SPORT_FINSWIMMING_TYPE = 70;</code>
     * 蹼泳
     */
    public static final int SPORT_FINSWIMMING_TYPE_VALUE = 70;
    /**
     * <code>SPORT_SURFING_TYPE = 71;</code>
     * 冲浪
     */
    public static final int SPORT_SURFING_TYPE_VALUE = 71;
    /**
     * <code>SPORT_KITESURFING_TYPE = 72;</code>
     * 风筝冲浪
     */
    public static final int SPORT_KITESURFING_TYPE_VALUE = 72;
    /**
     * <code>SPORT_SKATEBOARDING_TYPE = 73;</code>
     * 滑板
     */
    public static final int SPORT_SKATEBOARDING_TYPE_VALUE = 73;
    /**
     * <code>SPORT_TRAMPOLINE_TYPE = 74;</code>
     * 蹦床
     */
    public static final int SPORT_TRAMPOLINE_TYPE_VALUE = 74;
    /**
     * <code>SPORT_SCOOTER_TYPE = 75;</code>
     * 滑板车
     */
    public static final int SPORT_SCOOTER_TYPE_VALUE = 75;
    /**
     * <code>SPORT_WATER_CYCLING_TYPE = 76;</code>
     * 水上自行车
     */
    public static final int SPORT_WATER_CYCLING_TYPE_VALUE = 76;
    /**
     * <code>SPORT_PADDLEBOARDING_TYPE = 77;</code>
     * 立式划桨
     */
    public static final int SPORT_PADDLEBOARDING_TYPE_VALUE = 77;
    /**
     * <code>SPORT_WATER_SKIING_TYPE = 78;</code>
     * 滑水
     */
    public static final int SPORT_WATER_SKIING_TYPE_VALUE = 78;
    /**
     * <code>SPORT_KAYAKING_TYPE = 79;</code>
     * 皮划艇
     */
    public static final int SPORT_KAYAKING_TYPE_VALUE = 79;
    /**
     * <code>SPORT_EQUESTRIANISM_TYPE = 80;</code>
     * 马术
     */
    public static final int SPORT_EQUESTRIANISM_TYPE_VALUE = 80;
    /**
     * <code>SPORT_ARCHERY_TYPE = 81;</code>
     * 射箭
     */
    public static final int SPORT_ARCHERY_TYPE_VALUE = 81;
    /**
     * <code>SPORT_FENCING_KENDO_TYPE = 82;</code>
     * 剑道
     */
    public static final int SPORT_FENCING_KENDO_TYPE_VALUE = 82;
    /**
     * <code>SPORT_LEG_PRESS_TYPE = 83;</code>
     * 腿推举
     */
    public static final int SPORT_LEG_PRESS_TYPE_VALUE = 83;
    /**
     * <code>SPORT_FISHING_TYPE = 84;</code>
     * 钓鱼
     */
    public static final int SPORT_FISHING_TYPE_VALUE = 84;
    /**
     * <code>SPORT_HUNTING_TYPE = 85;</code>
     * 狩猎
     */
    public static final int SPORT_HUNTING_TYPE_VALUE = 85;
    /**
     * <code>SPORT_TAI_CHI_TYPE = 86;</code>
     * 太极拳
     */
    public static final int SPORT_TAI_CHI_TYPE_VALUE = 86;
    /**
     * <code>SPORT_SKYDIVING_TYPE = 87;</code>
     * 跳伞
     */
    public static final int SPORT_SKYDIVING_TYPE_VALUE = 87;
    /**
     * <code>SPORT_BODY_BALANCE_TYPE = 88;</code>
     * 身体平衡
     */
    public static final int SPORT_BODY_BALANCE_TYPE_VALUE = 88;
    /**
     * <code>SPORT_TUG_OF_WAR_TYPE = 89;</code>
     * 拔河
     */
    public static final int SPORT_TUG_OF_WAR_TYPE_VALUE = 89;
    /**
     * <code>SPORT_KITE_FLYING_TYPE = 90;</code>
     * 放风筝
     */
    public static final int SPORT_KITE_FLYING_TYPE_VALUE = 90;
    /**
     * <code>SPORT_SHUTTLECOCK_KICKING_TYPE = 91;</code>
     * 踢毽子
     */
    public static final int SPORT_SHUTTLECOCK_KICKING_TYPE_VALUE = 91;
    /**
     * <code>SPORT_CHESS_TYPE = 92;</code>
     * 象棋
     */
    public static final int SPORT_CHESS_TYPE_VALUE = 92;
    /**
     * <code>SPORT_CHECKERS_TYPE = 93;</code>
     * 跳棋
     */
    public static final int SPORT_CHECKERS_TYPE_VALUE = 93;
    /**
     * <code>SPORT_GO_TYPE = 94;</code>
     * 围棋
     */
    public static final int SPORT_GO_TYPE_VALUE = 94;
    /**
     * <code>SPORT_BRIDGE_TYPE = 95;</code>
     * 桥牌
     */
    public static final int SPORT_BRIDGE_TYPE_VALUE = 95;
    /**
     * <code>SPORT_BOARD_GAMES_TYPE = 96;</code>
     * 桌游
     */
    public static final int SPORT_BOARD_GAMES_TYPE_VALUE = 96;
    /**
     * <code>SPORT_PLAY_TYPE = 97;</code>
     * 玩耍
     */
    public static final int SPORT_PLAY_TYPE_VALUE = 97;
    /**
     * <code>SPORT_MARATHON_TYPE = 98;</code>
     * 马拉松
     */
    public static final int SPORT_MARATHON_TYPE_VALUE = 98;
    /**
     * <code>SPORT_GYMNASTICS_TYPE = 99;</code>
     * 体操
     */
    public static final int SPORT_GYMNASTICS_TYPE_VALUE = 99;
    /**
     * <code>SPORT_BOXING_TYPE = 100;</code>
     * 拳击
     */
    public static final int SPORT_BOXING_TYPE_VALUE = 100;
    /**
     * <code>SPORT_TAEKWONDO_TYPE = 101;</code>
     * 跆拳道
     */
    public static final int SPORT_TAEKWONDO_TYPE_VALUE = 101;
    /**
     * <code>SPORT_MARTIAL_ARTS_TYPE = 102;</code>
     * 武术
     */
    public static final int SPORT_MARTIAL_ARTS_TYPE_VALUE = 102;
    /**
     * <code>SPORT_KARATE_TYPE = 103;</code>
     * 空手道
     */
    public static final int SPORT_KARATE_TYPE_VALUE = 103;
    /**
     * <code>SPORT_LONG_JUMP_TYPE = 104;</code>
     * 跳远
     */
    public static final int SPORT_LONG_JUMP_TYPE_VALUE = 104;
    /**
     * <code>SPORT_HIGH_JUMP_TYPE = 105;</code>
     * 跳高
     */
    public static final int SPORT_HIGH_JUMP_TYPE_VALUE = 105;
    /**
     * <code>SPORT_BUNGEE_JUMPING_TYPE = 106;</code>
     * 蹦极
     */
    public static final int SPORT_BUNGEE_JUMPING_TYPE_VALUE = 106;
    /**
     * <code>SPORT_PARAGLIDING_TYPE = 107;</code>
     * 滑翔
     */
    public static final int SPORT_PARAGLIDING_TYPE_VALUE = 107;
    /**
     * <code>SPORT_TRIATHLON_TYPE = 108;</code>
     * 三项全能
     */
    public static final int SPORT_TRIATHLON_TYPE_VALUE = 108;
    /**
     * <code>SPORT_JAVELIN_TYPE = 109;</code>
     * 标枪
     */
    public static final int SPORT_JAVELIN_TYPE_VALUE = 109;
    /**
     * <code>SPORT_HORSE_RACING_TYPE = 110;</code>
     * 赛马
     */
    public static final int SPORT_HORSE_RACING_TYPE_VALUE = 110;
    /**
     * <code>SPORT_CROSS_COUNTRY_CYCLING_TYPE = 111;</code>
     * 越野骑行
     */
    public static final int SPORT_CROSS_COUNTRY_CYCLING_TYPE_VALUE = 111;
    /**
     * <code>SPORT_MOTOCROSS_TYPE = 112;</code>
     * 摩托车越野
     */
    public static final int SPORT_MOTOCROSS_TYPE_VALUE = 112;
    /**
     * <code>SPORT_SAILING_TYPE = 113;</code>
     * 帆船
     */
    public static final int SPORT_SAILING_TYPE_VALUE = 113;
    /**
     * <code>SPORT_CANOEING_TYPE = 114;</code>
     * 独木舟
     */
    public static final int SPORT_CANOEING_TYPE_VALUE = 114;
    /**
     * <code>SPORT_ROWING_TYPE = 115;</code>
     * 赛艇
     */
    public static final int SPORT_ROWING_TYPE_VALUE = 115;
    /**
     * <code>SPORT_MOTORBOATING_TYPE = 116;</code>
     * 摩托艇
     */
    public static final int SPORT_MOTORBOATING_TYPE_VALUE = 116;
    /**
     * <code>SPORT_BOAT_RACING_TYPE = 117;</code>
     * 赛船
     */
    public static final int SPORT_BOAT_RACING_TYPE_VALUE = 117;
    /**
     * <code>SPORT_SNORKELING_TYPE = 118;</code>
     * 浮潜
     */
    public static final int SPORT_SNORKELING_TYPE_VALUE = 118;
    /**
     * <code>SPORT_HAMMER_THROW_TYPE = 119;</code>
     * 链球
     */
    public static final int SPORT_HAMMER_THROW_TYPE_VALUE = 119;
    /**
     * <code>SPORT_DISCUS_THROW_TYPE = 120;</code>
     * 铁饼
     */
    public static final int SPORT_DISCUS_THROW_TYPE_VALUE = 120;
    /**
     * <code>SPORT_FENCING_TYPE = 121;</code>
     * 击剑
     */
    public static final int SPORT_FENCING_TYPE_VALUE = 121;
    /**
     * <code>SPORT_MUAY_THAI_TYPE = 122;</code>
     * 泰拳
     */
    public static final int SPORT_MUAY_THAI_TYPE_VALUE = 122;
    /**
     * <code>SPORT_WRESTLING_TYPE = 123;</code>
     * 摔跤
     */
    public static final int SPORT_WRESTLING_TYPE_VALUE = 123;
    /**
     * <code>SPORT_COMBAT_TYPE = 124;</code>
     * 格斗
     */
    public static final int SPORT_COMBAT_TYPE_VALUE = 124;
    /**
     * <code>SPORT_TAE_BO_TYPE = 125;</code>
     * 跆博
     */
    public static final int SPORT_TAE_BO_TYPE_VALUE = 125;
    /**
     * <code>SPORT_TABLE_TENNIS_TYPE = 126;</code>
     * 乒乓球
     */
    public static final int SPORT_TABLE_TENNIS_TYPE_VALUE = 126;
    /**
     * <code>SPORT_TENNIS_TYPE = 127;</code>
     * 网球
     */
    public static final int SPORT_TENNIS_TYPE_VALUE = 127;
    /**
     * <code>SPORT_VOLLEYBALL_TYPE = 128;</code>
     * 排球
     */
    public static final int SPORT_VOLLEYBALL_TYPE_VALUE = 128;
    /**
     * <code>SPORT_BASEBALL_TYPE = 129;</code>
     * 棒球
     */
    public static final int SPORT_BASEBALL_TYPE_VALUE = 129;
    /**
     * <code>SPORT_HOCKEY_TYPE = 130;</code>
     * 曲棍球
     */
    public static final int SPORT_HOCKEY_TYPE_VALUE = 130;
    /**
     * <code>SPORT_GOLF_TYPE = 131;</code>
     * 高尔夫
     */
    public static final int SPORT_GOLF_TYPE_VALUE = 131;
    /**
     * <code>SPORT_POLO_TYPE = 132;</code>
     * 马球
     */
    public static final int SPORT_POLO_TYPE_VALUE = 132;
    /**
     * <code>SPORT_HANDBALL_TYPE = 133;</code>
     * 手球
     */
    public static final int SPORT_HANDBALL_TYPE_VALUE = 133;
    /**
     * <code>SPORT_BILLIARDS_TYPE = 134;</code>
     * 台球
     */
    public static final int SPORT_BILLIARDS_TYPE_VALUE = 134;
    /**
     * <code>SPORT_SQUASH_TYPE = 135;</code>
     * 壁球
     */
    public static final int SPORT_SQUASH_TYPE_VALUE = 135;
    /**
     * <code>SPORT_BOWLING_TYPE = 136;</code>
     * 保龄球
     */
    public static final int SPORT_BOWLING_TYPE_VALUE = 136;
    /**
     * <code>SPORT_RUGBY_TYPE = 137;</code>
     * 橄榄球
     */
    public static final int SPORT_RUGBY_TYPE_VALUE = 137;
    /**
     * <code>SPORT_SHOT_PUT_TYPE = 138;</code>
     * 铅球
     */
    public static final int SPORT_SHOT_PUT_TYPE_VALUE = 138;
    /**
     * <code>SPORT_TENNIS_DOUBLES_TYPE = 139;</code>
     * 网球双打
     */
    public static final int SPORT_TENNIS_DOUBLES_TYPE_VALUE = 139;
    /**
     * <code>SPORT_WATER_VOLLEYBALL_TYPE = 140;</code>
     * 水上排球
     */
    public static final int SPORT_WATER_VOLLEYBALL_TYPE_VALUE = 140;
    /**
     * <code>SPORT_WATER_POLO_TYPE = 141;</code>
     * 水球
     */
    public static final int SPORT_WATER_POLO_TYPE_VALUE = 141;
    /**
     * <code>SPORT_SOFTBALL_TYPE = 142;</code>
     * 垒球
     */
    public static final int SPORT_SOFTBALL_TYPE_VALUE = 142;
    /**
     * <code>SPORT_CROQUET_TYPE = 143;</code>
     * 槌球
     */
    public static final int SPORT_CROQUET_TYPE_VALUE = 143;
    /**
     * <code>SPORT_JAI_ALAI_TYPE = 144;</code>
     * 回力球
     */
    public static final int SPORT_JAI_ALAI_TYPE_VALUE = 144;
    /**
     * <code>SPORT_FLOORBALL_TYPE = 145;</code>
     * 地板球
     */
    public static final int SPORT_FLOORBALL_TYPE_VALUE = 145;
    /**
     * <code>SPORT_SHUTTLECOCK_TYPE = 146;</code>
     * 毽球
     */
    public static final int SPORT_SHUTTLECOCK_TYPE_VALUE = 146;
    /**
     * <code>SPORT_BEACH_SOCCER_TYPE = 147;</code>
     * 沙滩足球
     */
    public static final int SPORT_BEACH_SOCCER_TYPE_VALUE = 147;
    /**
     * <code>SPORT_BEACH_VOLLEYBALL_TYPE = 148;</code>
     * 沙滩排球
     */
    public static final int SPORT_BEACH_VOLLEYBALL_TYPE_VALUE = 148;
    /**
     * <code>SPORT_SANDBAG_BALL_TYPE = 149;</code>
     * 沙包球
     */
    public static final int SPORT_SANDBAG_BALL_TYPE_VALUE = 149;
    /**
     * <code>SPORT_BOCCE_TYPE = 150;</code>
     * 滚球
     */
    public static final int SPORT_BOCCE_TYPE_VALUE = 150;
    /**
     * <code>SPORT_GATEBALL_TYPE = 151;</code>
     * 门球
     */
    public static final int SPORT_GATEBALL_TYPE_VALUE = 151;
    /**
     * <code>SPORT_DODGEBALL_TYPE = 152;</code>
     * 躲避球
     */
    public static final int SPORT_DODGEBALL_TYPE_VALUE = 152;
    /**
     * <code>SPORT_BELLY_DANCE_TYPE = 153;</code>
     * 肚皮舞
     */
    public static final int SPORT_BELLY_DANCE_TYPE_VALUE = 153;
    /**
     * <code>SPORT_STREET_DANCE_TYPE = 154;</code>
     * 街舞
     */
    public static final int SPORT_STREET_DANCE_TYPE_VALUE = 154;
    /**
     * <code>SPORT_MODERN_DANCE_TYPE = 155;</code>
     * 现代舞
     */
    public static final int SPORT_MODERN_DANCE_TYPE_VALUE = 155;
    /**
     * <code>SPORT_JAZZ_DANCE_TYPE = 156;</code>
     * 爵士舞
     */
    public static final int SPORT_JAZZ_DANCE_TYPE_VALUE = 156;
    /**
     * <code>SPORT_SQUARE_DANCE_TYPE = 157;</code>
     * 方块舞
     */
    public static final int SPORT_SQUARE_DANCE_TYPE_VALUE = 157;
    /**
     * <code>SPORT_ZUMBA_TYPE = 158;</code>
     * 尊巴
     */
    public static final int SPORT_ZUMBA_TYPE_VALUE = 158;
    /**
     * <code>SPORT_BALLET_TYPE = 159;</code>
     * 芭蕾
     */
    public static final int SPORT_BALLET_TYPE_VALUE = 159;
    /**
     * <code>SPORT_POLE_DANCE_TYPE = 160;</code>
     * 钢管舞
     */
    public static final int SPORT_POLE_DANCE_TYPE_VALUE = 160;
    /**
     * <code>SPORT_DISCO_TYPE = 161;</code>
     * 迪斯科
     */
    public static final int SPORT_DISCO_TYPE_VALUE = 161;
    /**
     * <code>SPORT_TAP_DANCE_TYPE = 162;</code>
     * 踢踏舞
     */
    public static final int SPORT_TAP_DANCE_TYPE_VALUE = 162;
    /**
     * <code>SPORT_FOLK_DANCE_TYPE = 163;</code>
     * 民族舞
     */
    public static final int SPORT_FOLK_DANCE_TYPE_VALUE = 163;
    /**
     * <code>SPORT_LATIN_DANCE_TYPE = 164;</code>
     * 拉丁舞
     */
    public static final int SPORT_LATIN_DANCE_TYPE_VALUE = 164;
    /**
     * <code>SPORT_HIP_HOP_DANCE_TYPE = 165;</code>
     * 嘻哈舞
     */
    public static final int SPORT_HIP_HOP_DANCE_TYPE_VALUE = 165;
    /**
     * <code>SPORT_BREAKDANCE_TYPE = 166;</code>
     * 霹雳舞
     */
    public static final int SPORT_BREAKDANCE_TYPE_VALUE = 166;
    /**
     * <code>SPORT_BALLROOM_DANCE_TYPE = 167;</code>
     * 交谊舞
     */
    public static final int SPORT_BALLROOM_DANCE_TYPE_VALUE = 167;
    /**
     * <code>SPORT_GAME_SPORT_TYPE = 168;</code>
     * 电竞运动
     */
    public static final int SPORT_GAME_SPORT_TYPE_VALUE = 168;
    /**
     * <code>SPORT_OTHER_TYPE = 255;</code>
     * 其他
     */
    public static final int SPORT_OTHER_TYPE_VALUE = 255;


    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own. Asking for one throws
        // IllegalArgumentException rather than handing back -1 as if it were a real value.
        if (this == UNRECOGNIZED) {
            throw
                    new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
        }
        // For every other constant this is the number sent on the wire. For example,
        // SPORT_OTHER_TYPE returns 255 even though its ordinal is 168.
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TransSportType valueOf(int value) {
        // Deprecated in favour of forNumber and behaves identically, including returning null for
        // unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TransSportType forNumber(int value) {
        // Maps a wire number to its constant. Any number without a declared value returns null:
        // that includes 9, 169 to 254, anything above 255, and all negatives. Even -1 returns
        // null, so UNRECOGNIZED is never returned here and callers must check for null. Every
        // number maps to exactly one constant. For example, 19 (SPORT_HIIT_TYPE) and 53
        // (SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE) are separate constants, not aliases.
        switch (value) {
            case 0:
                return WALK_TYPE;
            case 1:
                return RUN_TYPE;
            case 2:
                return OUTDOOR_CYCLING_TYPE;
            case 3:
                return ROPE_TYPE;
            case 4:
                return BADMINTON_TYPE;
            case 5:
                return BASKETBALL_TYPE;
            case 6:
                return FOOTBALL_TYPE;
            case 7:
                return SWIM_TYPE;
            case 8:
                return MOUNTAINEERING_TYPE;
            // There is no case for 9, so forNumber(9) returns null.
            case 10:
                return INDOOR_CYCLING_TYPE;
            case 11:
                return ELLIPTICAL_TYPE;
            case 12:
                return YOGA_TYPE;
            case 13:
                return CRICKET_TYPE;
            case 14:
                return DANCE_TYPE;
            case 15:
                return STRENGTH_TRAINING_TYPE;
            case 16:
                return INDOOR_RUN_TYPE;
            case 17:
                return SPORT_FREE_WORKOUT_TYPE;
            case 18:
                return SPORT_OUTDOOR_SPORTS_TYPE;
            case 19:
                return SPORT_HIIT_TYPE;
            case 20:
                return SPORT_WEIGHTLIFTING_TYPE;
            case 21:
                return SPORT_PHYSICAL_TRAINING_TYPE;
            case 22:
                return SPORT_STAIR_CLIMBING_TYPE;
            case 23:
                return SPORT_STEPPER_TYPE;
            case 24:
                return SPORT_SIT_UPS_TYPE;
            case 25:
                return SPORT_PULL_UPS_TYPE;
            case 26:
                return SPORT_SQUATS_TYPE;
            case 27:
                return SPORT_PUSH_UPS_TYPE;
            case 28:
                return SPORT_PLANK_TYPE;
            case 29:
                return SPORT_STAIR_CLIMBER_TYPE;
            case 30:
                return SPORT_DUMBBELL_TYPE;
            case 31:
                return SPORT_BARBELL_TYPE;
            case 32:
                return SPORT_ROWING_MACHINE_TYPE;
            case 33:
                return SPORT_AEROBIC_EXERCISE_TYPE;
            case 34:
                return SPORT_AEROBICS_TYPE;
            case 35:
                return SPORT_KETTLEBELL_TRAINING_TYPE;
            case 36:
                return SPORT_MMA_TYPE;
            case 37:
                return SPORT_ROCK_CLIMBING_TYPE;
            case 38:
                return SPORT_MOUNTAIN_CLIMBING_MACHINE_TYPE;
            case 39:
                return SPORT_UPPER_BODY_TRAINING_TYPE;
            case 40:
                return SPORT_LOWER_BODY_TRAINING_TYPE;
            case 41:
                return SPORT_BACK_TRAINING_TYPE;
            case 42:
                return SPORT_HORIZONTAL_BAR_TYPE;
            case 43:
                return SPORT_PARALLEL_BARS_TYPE;
            case 44:
                return SPORT_BATTLE_ROPES_TYPE;
            case 45:
                return SPORT_HAND_WHEEL_TYPE;
            case 46:
                return SPORT_TRACK_AND_FIELD_TYPE;
            case 47:
                return SPORT_STRETCHING_TYPE;
            case 48:
                return SPORT_MIXED_AEROBICS_TYPE;
            case 49:
                return SPORT_CROSS_TRAINING_TYPE;
            case 50:
                return SPORT_STAIR_TRAINING_TYPE;
            case 51:
                return SPORT_CROSSFIT_TYPE;
            case 52:
                return SPORT_BURPEES_TYPE;
            case 53:
                return SPORT_HIGH_INTENSITY_INTERVAL_TRAINING_TYPE;
            case 54:
                return SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TYPE;
            case 55:
                return SPORT_INDOOR_WALKING_TYPE;
            case 56:
                return SPORT_HULA_HOOP_TYPE;
            case 57:
                return SPORT_DARTS_TYPE;
            case 58:
                return SPORT_ROLLER_SKATING_TYPE;
            case 59:
                return SPORT_SKIING_TYPE;
            case 60:
                return SPORT_ICE_SKATING_TYPE;
            case 61:
                return SPORT_ICE_HOCKEY_TYPE;
            case 62:
                return SPORT_CURLING_TYPE;
            case 63:
                return SPORT_BOBSLEIGH_TYPE;
            case 64:
                return SPORT_SLEDDING_TYPE;
            case 65:
                return SPORT_PILATES_TYPE;
            case 66:
                return SPORT_HIKING_TYPE;
            case 67:
                return SPORT_FRISBEE_TYPE;
            case 68:
                return SPORT_SYNCHRONIZED_SWIMMING_TYPE;
            case 69:
                return SPORT_OPEN_WATER_SWIMMING_TYPE;
            case 70:
                return SPORT_FINSWIMMING_TYPE;
            case 71:
                return SPORT_SURFING_TYPE;
            case 72:
                return SPORT_KITESURFING_TYPE;
            case 73:
                return SPORT_SKATEBOARDING_TYPE;
            case 74:
                return SPORT_TRAMPOLINE_TYPE;
            case 75:
                return SPORT_SCOOTER_TYPE;
            case 76:
                return SPORT_WATER_CYCLING_TYPE;
            case 77:
                return SPORT_PADDLEBOARDING_TYPE;
            case 78:
                return SPORT_WATER_SKIING_TYPE;
            case 79:
                return SPORT_KAYAKING_TYPE;
            case 80:
                return SPORT_EQUESTRIANISM_TYPE;
            case 81:
                return SPORT_ARCHERY_TYPE;
            case 82:
                return SPORT_FENCING_KENDO_TYPE;
            case 83:
                return SPORT_LEG_PRESS_TYPE;
            case 84:
                return SPORT_FISHING_TYPE;
            case 85:
                return SPORT_HUNTING_TYPE;
            case 86:
                return SPORT_TAI_CHI_TYPE;
            case 87:
                return SPORT_SKYDIVING_TYPE;
            case 88:
                return SPORT_BODY_BALANCE_TYPE;
            case 89:
                return SPORT_TUG_OF_WAR_TYPE;
            case 90:
                return SPORT_KITE_FLYING_TYPE;
            case 91:
                return SPORT_SHUTTLECOCK_KICKING_TYPE;
            case 92:
                return SPORT_CHESS_TYPE;
            case 93:
                return SPORT_CHECKERS_TYPE;
            case 94:
                return SPORT_GO_TYPE;
            case 95:
                return SPORT_BRIDGE_TYPE;
            case 96:
                return SPORT_BOARD_GAMES_TYPE;
            case 97:
                return SPORT_PLAY_TYPE;
            case 98:
                return SPORT_MARATHON_TYPE;
            case 99:
                return SPORT_GYMNASTICS_TYPE;
            case 100:
                return SPORT_BOXING_TYPE;
            case 101:
                return SPORT_TAEKWONDO_TYPE;
            case 102:
                return SPORT_MARTIAL_ARTS_TYPE;
            case 103:
                return SPORT_KARATE_TYPE;
            case 104:
                return SPORT_LONG_JUMP_TYPE;
            case 105:
                return SPORT_HIGH_JUMP_TYPE;
            case 106:
                return SPORT_BUNGEE_JUMPING_TYPE;
            case 107:
                return SPORT_PARAGLIDING_TYPE;
            case 108:
                return SPORT_TRIATHLON_TYPE;
            case 109:
                return SPORT_JAVELIN_TYPE;
            case 110:
                return SPORT_HORSE_RACING_TYPE;
            case 111:
                return SPORT_CROSS_COUNTRY_CYCLING_TYPE;
            case 112:
                return SPORT_MOTOCROSS_TYPE;
            case 113:
                return SPORT_SAILING_TYPE;
            case 114:
                return SPORT_CANOEING_TYPE;
            case 115:
                return SPORT_ROWING_TYPE;
            case 116:
                return SPORT_MOTORBOATING_TYPE;
            case 117:
                return SPORT_BOAT_RACING_TYPE;
            case 118:
                return SPORT_SNORKELING_TYPE;
            case 119:
                return SPORT_HAMMER_THROW_TYPE;
            case 120:
                return SPORT_DISCUS_THROW_TYPE;
            case 121:
                return SPORT_FENCING_TYPE;
            case 122:
                return SPORT_MUAY_THAI_TYPE;
            case 123:
                return SPORT_WRESTLING_TYPE;
            case 124:
                return SPORT_COMBAT_TYPE;
            case 125:
                return SPORT_TAE_BO_TYPE;
            case 126:
                return SPORT_TABLE_TENNIS_TYPE;
            case 127:
                return SPORT_TENNIS_TYPE;
            case 128:
                return SPORT_VOLLEYBALL_TYPE;
            case 129:
                return SPORT_BASEBALL_TYPE;
            case 130:
                return SPORT_HOCKEY_TYPE;
            case 131:
                return SPORT_GOLF_TYPE;
            case 132:
                return SPORT_POLO_TYPE;
            case 133:
                return SPORT_HANDBALL_TYPE;
            case 134:
                return SPORT_BILLIARDS_TYPE;
            case 135:
                return SPORT_SQUASH_TYPE;
            case 136:
                return SPORT_BOWLING_TYPE;
            case 137:
                return SPORT_RUGBY_TYPE;
            case 138:
                return SPORT_SHOT_PUT_TYPE;
            case 139:
                return SPORT_TENNIS_DOUBLES_TYPE;
            case 140:
                return SPORT_WATER_VOLLEYBALL_TYPE;
            case 141:
                return SPORT_WATER_POLO_TYPE;
            case 142:
                return SPORT_SOFTBALL_TYPE;
            case 143:
                return SPORT_CROQUET_TYPE;
            case 144:
                return SPORT_JAI_ALAI_TYPE;
            case 145:
                return SPORT_FLOORBALL_TYPE;
            case 146:
                return SPORT_SHUTTLECOCK_TYPE;
            case 147:
                return SPORT_BEACH_SOCCER_TYPE;
            case 148:
                return SPORT_BEACH_VOLLEYBALL_TYPE;
            case 149:
                return SPORT_SANDBAG_BALL_TYPE;
            case 150:
                return SPORT_BOCCE_TYPE;
            case 151:
                return SPORT_GATEBALL_TYPE;
            case 152:
                return SPORT_DODGEBALL_TYPE;
            case 153:
                return SPORT_BELLY_DANCE_TYPE;
            case 154:
                return SPORT_STREET_DANCE_TYPE;
            case 155:
                return SPORT_MODERN_DANCE_TYPE;
            case 156:
                return SPORT_JAZZ_DANCE_TYPE;
            case 157:
                return SPORT_SQUARE_DANCE_TYPE;
            case 158:
                return SPORT_ZUMBA_TYPE;
            case 159:
                return SPORT_BALLET_TYPE;
            case 160:
                return SPORT_POLE_DANCE_TYPE;
            case 161:
                return SPORT_DISCO_TYPE;
            case 162:
                return SPORT_TAP_DANCE_TYPE;
            case 163:
                return SPORT_FOLK_DANCE_TYPE;
            case 164:
                return SPORT_LATIN_DANCE_TYPE;
            case 165:
                return SPORT_HIP_HOP_DANCE_TYPE;
            case 166:
                return SPORT_BREAKDANCE_TYPE;
            case 167:
                return SPORT_BALLROOM_DANCE_TYPE;
            case 168:
                return SPORT_GAME_SPORT_TYPE;
            // 255 is the only number above 168 with a constant, so 169 through 254 fall through to
            // default.
            case 255:
                return SPORT_OTHER_TYPE;
            // An unknown number yields null, not UNRECOGNIZED, so the caller decides how to handle
            // it.
            default:
                return null;
        }
    }

    /**
     * Exposes the number-to-constant lookup as an EnumLiteMap, with the same null result for
     * unknown numbers as forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TransSportType>
        internalGetValueMap() {
      return internalValueMap;
    }

    // Checks the protobuf runtime against the generated code version before the lookup tables are built
    static {
      // If this check throws, class initialization of TransSportType fails. The first use then
      // raises ExceptionInInitializerError, and every later use raises NoClassDefFoundError.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
              TransSportType.class.getName());
    }

     /**
      * Delegates to forNumber, so it returns null for unknown numbers and never returns
      * UNRECOGNIZED.
      */
     private static final com.google.protobuf.Internal.EnumLiteMap<
            TransSportType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TransSportType>() {
                public TransSportType findValueByNumber(int number) {
                    return TransSportType.forNumber(number);
                }
            };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED has no descriptor value to return. This throws IllegalStateException, whereas
      // getNumber throws IllegalArgumentException for the same constant, so code catching one will
      // not catch the other.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // The descriptor's values are looked up by ordinal, so the declaration order of the
      // constants above must match the order of values in the descriptor. Inserting or moving a
      // constant shifts every later lookup. UNRECOGNIZED is turned away before this line, so it
      // never reaches the index lookup.
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Every constant, UNRECOGNIZED included, shares the same type descriptor, so unlike
     * getValueDescriptor this never throws.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the fourth enum type (index 3) declared at the top level of SportInfo's file
      // descriptor. Adding, removing or reordering top-level enums ahead of it in that file
      // changes the index needed here.
      return SportInfo.getDescriptor().getEnumTypes().get(3);
    }

    /**
     * values() returns a new array on every call, so it is read once here instead of on each
     * valueOf(desc) lookup. The array also holds UNRECOGNIZED as its last element, at index 169.
     */
    private static final TransSportType[] VALUES = values();

    /**
     * Inverse of getValueDescriptor: maps a value descriptor of this enum type back to its
     * constant by index.
     */
    public static TransSportType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // The types are compared by reference. A descriptor from any other EnumDescriptor instance
      // is rejected, even one with the same name and values.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 cannot address VALUES, so such a descriptor maps to UNRECOGNIZED instead of
      // throwing ArrayIndexOutOfBoundsException.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // The descriptor index is used directly as an index into VALUES, and indexes follow
      // declaration order, not wire numbers. Index 0 gives WALK_TYPE, but index 9 gives
      // INDOOR_CYCLING_TYPE (wire number 10), and index 168 gives SPORT_OTHER_TYPE (wire number
      // 255).
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number given to the constructor, which is -1 only for UNRECOGNIZED. Callers read it
     * through getNumber, which rejects that -1.
     */
    private final int value;

    /**
     * Only the constant declarations above call this. An enum constructor cannot be invoked from
     * anywhere else.
     */
    private TransSportType(int value) {
      this.value = value;
    }
}

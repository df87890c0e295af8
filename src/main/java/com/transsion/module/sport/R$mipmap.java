/*
 * Maps each mipmap resource name to the int ID that Android resource lookups use, so code can
 * pass, for example, R$mipmap.sport_bg_run_detail to a call such as ImageView.setImageResource to
 * show that image. Every member is a public static final int, which Java treats as a compile-time
 * constant and copies into each class that reads it, so callers see a changed value only after
 * they are recompiled. The class holds no state and does nothing at run time beyond exposing these
 * numbers.
 */
package com.transsion.module.sport;

/**
 * The class is final and never instantiated, so it is used only through its static fields. Each ID
 * follows the Android layout 0xPPTTEEEE: the top byte 0x7f marks the application package, the next
 * byte 0x10 is the type that every entry here shares, and the low 16 bits are the entry index.
 */
public final class R$mipmap {
    /**
     * Worked example: 0x7f100004 splits into package 0x7f, type 0x10 and entry 0x0004, so this is
     * entry 4. The next field jumps to entry 0x0010 (16), so entry numbers are not contiguous and
     * no ID may be derived from another by adding an offset.
     */
    public static final int app_login_remind = 0x7f100004; // mipmap/app_login_remind
    public static final int bg_process_bg = 0x7f100010; // mipmap/bg_process_bg
    /**
     * Fields are listed in ascending name order, and the IDs rise with them; these three are
     * consecutive (0x19, 0x1a, 0x1b) only because their names sort next to each other. Code should
     * always refer to the field by name and never to the literal number.
     */
    public static final int common_ic_kcal = 0x7f100019; // mipmap/common_ic_kcal
    public static final int common_ic_sport_time = 0x7f10001a; // mipmap/common_ic_sport_time
    public static final int common_ic_step = 0x7f10001b; // mipmap/common_ic_step
    public static final int default_avatar_female = 0x7f10001c; // mipmap/default_avatar_female
    public static final int default_avatar_male = 0x7f10001d; // mipmap/default_avatar_male
    public static final int default_avatar_neutral = 0x7f10001e; // mipmap/default_avatar_neutral
    public static final int health_bg_card = 0x7f100020; // mipmap/health_bg_card
    /**
     * The entry index jumps from 0x20 to 0x5b here (32 to 91), which is another gap in the
     * numbering that callers must not expect to be filled.
     */
    public static final int ic_avator_default = 0x7f10005b; // mipmap/ic_avator_default
    public static final int ic_camera = 0x7f100064; // mipmap/ic_camera
    public static final int ic_exercise_finished = 0x7f100065; // mipmap/ic_exercise_finished
    /**
     * The _os_fifteen variant is a distinct resource with its own ID, one above its base name
     * (0x65 then 0x66); choosing between the pair happens wherever these constants are read.
     */
    public static final int ic_exercise_finished_os_fifteen = 0x7f100066; // mipmap/ic_exercise_finished_os_fifteen
    public static final int ic_exercise_notification = 0x7f100067; // mipmap/ic_exercise_notification
    public static final int ic_exercise_notification_os_fifteen = 0x7f100068; // mipmap/ic_exercise_notification_os_fifteen
    /**
     * Each icon and its _round counterpart are separate entries with adjacent IDs. Both are plain
     * ints, so passing one where the other is meant still compiles, as does passing a mipmap ID
     * where another resource type is expected.
     */
    public static final int ic_health_launch = 0x7f100069; // mipmap/ic_health_launch
    public static final int ic_health_launch_round = 0x7f10006a; // mipmap/ic_health_launch_round
    public static final int ic_launcher = 0x7f10006b; // mipmap/ic_launcher
    public static final int ic_launcher_round = 0x7f10006c; // mipmap/ic_launcher_round
    public static final int ic_menu_more = 0x7f10006d; // mipmap/ic_menu_more
    public static final int ic_weight_notification = 0x7f10006e; // mipmap/ic_weight_notification
    public static final int ic_weight_notification_os_fifteen = 0x7f10006f; // mipmap/ic_weight_notification_os_fifteen
    public static final int ifit_round_logo = 0x7f100070; // mipmap/ifit_round_logo
    /**
     * The index jumps from 0x70 to 0x78 between ifit_round_logo and this field.
     */
    public static final int no_network = 0x7f100078; // mipmap/no_network
    /**
     * The seven share_bg IDs run from 0x79 to 0x7f in the alphabetical order of their spelled-out
     * suffixes (five, four, one, seven, six, three, two), not in numeric order. Code that wants
     * them by number therefore needs its own ordered array rather than arithmetic on the IDs.
     */
    public static final int share_bg_five = 0x7f100079; // mipmap/share_bg_five
    public static final int share_bg_four = 0x7f10007a; // mipmap/share_bg_four
    public static final int share_bg_one = 0x7f10007b; // mipmap/share_bg_one
    public static final int share_bg_seven = 0x7f10007c; // mipmap/share_bg_seven
    public static final int share_bg_six = 0x7f10007d; // mipmap/share_bg_six
    public static final int share_bg_three = 0x7f10007e; // mipmap/share_bg_three
    public static final int share_bg_two = 0x7f10007f; // mipmap/share_bg_two
    public static final int sport_bg = 0x7f100080; // mipmap/sport_bg
    /**
     * Many sports here have a _detail, an _empty and a _share background. A sport's three IDs are
     * adjacent only when their names sort together, as with badminton at 0x81, 0x82 and 0x83.
     */
    public static final int sport_bg_badminton_detail = 0x7f100081; // mipmap/sport_bg_badminton_detail
    public static final int sport_bg_badminton_empty = 0x7f100082; // mipmap/sport_bg_badminton_empty
    public static final int sport_bg_badminton_share = 0x7f100083; // mipmap/sport_bg_badminton_share
    public static final int sport_bg_bask_detail = 0x7f100084; // mipmap/sport_bg_bask_detail
    public static final int sport_bg_bask_empty = 0x7f100085; // mipmap/sport_bg_bask_empty
    public static final int sport_bg_bask_share = 0x7f100086; // mipmap/sport_bg_bask_share
    public static final int sport_bg_cricket_detail = 0x7f100087; // mipmap/sport_bg_cricket_detail
    public static final int sport_bg_cricket_empty = 0x7f100088; // mipmap/sport_bg_cricket_empty
    public static final int sport_bg_cricket_share = 0x7f100089; // mipmap/sport_bg_cricket_share
    public static final int sport_bg_cycling = 0x7f10008a; // mipmap/sport_bg_cycling
    public static final int sport_bg_cycling_detail = 0x7f10008b; // mipmap/sport_bg_cycling_detail
    public static final int sport_bg_cycling_empty = 0x7f10008c; // mipmap/sport_bg_cycling_empty
    public static final int sport_bg_cycling_share = 0x7f10008d; // mipmap/sport_bg_cycling_share
    public static final int sport_bg_dance_detail = 0x7f10008e; // mipmap/sport_bg_dance_detail
    public static final int sport_bg_dance_empty = 0x7f10008f; // mipmap/sport_bg_dance_empty
    public static final int sport_bg_dance_share = 0x7f100090; // mipmap/sport_bg_dance_share
    /**
     * Elliptical has only _empty and _share under this prefix; its detail background is the
     * separate sport_bg_indoor_elliptical_detail at 0x9a. A lookup that builds names from a sport
     * prefix would therefore not find all three.
     */
    public static final int sport_bg_elliptical_empty = 0x7f100091; // mipmap/sport_bg_elliptical_empty
    public static final int sport_bg_elliptical_share = 0x7f100092; // mipmap/sport_bg_elliptical_share
    public static final int sport_bg_empty = 0x7f100093; // mipmap/sport_bg_empty
    public static final int sport_bg_football_detail = 0x7f100094; // mipmap/sport_bg_football_detail
    public static final int sport_bg_football_empty = 0x7f100095; // mipmap/sport_bg_football_empty
    public static final int sport_bg_football_share = 0x7f100096; // mipmap/sport_bg_football_share
    public static final int sport_bg_gps_status = 0x7f100097; // mipmap/sport_bg_gps_status
    /**
     * Two names exist for an empty indoor cycling background: this field at 0x98 and
     * sport_indoor_cycling_empty at 0xea. They are separate resources with distinct IDs.
     */
    public static final int sport_bg_inddor_cycling_empty = 0x7f100098; // mipmap/sport_bg_inddor_cycling_empty
    public static final int sport_bg_indoor_cycling_detail = 0x7f100099; // mipmap/sport_bg_indoor_cycling_detail
    public static final int sport_bg_indoor_elliptical_detail = 0x7f10009a; // mipmap/sport_bg_indoor_elliptical_detail
    public static final int sport_bg_indoor_run_detail = 0x7f10009b; // mipmap/sport_bg_indoor_run_detail
    public static final int sport_bg_indoor_run_empty = 0x7f10009c; // mipmap/sport_bg_indoor_run_empty
    public static final int sport_bg_indoor_run_share = 0x7f10009d; // mipmap/sport_bg_indoor_run_share
    public static final int sport_bg_map_cover = 0x7f10009e; // mipmap/sport_bg_map_cover
    public static final int sport_bg_map_cover_share = 0x7f10009f; // mipmap/sport_bg_map_cover_share
    /**
     * This detail ID sorts just before the two mountain entries, so the trio still reads 0xa0 to
     * 0xa2.
     */
    public static final int sport_bg_montain_detail = 0x7f1000a0; // mipmap/sport_bg_montain_detail
    public static final int sport_bg_mountain_empty = 0x7f1000a1; // mipmap/sport_bg_mountain_empty
    public static final int sport_bg_mountain_share = 0x7f1000a2; // mipmap/sport_bg_mountain_share
    public static final int sport_bg_other = 0x7f1000a3; // mipmap/sport_bg_other
    public static final int sport_bg_other_share = 0x7f1000a4; // mipmap/sport_bg_other_share
    public static final int sport_bg_rope_detail = 0x7f1000a5; // mipmap/sport_bg_rope_detail
    public static final int sport_bg_rope_empty = 0x7f1000a6; // mipmap/sport_bg_rope_empty
    public static final int sport_bg_rope_share = 0x7f1000a7; // mipmap/sport_bg_rope_share
    public static final int sport_bg_run_detail = 0x7f1000a8; // mipmap/sport_bg_run_detail
    public static final int sport_bg_run_empty = 0x7f1000a9; // mipmap/sport_bg_run_empty
    public static final int sport_bg_run_share = 0x7f1000aa; // mipmap/sport_bg_run_share
    public static final int sport_bg_running = 0x7f1000ab; // mipmap/sport_bg_running
    public static final int sport_bg_strength_detail = 0x7f1000ac; // mipmap/sport_bg_strength_detail
    public static final int sport_bg_strength_empty = 0x7f1000ad; // mipmap/sport_bg_strength_empty
    public static final int sport_bg_strength_share = 0x7f1000ae; // mipmap/sport_bg_strength_share
    public static final int sport_bg_swim_detail = 0x7f1000af; // mipmap/sport_bg_swim_detail
    public static final int sport_bg_swim_emty = 0x7f1000b0; // mipmap/sport_bg_swim_emty
    public static final int sport_bg_swim_share = 0x7f1000b1; // mipmap/sport_bg_swim_share
    public static final int sport_bg_tracker_example = 0x7f1000b2; // mipmap/sport_bg_tracker_example
    public static final int sport_bg_walk = 0x7f1000b3; // mipmap/sport_bg_walk
    public static final int sport_bg_walk_detail = 0x7f1000b4; // mipmap/sport_bg_walk_detail
    public static final int sport_bg_walk_share = 0x7f1000b5; // mipmap/sport_bg_walk_share
    public static final int sport_bg_yoga_detail = 0x7f1000b6; // mipmap/sport_bg_yoga_detail
    public static final int sport_bg_yoga_empty = 0x7f1000b7; // mipmap/sport_bg_yoga_empty
    public static final int sport_bg_yoga_share = 0x7f1000b8; // mipmap/sport_bg_yoga_share
    public static final int sport_common_share_plate = 0x7f1000b9; // mipmap/sport_common_share_plate
    public static final int sport_football_not_connect = 0x7f1000ba; // mipmap/sport_football_not_connect
    /**
     * The icon entries from here to 0xe9 follow the same name-sorted numbering. Several sports
     * have a plain icon, a _man icon and a _share icon, each with its own ID.
     */
    public static final int sport_ic_arr = 0x7f1000bb; // mipmap/sport_ic_arr
    public static final int sport_ic_bad_man = 0x7f1000bc; // mipmap/sport_ic_bad_man
    public static final int sport_ic_badm_share = 0x7f1000bd; // mipmap/sport_ic_badm_share
    public static final int sport_ic_badminton = 0x7f1000be; // mipmap/sport_ic_badminton
    public static final int sport_ic_ball = 0x7f1000bf; // mipmap/sport_ic_ball
    public static final int sport_ic_ball_man = 0x7f1000c0; // mipmap/sport_ic_ball_man
    public static final int sport_ic_ball_share = 0x7f1000c1; // mipmap/sport_ic_ball_share
    public static final int sport_ic_bask_man = 0x7f1000c2; // mipmap/sport_ic_bask_man
    public static final int sport_ic_basket = 0x7f1000c3; // mipmap/sport_ic_basket
    public static final int sport_ic_cricket_man = 0x7f1000c4; // mipmap/sport_ic_cricket_man
    public static final int sport_ic_cricket_share = 0x7f1000c5; // mipmap/sport_ic_cricket_share
    public static final int sport_ic_cycleman = 0x7f1000c6; // mipmap/sport_ic_cycleman
    public static final int sport_ic_cycling_man = 0x7f1000c7; // mipmap/sport_ic_cycling_man
    public static final int sport_ic_cycling_share = 0x7f1000c8; // mipmap/sport_ic_cycling_share
    public static final int sport_ic_dance = 0x7f1000c9; // mipmap/sport_ic_dance
    public static final int sport_ic_dance_man = 0x7f1000ca; // mipmap/sport_ic_dance_man
    public static final int sport_ic_dance_share = 0x7f1000cb; // mipmap/sport_ic_dance_share
    public static final int sport_ic_ella = 0x7f1000cc; // mipmap/sport_ic_ella
    public static final int sport_ic_elliptica_share = 0x7f1000cd; // mipmap/sport_ic_elliptica_share
    public static final int sport_ic_elliptical_man = 0x7f1000ce; // mipmap/sport_ic_elliptical_man
    public static final int sport_ic_goal_setting = 0x7f1000cf; // mipmap/sport_ic_goal_setting
    public static final int sport_ic_indoor_cycling_share = 0x7f1000d0; // mipmap/sport_ic_indoor_cycling_share
    public static final int sport_ic_indoor_run_man = 0x7f1000d1; // mipmap/sport_ic_indoor_run_man
    public static final int sport_ic_indoor_running_share = 0x7f1000d2; // mipmap/sport_ic_indoor_running_share
    public static final int sport_ic_lock = 0x7f1000d3; // mipmap/sport_ic_lock
    public static final int sport_ic_map = 0x7f1000d4; // mipmap/sport_ic_map
    public static final int sport_ic_montain = 0x7f1000d5; // mipmap/sport_ic_montain
    public static final int sport_ic_montain_man = 0x7f1000d6; // mipmap/sport_ic_montain_man
    public static final int sport_ic_montain_share = 0x7f1000d7; // mipmap/sport_ic_montain_share
    public static final int sport_ic_ring = 0x7f1000d8; // mipmap/sport_ic_ring
    public static final int sport_ic_rope = 0x7f1000d9; // mipmap/sport_ic_rope
    public static final int sport_ic_rope_man = 0x7f1000da; // mipmap/sport_ic_rope_man
    public static final int sport_ic_rope_share = 0x7f1000db; // mipmap/sport_ic_rope_share
    public static final int sport_ic_run_share = 0x7f1000dc; // mipmap/sport_ic_run_share
    public static final int sport_ic_runningman = 0x7f1000dd; // mipmap/sport_ic_runningman
    public static final int sport_ic_setting = 0x7f1000de; // mipmap/sport_ic_setting
    public static final int sport_ic_sort = 0x7f1000df; // mipmap/sport_ic_sort
    public static final int sport_ic_strength_man = 0x7f1000e0; // mipmap/sport_ic_strength_man
    public static final int sport_ic_strength_share = 0x7f1000e1; // mipmap/sport_ic_strength_share
    public static final int sport_ic_swim = 0x7f1000e2; // mipmap/sport_ic_swim
    public static final int sport_ic_swim_man = 0x7f1000e3; // mipmap/sport_ic_swim_man
    public static final int sport_ic_swim_share = 0x7f1000e4; // mipmap/sport_ic_swim_share
    public static final int sport_ic_walk_share = 0x7f1000e5; // mipmap/sport_ic_walk_share
    public static final int sport_ic_walkman = 0x7f1000e6; // mipmap/sport_ic_walkman
    public static final int sport_ic_yoga = 0x7f1000e7; // mipmap/sport_ic_yoga
    public static final int sport_ic_yoga_man = 0x7f1000e8; // mipmap/sport_ic_yoga_man
    public static final int sport_ic_yoga_share = 0x7f1000e9; // mipmap/sport_ic_yoga_share
    /**
     * sport_indoor_cycling_share (0xeb) and sport_ic_indoor_cycling_share (0xd0) are distinct
     * entries despite their similar names. Using the wrong field still compiles and loads
     * whichever image has that ID.
     */
    public static final int sport_indoor_cycling_empty = 0x7f1000ea; // mipmap/sport_indoor_cycling_empty
    public static final int sport_indoor_cycling_share = 0x7f1000eb; // mipmap/sport_indoor_cycling_share
    public static final int sport_logo_google = 0x7f1000ec; // mipmap/sport_logo_google
    public static final int sport_set_goal = 0x7f1000ed; // mipmap/sport_set_goal
    public static final int sport_share_bg = 0x7f1000ee; // mipmap/sport_share_bg
    public static final int sport_start_bg = 0x7f1000ef; // mipmap/sport_start_bg
    public static final int sport_start_btn = 0x7f1000f0; // mipmap/sport_start_btn
    public static final int sport_start_btn_green = 0x7f1000f1; // mipmap/sport_start_btn_green
    public static final int sport_watch_home_data_bg = 0x7f1000f2; // mipmap/sport_watch_home_data_bg
    /**
     * The index skips 0xf3 and 0xf4 between sport_watch_home_data_bg (0xf2) and this field; this
     * is the last gap, and the highest entry is 0xf9.
     */
    public static final int xn_empty_country = 0x7f1000f5; // mipmap/xn_empty_country
    public static final int xn_launcher = 0x7f1000f6; // mipmap/xn_launcher
    public static final int xn_loading_indicate = 0x7f1000f7; // mipmap/xn_loading_indicate
    public static final int xn_my_device_small = 0x7f1000f8; // mipmap/xn_my_device_small
    public static final int xn_other_device_small = 0x7f1000f9; // mipmap/xn_other_device_small

    /**
     * The private constructor stops any instance from being made, so the fields are reached only
     * statically, as in R$mipmap.ic_launcher.
     */
    private R$mipmap() {}
}

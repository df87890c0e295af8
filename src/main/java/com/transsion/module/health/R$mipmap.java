/*
 * Holds int identifiers for the module's mipmap image resources, one public static final constant
 * per image, so code can name an image instead of quoting a number. The class is final and its
 * only constructor is private, so callers read the constants statically and never create or
 * subclass it. Each value is a compile-time constant, so Java copies it into every class that
 * reads it, and a changed number only reaches those callers once they are recompiled.
 */
package com.transsion.module.health;

public final class R$mipmap {
  /**
   * Values rise in declaration order but are not contiguous: this one is 2131755012,
   * arrow_right_grey is 2131755013, then bg_process_bg jumps to 2131755024. Never derive one
   * identifier from another by adding an offset.
   */
  public static final int app_login_remind = 2131755012;
  
  public static final int arrow_right_grey = 2131755013;
  
  public static final int bg_process_bg = 2131755024;
  
  public static final int common_ic_kcal = 2131755025;
  
  public static final int common_ic_sport_time = 2131755026;
  
  public static final int common_ic_step = 2131755027;
  
  public static final int default_avatar_female = 2131755028;
  
  public static final int default_avatar_male = 2131755029;
  
  public static final int default_avatar_neutral = 2131755030;
  
  public static final int dia_phone_icon = 2131755031;
  
  /**
   * dia_phone_icon2, dia_source_mix2 and dia_watch_icon2 each happen to sit one above their
   * unsuffixed name, for example 2131755031 to 2131755032, but no code should rely on that
   * adjacency.
   */
  public static final int dia_phone_icon2 = 2131755032;
  
  public static final int dia_source_mix = 2131755033;
  
  public static final int dia_source_mix2 = 2131755034;
  
  public static final int dia_watch_icon = 2131755035;
  
  public static final int dia_watch_icon2 = 2131755036;
  
  public static final int health_ai_suggest_bg = 2131755037;
  
  public static final int health_banner = 2131755038;
  
  public static final int health_bg_average = 2131755039;
  
  public static final int health_bg_card = 2131755040;
  
  public static final int health_bg_step_progress = 2131755041;
  
  public static final int health_bloodoxy_empty = 2131755042;
  
  public static final int health_create_plan_bg = 2131755043;
  
  public static final int health_create_plan_card_bg = 2131755044;
  
  /**
   * The sequence skips from 2131755044 to 2131755046 here, so neighbouring names need not have
   * neighbouring values.
   */
  public static final int health_exercise_plan_report_bg = 2131755046;
  
  public static final int health_ic_ai_suggest = 2131755047;
  
  public static final int health_ic_blood_oxy = 2131755048;
  
  public static final int health_ic_calories = 2131755049;
  
  public static final int health_ic_card_blood = 2131755050;
  
  public static final int health_ic_card_blood_chart = 2131755051;
  
  /**
   * The _un image has its own identifier (2131755052, against 2131755051 for the plain chart), so
   * reference each through its own constant.
   */
  public static final int health_ic_card_blood_chart_un = 2131755052;
  
  public static final int health_ic_card_heart_rate = 2131755053;
  
  public static final int health_ic_card_hrv = 2131755054;
  
  public static final int health_ic_card_menstrual = 2131755055;
  
  public static final int health_ic_card_pressure = 2131755056;
  
  public static final int health_ic_card_pressure_chart = 2131755057;
  
  public static final int health_ic_card_pressure_chart_un = 2131755058;
  
  public static final int health_ic_card_sleep = 2131755059;
  
  public static final int health_ic_card_weight = 2131755060;
  
  public static final int health_ic_dance = 2131755061;
  
  public static final int health_ic_easy_get = 2131755062;
  
  public static final int health_ic_information = 2131755063;
  
  public static final int health_ic_sport_duration = 2131755064;
  
  public static final int health_ic_step = 2131755065;
  
  public static final int health_ic_vernier = 2131755066;
  
  public static final int health_ic_yoga = 2131755067;
  
  public static final int health_main_step_progress = 2131755068;
  
  public static final int health_pic_about_rate = 2131755069;
  
  public static final int health_pic_about_sleep = 2131755070;
  
  public static final int health_pic_badmin = 2131755071;
  
  public static final int health_pic_basketball = 2131755072;
  
  public static final int health_pic_cover = 2131755073;
  
  public static final int health_pic_cricket = 2131755074;
  
  public static final int health_pic_cycling = 2131755075;
  
  public static final int health_pic_elliptical = 2131755076;
  
  public static final int health_pic_football = 2131755077;
  
  public static final int health_pic_heart_rate_no_data = 2131755078;
  
  public static final int health_pic_indoor_cycling = 2131755079;
  
  public static final int health_pic_indoor_run = 2131755080;
  
  public static final int health_pic_montain = 2131755081;
  
  public static final int health_pic_rope = 2131755082;
  
  public static final int health_pic_running = 2131755083;
  
  public static final int health_pic_sleep_has_data = 2131755084;
  
  public static final int health_pic_sleep_no_data = 2131755085;
  
  public static final int health_pic_strength = 2131755086;
  
  public static final int health_pic_swim = 2131755087;
  
  public static final int health_pic_walk = 2131755088;
  
  public static final int health_plan_finish = 2131755089;
  
  public static final int health_plan_top_bg = 2131755090;
  
  public static final int health_plan_unfinish = 2131755091;
  
  public static final int health_promotion_sport_ride = 2131755092;
  
  public static final int health_promotion_sport_run = 2131755093;
  
  public static final int health_promotion_sport_walk = 2131755094;
  
  public static final int health_sport_gif = 2131755095;
  
  public static final int health_sport_logo = 2131755096;
  
  public static final int health_sport_track = 2131755097;
  
  public static final int health_three_circle_online_close = 2131755098;
  
  public static final int ic_avator_default = 2131755099;
  
  public static final int ic_camera = 2131755100;
  
  public static final int ic_exercise_finished = 2131755101;
  
  /**
   * Each _os_fifteen constant is a separate image from its base name, for instance 2131755102
   * against 2131755101 here. Choosing between the two is left to the code that reads them.
   */
  public static final int ic_exercise_finished_os_fifteen = 2131755102;
  
  public static final int ic_exercise_notification = 2131755103;
  
  public static final int ic_exercise_notification_os_fifteen = 2131755104;
  
  public static final int ic_health_launch = 2131755105;
  
  public static final int ic_health_launch_round = 2131755106;
  
  public static final int ic_launcher = 2131755107;
  
  public static final int ic_launcher_round = 2131755108;
  
  /**
   * Values skip again, from 2131755108 at ic_launcher_round to 2131755110 here, and later from
   * 2131755112 to 2131755120 at no_network.
   */
  public static final int ic_weight_notification = 2131755110;
  
  public static final int ic_weight_notification_os_fifteen = 2131755111;
  
  public static final int ifit_round_logo = 2131755112;
  
  public static final int no_network = 2131755120;
  
  /**
   * The share_bg constants follow the alphabetical order of their word suffixes (five, four, one,
   * seven, six, three, two), so share_bg_one is 2131755123 and share_bg_two is 2131755127. Map a
   * number to a background explicitly rather than by offset.
   */
  public static final int share_bg_five = 2131755121;
  
  public static final int share_bg_four = 2131755122;
  
  public static final int share_bg_one = 2131755123;
  
  public static final int share_bg_seven = 2131755124;
  
  public static final int share_bg_six = 2131755125;
  
  public static final int share_bg_three = 2131755126;
  
  public static final int share_bg_two = 2131755127;
  
  /**
   * The largest jump in the file comes here, from 2131755127 at share_bg_two to 2131755243, so the
   * constants do not form one unbroken range.
   */
  public static final int three_circle_online_bg = 2131755243;
  
  public static final int three_circle_online_go = 2131755244;
  
  public static final int xn_empty_country = 2131755245;
  
  public static final int xn_launcher = 2131755246;
  
  public static final int xn_loading_indicate = 2131755247;
  
  public static final int xn_my_device_small = 2131755248;
  
  public static final int xn_other_device_small = 2131755249;
  
  /**
   * Nothing inside the class calls this constructor, so no instance can exist and the constants
   * are reached only through the class name.
   */
  private R$mipmap() {}
}

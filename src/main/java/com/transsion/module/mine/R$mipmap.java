/*
 * Holds int ids for the module's mipmap images, such as launcher icons, default avatars,
 * notification icons and share backgrounds, for passing to Android lookups like
 * Resources.getDrawable or ImageView.setImageResource. Each member is a static final int, so
 * callers read the values directly without any setup or call order. Each value is only an id: it
 * carries no image data, and two ids are never compared for meaning beyond equality.
 */
package com.transsion.module.mine;

public final class R$mipmap {
   public static final int app_login_remind = 2131755012;
   public static final int bg_process_bg = 2131755024;
   public static final int common_ic_kcal = 2131755025;
   public static final int common_ic_sport_time = 2131755026;
   public static final int common_ic_step = 2131755027;
   /**
    * Three separate default avatar ids: nothing here chooses among them, so the caller decides
    * which of the female, male or neutral image to show.
    */
   public static final int default_avatar_female = 2131755028;
   public static final int default_avatar_male = 2131755029;
   public static final int default_avatar_neutral = 2131755030;
   public static final int health_bg_card = 2131755040;
   public static final int ic_avator_default = 2131755099;
   public static final int ic_camera = 2131755100;
   public static final int ic_exercise_finished = 2131755101;
   /**
    * Each notification icon is paired with an _os_fifteen id; they are independent constants, so
    * callers pick one member of the pair themselves.
    */
   public static final int ic_exercise_finished_os_fifteen = 2131755102;
   public static final int ic_exercise_notification = 2131755103;
   public static final int ic_exercise_notification_os_fifteen = 2131755104;
   public static final int ic_health_launch = 2131755105;
   public static final int ic_health_launch_round = 2131755106;
   public static final int ic_launcher = 2131755107;
   public static final int ic_launcher_round = 2131755108;
   public static final int ic_weight_notification = 2131755110;
   public static final int ic_weight_notification_os_fifteen = 2131755111;
   public static final int ifit_round_logo = 2131755112;
   public static final int mine_bg_login = 2131755114;
   public static final int mine_guide_bg1 = 2131755115;
   public static final int mine_guide_bg2 = 2131755116;
   public static final int mine_guide_bg3 = 2131755117;
   public static final int mine_guide_bg4 = 2131755118;
   public static final int mine_pic_mes = 2131755119;
   public static final int no_network = 2131755120;
   /**
    * The seven share backgrounds are declared alphabetically, so declaration order is not the
    * one-to-seven order of their names.
    */
   public static final int share_bg_five = 2131755121;
   public static final int share_bg_four = 2131755122;
   public static final int share_bg_one = 2131755123;
   public static final int share_bg_seven = 2131755124;
   public static final int share_bg_six = 2131755125;
   public static final int share_bg_three = 2131755126;
   public static final int share_bg_two = 2131755127;
   public static final int xn_empty_country = 2131755245;
   public static final int xn_launcher = 2131755246;
   public static final int xn_loading_indicate = 2131755247;
   public static final int xn_my_device_small = 2131755248;
   public static final int xn_other_device_small = 2131755249;

   /**
    * The private constructor stops any instance from being made, leaving only the static ids in
    * use.
    */
   private R$mipmap() {
   }
}

/*
 * Holds compile-time int constants that identify string resources, each field marked @StringRes so
 * Android lint can check that only such ids reach APIs like Context.getString(int) or
 * TextView.setText(int). The platform turns an id into text at lookup time, using the current
 * locale and configuration, so the ints themselves never change with language. Every value lies
 * between 2131951616 (0x7F130000) and 2131954230 (0x7F130A36), following the platform's 0xPPTTEEEE
 * id layout: package byte 0x7F, type byte 0x13, and a 16-bit entry index in the low half. The
 * class keeps no state and offers nothing to call.
 */
package com.transsion.common;

import androidx.annotation.StringRes;

/**
 * Declared final, and its only constructor is private, so the class can be neither subclassed nor
 * instantiated; each field is read statically as R$string.NAME.
 */
public final class R$string {

  /**
   * The smallest value here: 2131951616 = 0x7F130000, entry index 0. Subtracting 2131951616 from
   * any other field gives its entry index in this type's table, for example AE gives 1 and ZW
   * gives 212.
   */
  @StringRes
  public static final int AD = 2131951616;

  /**
   * Static final with a literal initializer makes this a compile-time constant, so javac copies
   * 2131951617 into every class that reads AE. A caller compiled against an older copy of this
   * class keeps the old number until it is recompiled as well.
   */
  @StringRes
  public static final int AE = 2131951617;

  /**
   * Because the value is a constant expression, AF can serve as a case label in a switch over ids;
   * javac rejects two labels with the same value, and AF (2131951618) is exactly one past AE.
   */
  @StringRes
  public static final int AF = 2131951618;

  @StringRes
  public static final int AG = 2131951619;

  /**
   * Context.getString(int) and Resources.getString(int) look the id up in the package's table for
   * the current configuration; an id that is not in that table makes Resources throw
   * Resources.NotFoundException instead of returning null. AL = 2131951620 is entry 4.
   */
  @StringRes
  public static final int AL = 2131951620;

  /**
   * The number is assigned when resources are built and can differ between builds. Storing
   * 2131951621 in preferences, a database or anything that outlives an app update can later
   * resolve to different text, so persist a key of your own and map it to the field at run time.
   */
  @StringRes
  public static final int AM = 2131951621;

  /**
   * Every value in this class is positive and nonzero, the smallest being 2131951616, so code that
   * uses 0 (Resources.ID_NULL) to mean 'no string' cannot confuse AO, 2131951622, with that case.
   */
  @StringRes
  public static final int AO = 2131951622;

  /**
   * The second byte of 2131951623 = 0x7F130007 is the resource type, 0x13. Other types in the same
   * package, such as drawables or layouts, get a different type byte, so their ids never equal a
   * value declared here.
   */
  @StringRes
  public static final int AR = 2131951623;

  /**
   * One id serves every translation: AT stays 2131951624 while the text it yields follows the
   * configuration of the Context or Resources it is read through. Text read and cached before a
   * locale change keeps the old language until it is read again.
   */
  @StringRes
  public static final int AT = 2131951624;

  /**
   * Resources.getString(int, Object...) formats the looked-up text with String.format rules, so
   * arguments passed with AU (2131951625) only appear if its text holds matching placeholders; the
   * int itself says nothing about that.
   */
  @StringRes
  public static final int AU = 2131951625;

  /**
   * AZ = 2131951626 = 0x7F13000A: entry index 10, shown as hex A in the low half-word, which is
   * the value minus AD's 2131951616.
   */
  @StringRes
  public static final int AZ = 2131951626;

  /**
   * Resources.getText(int) keeps any styling spans of the entry as a CharSequence, while
   * getString(int) returns a plain String without them. Both take BA (2131951627) the same way.
   */
  @StringRes
  public static final int BA = 2131951627;

  /**
   * Resources.getSystem() holds only the framework's own resources under package byte 0x01.
   * Looking up BB, 0x7F13000C, through it fails, so use a Context of this app.
   */
  @StringRes
  public static final int BB = 2131951628;

  /**
   * Casting to short keeps only the low 16 bits, i.e. the entry index: (short) 2131951629 is 13.
   * The package and type bytes are lost, so any conversion must keep the full int.
   */
  @StringRes
  public static final int BD = 2131951629;

  @StringRes
  public static final int BE = 2131951630;

  @StringRes
  public static final int BF = 2131951631;

  @StringRes
  public static final int BG = 2131951632;

  @StringRes
  public static final int BH = 2131951633;

  @StringRes
  public static final int BI = 2131951634;

  @StringRes
  public static final int BJ = 2131951635;

  @StringRes
  public static final int BN = 2131951636;

  @StringRes
  public static final int BO = 2131951637;

  @StringRes
  public static final int BR = 2131951638;

  @StringRes
  public static final int BS = 2131951639;

  @StringRes
  public static final int BT = 2131951640;

  @StringRes
  public static final int BW = 2131951641;

  @StringRes
  public static final int BY = 2131951642;

  @StringRes
  public static final int BZ = 2131951643;

  /**
   * CA = 2131951644, entry 28; it is followed directly by the three-letter CAR.
   */
  @StringRes
  public static final int CA = 2131951644;

  /**
   * A three-letter name among two-letter ones is placed by plain character order, CA < CAR < CD,
   * and takes the next value: 2131951645, entry 29 (0x1D), one past CA and one before CD.
   */
  @StringRes
  public static final int CAR = 2131951645;

  @StringRes
  public static final int CD = 2131951646;

  @StringRes
  public static final int CF = 2131951647;

  @StringRes
  public static final int CG = 2131951648;

  @StringRes
  public static final int CH = 2131951649;

  @StringRes
  public static final int CI = 2131951650;

  @StringRes
  public static final int CK = 2131951651;

  @StringRes
  public static final int CL = 2131951652;

  @StringRes
  public static final int CM = 2131951653;

  @StringRes
  public static final int CN = 2131951654;

  @StringRes
  public static final int CO = 2131951655;

  /**
   * COG = 2131951656 has entry 40 (0x28), between CO at 39 and CR at 41, because character order
   * puts CO before COG before CR.
   */
  @StringRes
  public static final int COG = 2131951656;

  @StringRes
  public static final int CR = 2131951657;

  @StringRes
  public static final int CU = 2131951658;

  @StringRes
  public static final int CV = 2131951659;

  @StringRes
  public static final int CY = 2131951660;

  @StringRes
  public static final int CZ = 2131951661;

  @StringRes
  public static final int DE = 2131951662;

  @StringRes
  public static final int DJ = 2131951663;

  @StringRes
  public static final int DK = 2131951664;

  @StringRes
  public static final int DM = 2131951665;

  @StringRes
  public static final int DO = 2131951666;

  @StringRes
  public static final int DZ = 2131951667;

  @StringRes
  public static final int EC = 2131951668;

  @StringRes
  public static final int EE = 2131951669;

  @StringRes
  public static final int EG = 2131951670;

  @StringRes
  public static final int ER = 2131951671;

  @StringRes
  public static final int ES = 2131951672;

  @StringRes
  public static final int ET = 2131951673;

  @StringRes
  public static final int FG = 2131951674;

  @StringRes
  public static final int FI = 2131951675;

  @StringRes
  public static final int FJ = 2131951676;

  @StringRes
  public static final int FM = 2131951677;

  @StringRes
  public static final int FR = 2131951678;

  /**
   * FRG = 2131951679, entry 63, between FR (62) and GA (64); the extra letter changes only the
   * position, not the type or package bytes.
   */
  @StringRes
  public static final int FRG = 2131951679;

  @StringRes
  public static final int GA = 2131951680;

  @StringRes
  public static final int GB = 2131951681;

  /**
   * GBL = 2131951682, entry 66, between GB (65) and GD (67).
   */
  @StringRes
  public static final int GBL = 2131951682;

  @StringRes
  public static final int GD = 2131951683;

  @StringRes
  public static final int GE = 2131951684;

  @StringRes
  public static final int GH = 2131951685;

  @StringRes
  public static final int GI = 2131951686;

  @StringRes
  public static final int GM = 2131951687;

  @StringRes
  public static final int GN = 2131951688;

  @StringRes
  public static final int GQ = 2131951689;

  @StringRes
  public static final int GR = 2131951690;

  @StringRes
  public static final int GT = 2131951691;

  @StringRes
  public static final int GU = 2131951692;

  @StringRes
  public static final int GW = 2131951693;

  @StringRes
  public static final int GY = 2131951694;

  @StringRes
  public static final int HK = 2131951695;

  @StringRes
  public static final int HN = 2131951696;

  @StringRes
  public static final int HR = 2131951697;

  @StringRes
  public static final int HT = 2131951698;

  @StringRes
  public static final int HU = 2131951699;

  @StringRes
  public static final int ID = 2131951700;

  @StringRes
  public static final int IE = 2131951701;

  @StringRes
  public static final int IL = 2131951702;

  @StringRes
  public static final int IN = 2131951703;

  @StringRes
  public static final int IQ = 2131951704;

  @StringRes
  public static final int IR = 2131951705;

  @StringRes
  public static final int IS = 2131951706;

  @StringRes
  public static final int IT = 2131951707;

  @StringRes
  public static final int JM = 2131951708;

  @StringRes
  public static final int JO = 2131951709;

  @StringRes
  public static final int JP = 2131951710;

  @StringRes
  public static final int KE = 2131951711;

  @StringRes
  public static final int KG = 2131951712;

  @StringRes
  public static final int KH = 2131951713;

  @StringRes
  public static final int KI = 2131951714;

  @StringRes
  public static final int KM = 2131951715;

  @StringRes
  public static final int KN = 2131951716;

  @StringRes
  public static final int KP = 2131951717;

  @StringRes
  public static final int KR = 2131951718;

  @StringRes
  public static final int KW = 2131951719;

  @StringRes
  public static final int KZ = 2131951720;

  @StringRes
  public static final int LA = 2131951721;

  @StringRes
  public static final int LB = 2131951722;

  @StringRes
  public static final int LC = 2131951723;

  @StringRes
  public static final int LI = 2131951724;

  @StringRes
  public static final int LK = 2131951725;

  @StringRes
  public static final int LR = 2131951726;

  @StringRes
  public static final int LS = 2131951727;

  @StringRes
  public static final int LT = 2131951728;

  @StringRes
  public static final int LU = 2131951729;

  @StringRes
  public static final int LV = 2131951730;

  @StringRes
  public static final int LY = 2131951731;

  @StringRes
  public static final int MA = 2131951732;

  @StringRes
  public static final int MC = 2131951733;

  @StringRes
  public static final int MD = 2131951734;

  @StringRes
  public static final int ME = 2131951735;

  @StringRes
  public static final int MG = 2131951736;

  @StringRes
  public static final int MH = 2131951737;

  @StringRes
  public static final int MK = 2131951738;

  @StringRes
  public static final int ML = 2131951739;

  @StringRes
  public static final int MM = 2131951740;

  @StringRes
  public static final int MN = 2131951741;

  @StringRes
  public static final int MO = 2131951742;

  @StringRes
  public static final int MR = 2131951743;

  @StringRes
  public static final int MS = 2131951744;

  @StringRes
  public static final int MT = 2131951745;

  @StringRes
  public static final int MU = 2131951746;

  @StringRes
  public static final int MV = 2131951747;

  @StringRes
  public static final int MW = 2131951748;

  @StringRes
  public static final int MX = 2131951749;

  @StringRes
  public static final int MY = 2131951750;

  @StringRes
  public static final int MZ = 2131951751;

  @StringRes
  public static final int NA = 2131951752;

  @StringRes
  public static final int NE = 2131951753;

  @StringRes
  public static final int NG = 2131951754;

  @StringRes
  public static final int NI = 2131951755;

  @StringRes
  public static final int NL = 2131951756;

  @StringRes
  public static final int NO = 2131951757;

  @StringRes
  public static final int NP = 2131951758;

  @StringRes
  public static final int NR = 2131951759;

  @StringRes
  public static final int NS = 2131951760;

  @StringRes
  public static final int NU = 2131951761;

  @StringRes
  public static final int NZ = 2131951762;

  @StringRes
  public static final int OM = 2131951763;

  @StringRes
  public static final int PA = 2131951764;

  @StringRes
  public static final int PE = 2131951765;

  @StringRes
  public static final int PG = 2131951766;

  @StringRes
  public static final int PH = 2131951767;

  @StringRes
  public static final int PK = 2131951768;

  @StringRes
  public static final int PL = 2131951769;

  @StringRes
  public static final int PR = 2131951770;

  @StringRes
  public static final int PS = 2131951771;

  @StringRes
  public static final int PT = 2131951772;

  @StringRes
  public static final int PW = 2131951773;

  @StringRes
  public static final int PY = 2131951774;

  @StringRes
  public static final int QA = 2131951775;

  @StringRes
  public static final int RO = 2131951776;

  @StringRes
  public static final int RS = 2131951777;

  @StringRes
  public static final int RU = 2131951778;

  @StringRes
  public static final int RW = 2131951779;

  @StringRes
  public static final int SA = 2131951780;

  @StringRes
  public static final int SB = 2131951781;

  @StringRes
  public static final int SC = 2131951782;

  @StringRes
  public static final int SD = 2131951783;

  @StringRes
  public static final int SE = 2131951784;

  @StringRes
  public static final int SG = 2131951785;

  @StringRes
  public static final int SI = 2131951786;

  @StringRes
  public static final int SK = 2131951787;

  @StringRes
  public static final int SL = 2131951788;

  /**
   * SLK = 2131951789, entry 173, one past SL (172) and one before SM (174).
   */
  @StringRes
  public static final int SLK = 2131951789;

  @StringRes
  public static final int SM = 2131951790;

  @StringRes
  public static final int SN = 2131951791;

  @StringRes
  public static final int SO = 2131951792;

  @StringRes
  public static final int SR = 2131951793;

  @StringRes
  public static final int SS = 2131951794;

  @StringRes
  public static final int ST = 2131951795;

  @StringRes
  public static final int SV = 2131951796;

  @StringRes
  public static final int SY = 2131951797;

  @StringRes
  public static final int SZ = 2131951798;

  /**
   * TAT = 2131951799, entry 183, follows SZ (182) and comes before TD (184) because 'A' sorts
   * before 'D' in the second position.
   */
  @StringRes
  public static final int TAT = 2131951799;

  @StringRes
  public static final int TD = 2131951800;

  @StringRes
  public static final int TG = 2131951801;

  @StringRes
  public static final int TH = 2131951802;

  @StringRes
  public static final int TJ = 2131951803;

  @StringRes
  public static final int TL = 2131951804;

  @StringRes
  public static final int TM = 2131951805;

  @StringRes
  public static final int TN = 2131951806;

  @StringRes
  public static final int TO = 2131951807;

  @StringRes
  public static final int TR = 2131951808;

  @StringRes
  public static final int TT = 2131951809;

  @StringRes
  public static final int TV = 2131951810;

  @StringRes
  public static final int TW = 2131951811;

  @StringRes
  public static final int TZ = 2131951812;

  @StringRes
  public static final int UA = 2131951813;

  @StringRes
  public static final int UG = 2131951814;

  @StringRes
  public static final int US = 2131951815;

  @StringRes
  public static final int UY = 2131951816;

  @StringRes
  public static final int UZ = 2131951817;

  @StringRes
  public static final int VA = 2131951818;

  @StringRes
  public static final int VC = 2131951819;

  @StringRes
  public static final int VE = 2131951820;

  @StringRes
  public static final int VN = 2131951821;

  @StringRes
  public static final int VU = 2131951822;

  @StringRes
  public static final int WS = 2131951823;

  @StringRes
  public static final int YE = 2131951824;

  /**
   * YL = 2131951825, entry 209, between YE (208) and ZA (210).
   */
  @StringRes
  public static final int YL = 2131951825;

  @StringRes
  public static final int ZA = 2131951826;

  @StringRes
  public static final int ZM = 2131951827;

  /**
   * ZW = 2131951828 = 0x7F1300D4 is entry 212, the highest value among the fields written only in
   * capitals; the next field is one higher.
   */
  @StringRes
  public static final int ZW = 2131951828;

  /**
   * Capital letters sort before lower-case ones in character order ('Z' is 0x5A, 'a' is 0x61), so
   * the lower-case names start here, right after ZW: 2131951829 = 0x7F1300D5, entry 213.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2131951829;

  @StringRes
  public static final int abc_action_bar_up_description = 2131951830;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131951831;

  @StringRes
  public static final int abc_action_mode_done = 2131951832;

  /**
   * abc_activity_chooser_view_see_all (217) comes before
   * abc_activitychooserview_choose_application (218) because '_' (0x5F) sorts before 'c' (0x63) at
   * the first character where the two names differ.
   */
  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131951833;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131951834;

  @StringRes
  public static final int abc_capital_off = 2131951835;

  @StringRes
  public static final int abc_capital_on = 2131951836;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131951837;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131951838;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131951839;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131951840;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131951841;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131951842;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131951843;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131951844;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131951845;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131951846;

  @StringRes
  public static final int abc_search_hint = 2131951847;

  @StringRes
  public static final int abc_searchview_description_clear = 2131951848;

  @StringRes
  public static final int abc_searchview_description_query = 2131951849;

  @StringRes
  public static final int abc_searchview_description_search = 2131951850;

  @StringRes
  public static final int abc_searchview_description_submit = 2131951851;

  @StringRes
  public static final int abc_searchview_description_voice = 2131951852;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131951853;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131951854;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131951855;

  /**
   * Same tail as abc_action_bar_up_description, but a different field: 2131951856 (entry 240)
   * against 2131951830 (entry 214). Swapping one for the other changes which entry is shown, even
   * where the texts happen to match.
   */
  @StringRes
  public static final int action_bar_up_description = 2131951856;

  /**
   * am = 2131951857, entry 241. It is unrelated in value to pm, which is 2131953386 (entry 1770).
   */
  @StringRes
  public static final int am = 2131951857;

  /**
   * androidx_startup = 2131951858, entry 242, one past am.
   */
  @StringRes
  public static final int androidx_startup = 2131951858;

  @StringRes
  public static final int app_login_remind_message = 2131951859;

  /**
   * app_name = 2131951860 = 0x7F1300F4, entry 244. The next declared field, app_version, is
   * 2131951864, a jump of 4.
   */
  @StringRes
  public static final int app_name = 2131951860;

  /**
   * app_version = 0x7F1300F8, entry 248. Because values can jump like this, never compute one
   * field's id by adding to another's; always name the field.
   */
  @StringRes
  public static final int app_version = 2131951864;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131951865;

  /**
   * Values follow the character order of the names, not any other order: apr (250) < aug (251) <
   * dec (412) < feb (716) < jan (1030).
   */
  @StringRes
  public static final int apr = 2131951866;

  @StringRes
  public static final int aug = 2131951867;

  /**
   * base_empty_tip = 2131951868, entry 252; the base_ fields run through 259 with no other names
   * between them.
   */
  @StringRes
  public static final int base_empty_tip = 2131951868;

  @StringRes
  public static final int base_find_new_version = 2131951869;

  @StringRes
  public static final int base_not_update = 2131951870;

  @StringRes
  public static final int base_quit = 2131951871;

  /**
   * base_state_loading = 2131951872 = 0x7F130100, entry 256, the first index here that needs more
   * than one byte. The entry part is 16 bits wide, so it holds indices up to 65535 under type
   * 0x13.
   */
  @StringRes
  public static final int base_state_loading = 2131951872;

  @StringRes
  public static final int base_update_now = 2131951873;

  @StringRes
  public static final int base_update_size = 2131951874;

  @StringRes
  public static final int base_update_version = 2131951875;

  /**
   * bottom_conner = 2131951876 (entry 260); round_conner is 2131953392 (1776) and top_conner is
   * 2131953718 (2102), so the shared suffix puts them nowhere near each other.
   */
  @StringRes
  public static final int bottom_conner = 2131951876;

  @StringRes
  public static final int bottom_sheet_behavior = 2131951877;

  @StringRes
  public static final int bottomsheet_action_collapse = 2131951878;

  @StringRes
  public static final int bottomsheet_action_expand = 2131951879;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2131951880;

  @StringRes
  public static final int bottomsheet_drag_handle_clicked = 2131951881;

  @StringRes
  public static final int bottomsheet_drag_handle_content_description = 2131951882;

  /**
   * The four brvah_ fields are consecutive, 2131951883 to 2131951886 (entries 267 to 270), since
   * no other name sorts between them.
   */
  @StringRes
  public static final int brvah_load_complete = 2131951883;

  @StringRes
  public static final int brvah_load_end = 2131951884;

  @StringRes
  public static final int brvah_load_failed = 2131951885;

  @StringRes
  public static final int brvah_loading = 2131951886;

  /**
   * call_notification_answer_action = 2131951887, entry 271; the seven call_notification_ fields
   * span 271 to 277.
   */
  @StringRes
  public static final int call_notification_answer_action = 2131951887;

  @StringRes
  public static final int call_notification_answer_video_action = 2131951888;

  @StringRes
  public static final int call_notification_decline_action = 2131951889;

  @StringRes
  public static final int call_notification_hang_up_action = 2131951890;

  @StringRes
  public static final int call_notification_incoming_text = 2131951891;

  @StringRes
  public static final int call_notification_ongoing_text = 2131951892;

  @StringRes
  public static final int call_notification_screening_text = 2131951893;

  /**
   * character_counter_content_description = 2131951894, entry 278; it sorts before
   * character_counter_overflowed_content_description (279) because 'c' precedes 'o'.
   */
  @StringRes
  public static final int character_counter_content_description = 2131951894;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2131951895;

  @StringRes
  public static final int character_counter_pattern = 2131951896;

  /**
   * clear_text_end_icon_content_description = 2131951897 = 0x7F130119, entry 281. The next field,
   * common_about_step_count, is 283.
   */
  @StringRes
  public static final int clear_text_end_icon_content_description = 2131951897;

  /**
   * common_about_step_count = 2131951899 = 0x7F13011B, entry 283, two past the previous field.
   */
  @StringRes
  public static final int common_about_step_count = 2131951899;

  @StringRes
  public static final int common_about_step_count_data_desc = 2131951900;

  @StringRes
  public static final int common_after_deauthorization_info = 2131951901;

  /**
   * common_agree = 2131951902 (entry 286). sdk_text_agree (1783) and xn_login_agreement_agree
   * (2343) are separate entries, so changing one never changes the others.
   */
  @StringRes
  public static final int common_agree = 2131951902;

  @StringRes
  public static final int common_all = 2131951903;

  @StringRes
  public static final int common_all_global_reached = 2131951904;

  @StringRes
  public static final int common_already_shared = 2131951905;

  @StringRes
  public static final int common_app_bg_alive = 2131951906;

  @StringRes
  public static final int common_app_unexpected_shutdown_tips = 2131951907;

  @StringRes
  public static final int common_authorization_instruction_1 = 2131951908;

  @StringRes
  public static final int common_authorization_instruction_2 = 2131951909;

  @StringRes
  public static final int common_avg_pace = 2131951910;

  @StringRes
  public static final int common_avg_speed = 2131951911;

  @StringRes
  public static final int common_battery_charging = 2131951912;

  @StringRes
  public static final int common_bg_process_content = 2131951913;

  @StringRes
  public static final int common_bg_process_setting_tips = 2131951914;

  @StringRes
  public static final int common_bg_process_title = 2131951915;

  @StringRes
  public static final int common_bg_process_top_tips = 2131951916;

  @StringRes
  public static final int common_cal = 2131951917;

  @StringRes
  public static final int common_calorie_global_reached = 2131951918;

  @StringRes
  public static final int common_camera = 2131951919;

  /**
   * common_cancel = 2131951920 (entry 304). mtrl_picker_cancel (1156), mtrl_timepicker_cancel
   * (1196) and xn_cancel (2213) are distinct ids; code that compares ids must list each one it
   * means.
   */
  @StringRes
  public static final int common_cancel = 2131951920;

  @StringRes
  public static final int common_check_network = 2131951921;

  @StringRes
  public static final int common_choose_pic = 2131951922;

  @StringRes
  public static final int common_close_loop_notification = 2131951923;

  @StringRes
  public static final int common_cm = 2131951924;

  /**
   * common_complete = 2131951925 (entry 309), while os_Complete is 1254 and xn_complete is 2242;
   * equal wording in a name does not mean an equal value.
   */
  @StringRes
  public static final int common_complete = 2131951925;

  /**
   * common_confirm = 2131951926 (entry 310); xn_confirm is 2131953859 (2243).
   */
  @StringRes
  public static final int common_confirm = 2131951926;

  @StringRes
  public static final int common_daily_av = 2131951927;

  @StringRes
  public static final int common_data_sharing_and_authorization = 2131951928;

  @StringRes
  public static final int common_data_sharing_authorized = 2131951929;

  @StringRes
  public static final int common_deauthorize = 2131951930;

  @StringRes
  public static final int common_deauthorize_strava = 2131951931;

  @StringRes
  public static final int common_deauthorized = 2131951932;

  @StringRes
  public static final int common_device_busy = 2131951933;

  @StringRes
  public static final int common_device_not_wear_right = 2131951934;

  @StringRes
  public static final int common_disenable = 2131951935;

  @StringRes
  public static final int common_distance = 2131951936;

  @StringRes
  public static final int common_duration_global_reached = 2131951937;

  @StringRes
  public static final int common_enable = 2131951938;

  @StringRes
  public static final int common_exercise_finished_notification = 2131951939;

  @StringRes
  public static final int common_exercise_notification = 2131951940;

  @StringRes
  public static final int common_file_not_support = 2131951941;

  @StringRes
  public static final int common_go_settings = 2131951942;

  @StringRes
  public static final int common_go_to_authorize = 2131951943;

  @StringRes
  public static final int common_goal_achieved = 2131951944;

  /**
   * The fifteen common_google_play_services_ fields are consecutive, from 2131951945 (entry 329,
   * this one) to 2131951959 (entry 343, the wear_update_text field).
   */
  @StringRes
  public static final int common_google_play_services_enable_button = 2131951945;

  @StringRes
  public static final int common_google_play_services_enable_text = 2131951946;

  @StringRes
  public static final int common_google_play_services_enable_title = 2131951947;

  @StringRes
  public static final int common_google_play_services_install_button = 2131951948;

  @StringRes
  public static final int common_google_play_services_install_text = 2131951949;

  @StringRes
  public static final int common_google_play_services_install_title = 2131951950;

  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2131951951;

  @StringRes
  public static final int common_google_play_services_notification_ticker = 2131951952;

  @StringRes
  public static final int common_google_play_services_unknown_issue = 2131951953;

  @StringRes
  public static final int common_google_play_services_unsupported_text = 2131951954;

  @StringRes
  public static final int common_google_play_services_update_button = 2131951955;

  @StringRes
  public static final int common_google_play_services_update_text = 2131951956;

  @StringRes
  public static final int common_google_play_services_update_title = 2131951957;

  @StringRes
  public static final int common_google_play_services_updating_text = 2131951958;

  @StringRes
  public static final int common_google_play_services_wear_update_text = 2131951959;

  @StringRes
  public static final int common_heart_rate_and_blood_oxygen = 2131951960;

  @StringRes
  public static final int common_higher_value_each_hour = 2131951961;

  @StringRes
  public static final int common_i_know = 2131951962;

  @StringRes
  public static final int common_in_motion = 2131951963;

  /**
   * common_in_motion2 = 2131951964, one past common_in_motion (2131951963); the digit suffix makes
   * it a separate entry with its own translations.
   */
  @StringRes
  public static final int common_in_motion2 = 2131951964;

  @StringRes
  public static final int common_invalid_value = 2131951965;

  @StringRes
  public static final int common_kcal = 2131951966;

  @StringRes
  public static final int common_km = 2131951967;

  @StringRes
  public static final int common_km_h = 2131951968;

  @StringRes
  public static final int common_latest_version = 2131951969;

  @StringRes
  public static final int common_loading = 2131951970;

  @StringRes
  public static final int common_login = 2131951971;

  @StringRes
  public static final int common_login_account = 2131951972;

  @StringRes
  public static final int common_login_fail = 2131951973;

  /**
   * common_network_not_available = 2131951974 (entry 358) and common_network_unavailable =
   * 2131951975 (359) are different ids, and no_network (1198), xn_net_unavailable (2397) and
   * xn_no_net (2402) are further separate entries.
   */
  @StringRes
  public static final int common_network_not_available = 2131951974;

  @StringRes
  public static final int common_network_unavailable = 2131951975;

  @StringRes
  public static final int common_not_update = 2131951976;

  @StringRes
  public static final int common_open_gps_tips = 2131951977;

  @StringRes
  public static final int common_open_gps_title = 2131951978;

  @StringRes
  public static final int common_open_location_permission_tips = 2131951979;

  @StringRes
  public static final int common_open_location_permission_title = 2131951980;

  @StringRes
  public static final int common_open_on_phone = 2131951981;

  @StringRes
  public static final int common_phone_only = 2131951982;

  @StringRes
  public static final int common_post_authorization_instruction_1 = 2131951983;

  @StringRes
  public static final int common_post_authorization_instruction_2 = 2131951984;

  @StringRes
  public static final int common_post_notification_content = 2131951985;

  @StringRes
  public static final int common_post_notification_title = 2131951986;

  @StringRes
  public static final int common_quit_application = 2131951987;

  @StringRes
  public static final int common_reminder = 2131951988;

  @StringRes
  public static final int common_request_location_info_notify = 2131951989;

  @StringRes
  public static final int common_revoke = 2131951990;

  @StringRes
  public static final int common_save_power_tips = 2131951991;

  @StringRes
  public static final int common_select_data_source = 2131951992;

  @StringRes
  public static final int common_settings = 2131951993;

  @StringRes
  public static final int common_share = 2131951994;

  @StringRes
  public static final int common_share_camera_permission = 2131951995;

  @StringRes
  public static final int common_share_confirm_instruction = 2131951996;

  @StringRes
  public static final int common_share_failed = 2131951997;

  @StringRes
  public static final int common_share_image = 2131951998;

  @StringRes
  public static final int common_share_location_notify = 2131951999;

  @StringRes
  public static final int common_share_media_permission = 2131952000;

  @StringRes
  public static final int common_share_read_photo_permission = 2131952001;

  @StringRes
  public static final int common_share_to_strava = 2131952002;

  @StringRes
  public static final int common_shared_to_strava = 2131952003;

  @StringRes
  public static final int common_signin_button_text = 2131952004;

  @StringRes
  public static final int common_signin_button_text_long = 2131952005;

  @StringRes
  public static final int common_smart_fusion = 2131952006;

  @StringRes
  public static final int common_sport_plan = 2131952007;

  @StringRes
  public static final int common_step = 2131952008;

  @StringRes
  public static final int common_step_global_reached = 2131952009;

  @StringRes
  public static final int common_step_goal_reach_text = 2131952010;

  @StringRes
  public static final int common_step_num = 2131952011;

  @StringRes
  public static final int common_strava_auth_instruction = 2131952012;

  @StringRes
  public static final int common_strava_auth_required = 2131952013;

  @StringRes
  public static final int common_sync_fail = 2131952014;

  @StringRes
  public static final int common_sync_recently_go_look = 2131952015;

  @StringRes
  public static final int common_three_circle = 2131952016;

  @StringRes
  public static final int common_total_cost_format = 2131952017;

  @StringRes
  public static final int common_tv_state_connected = 2131952018;

  @StringRes
  public static final int common_tv_state_disconnect = 2131952019;

  @StringRes
  public static final int common_unauthorized_data_sharing = 2131952020;

  @StringRes
  public static final int common_update_now = 2131952021;

  @StringRes
  public static final int common_watch_only = 2131952022;

  @StringRes
  public static final int common_weight_notification = 2131952023;

  @StringRes
  public static final int common_workout_duration = 2131952024;

  @StringRes
  public static final int copy = 2131952025;

  @StringRes
  public static final int copy_toast_msg = 2131952026;

  @StringRes
  public static final int day_time_picker = 2131952027;

  @StringRes
  public static final int dec = 2131952028;

  /**
   * define_zxingandroidembedded = 2131952030 = 0x7F13019E, entry 414. The next field,
   * error_a11y_label, jumps to 705, a gap of 291 in value.
   */
  @StringRes
  public static final int define_zxingandroidembedded = 2131952030;

  /**
   * error_a11y_label = 2131952321 = 0x7F1302C1, entry 705.
   */
  @StringRes
  public static final int error_a11y_label = 2131952321;

  @StringRes
  public static final int error_icon_content_description = 2131952322;

  /**
   * expand_button_title = 2131952325, entry 709, three past error_icon_content_description (706).
   */
  @StringRes
  public static final int expand_button_title = 2131952325;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2131952326;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 2131952327;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 2131952328;

  @StringRes
  public static final int fallback_menu_item_copy_link = 2131952329;

  @StringRes
  public static final int fallback_menu_item_open_in_browser = 2131952330;

  @StringRes
  public static final int fallback_menu_item_share_link = 2131952331;

  @StringRes
  public static final int feb = 2131952332;

  /**
   * float_format = 2131952333 = 0x7F1302CD, entry 717. The next field, health_take_picture_hint,
   * is entry 1001.
   */
  @StringRes
  public static final int float_format = 2131952333;

  /**
   * health_take_picture_hint = 2131952617 = 0x7F1303E9, entry 1001, a jump of 284 from
   * float_format.
   */
  @StringRes
  public static final int health_take_picture_hint = 2131952617;

  /**
   * hide_bottom_view_on_scroll_behavior = 2131952642 = 0x7F130402, entry 1026.
   */
  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2131952642;

  @StringRes
  public static final int icon_content_description = 2131952643;

  /**
   * int_format = 2131952644, entry 1028, two past hide_bottom_view_on_scroll_behavior with
   * icon_content_description (1027) between them.
   */
  @StringRes
  public static final int int_format = 2131952644;

  @StringRes
  public static final int item_view_role_description = 2131952645;

  /**
   * jan (1030), jul (1031) and jun (1032) are consecutive because the three names sort next to
   * each other.
   */
  @StringRes
  public static final int jan = 2131952646;

  @StringRes
  public static final int jul = 2131952647;

  @StringRes
  public static final int jun = 2131952648;

  /**
   * The nine library_zxingandroidembedded_ fields are consecutive, 1033 to 1041; _author comes
   * before _authorWebsite because a name that is a prefix of another sorts first.
   */
  @StringRes
  public static final int library_zxingandroidembedded_author = 2131952649;

  @StringRes
  public static final int library_zxingandroidembedded_authorWebsite = 2131952650;

  @StringRes
  public static final int library_zxingandroidembedded_isOpenSource = 2131952651;

  @StringRes
  public static final int library_zxingandroidembedded_libraryDescription = 2131952652;

  @StringRes
  public static final int library_zxingandroidembedded_libraryName = 2131952653;

  @StringRes
  public static final int library_zxingandroidembedded_libraryVersion = 2131952654;

  @StringRes
  public static final int library_zxingandroidembedded_libraryWebsite = 2131952655;

  @StringRes
  public static final int library_zxingandroidembedded_licenseId = 2131952656;

  @StringRes
  public static final int library_zxingandroidembedded_repositoryLink = 2131952657;

  /**
   * login_account_title = 2131952658, entry 1042, the first of the five login_ fields (1042 to
   * 1046).
   */
  @StringRes
  public static final int login_account_title = 2131952658;

  @StringRes
  public static final int login_ai_service = 2131952659;

  @StringRes
  public static final int login_loading_tip = 2131952660;

  @StringRes
  public static final int login_pop_desc = 2131952661;

  @StringRes
  public static final int login_pop_title = 2131952662;

  /**
   * m3_ref_typeface_brand_medium = 2131952663 (entry 1047) sorts before mar because the digit '3'
   * (0x33) precedes every letter.
   */
  @StringRes
  public static final int m3_ref_typeface_brand_medium = 2131952663;

  @StringRes
  public static final int m3_ref_typeface_brand_regular = 2131952664;

  @StringRes
  public static final int m3_ref_typeface_plain_medium = 2131952665;

  @StringRes
  public static final int m3_ref_typeface_plain_regular = 2131952666;

  /**
   * The eleven m3_sys_motion_easing_ fields run from 2131952667 (entry 1051) to 2131952677 (1061);
   * each suffix is a separate entry, not a variant of this one.
   */
  @StringRes
  public static final int m3_sys_motion_easing_emphasized = 2131952667;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952668;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952669;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131952670;

  @StringRes
  public static final int m3_sys_motion_easing_legacy = 2131952671;

  @StringRes
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131952672;

  @StringRes
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131952673;

  @StringRes
  public static final int m3_sys_motion_easing_linear = 2131952674;

  @StringRes
  public static final int m3_sys_motion_easing_standard = 2131952675;

  @StringRes
  public static final int m3_sys_motion_easing_standard_accelerate = 2131952676;

  @StringRes
  public static final int m3_sys_motion_easing_standard_decelerate = 2131952677;

  /**
   * mar = 2131952678, entry 1062; it sorts between the m3_ fields and the material_ fields because
   * 'r' precedes 't'.
   */
  @StringRes
  public static final int mar = 2131952678;

  /**
   * material_clock_display_divider = 2131952679, entry 1063, the first of the material_ fields.
   */
  @StringRes
  public static final int material_clock_display_divider = 2131952679;

  @StringRes
  public static final int material_clock_toggle_content_description = 2131952680;

  @StringRes
  public static final int material_hour_24h_suffix = 2131952681;

  @StringRes
  public static final int material_hour_selection = 2131952682;

  @StringRes
  public static final int material_hour_suffix = 2131952683;

  @StringRes
  public static final int material_minute_selection = 2131952684;

  @StringRes
  public static final int material_minute_suffix = 2131952685;

  @StringRes
  public static final int material_motion_easing_accelerated = 2131952686;

  @StringRes
  public static final int material_motion_easing_decelerated = 2131952687;

  @StringRes
  public static final int material_motion_easing_emphasized = 2131952688;

  @StringRes
  public static final int material_motion_easing_linear = 2131952689;

  @StringRes
  public static final int material_motion_easing_standard = 2131952690;

  @StringRes
  public static final int material_slider_range_end = 2131952691;

  @StringRes
  public static final int material_slider_range_start = 2131952692;

  @StringRes
  public static final int material_slider_value = 2131952693;

  /**
   * material_timepicker_am = 2131952694 (entry 1078) is its own entry, apart from am (241).
   */
  @StringRes
  public static final int material_timepicker_am = 2131952694;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 2131952695;

  @StringRes
  public static final int material_timepicker_hour = 2131952696;

  @StringRes
  public static final int material_timepicker_minute = 2131952697;

  @StringRes
  public static final int material_timepicker_pm = 2131952698;

  @StringRes
  public static final int material_timepicker_select_time = 2131952699;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2131952700;

  /**
   * may = 2131952701 = 0x7F13043D, entry 1085. The next field,
   * mtrl_badge_numberless_content_description, is entry 1136.
   */
  @StringRes
  public static final int may = 2131952701;

  /**
   * mtrl_badge_numberless_content_description = 2131952752 = 0x7F130470, entry 1136, a jump of 51
   * from may.
   */
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2131952752;

  @StringRes
  public static final int mtrl_checkbox_button_icon_path_checked = 2131952753;

  @StringRes
  public static final int mtrl_checkbox_button_icon_path_group_name = 2131952754;

  @StringRes
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952755;

  @StringRes
  public static final int mtrl_checkbox_button_icon_path_name = 2131952756;

  @StringRes
  public static final int mtrl_checkbox_button_path_checked = 2131952757;

  @StringRes
  public static final int mtrl_checkbox_button_path_group_name = 2131952758;

  @StringRes
  public static final int mtrl_checkbox_button_path_name = 2131952759;

  @StringRes
  public static final int mtrl_checkbox_button_path_unchecked = 2131952760;

  @StringRes
  public static final int mtrl_checkbox_state_description_checked = 2131952761;

  @StringRes
  public static final int mtrl_checkbox_state_description_indeterminate = 2131952762;

  @StringRes
  public static final int mtrl_checkbox_state_description_unchecked = 2131952763;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131952764;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131952765;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952766;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2131952767;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2131952768;

  @StringRes
  public static final int mtrl_picker_announce_current_range_selection = 2131952769;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131952770;

  @StringRes
  public static final int mtrl_picker_announce_current_selection_none = 2131952771;

  /**
   * mtrl_picker_cancel = 2131952772, entry 1156.
   */
  @StringRes
  public static final int mtrl_picker_cancel = 2131952772;

  @StringRes
  public static final int mtrl_picker_confirm = 2131952773;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 2131952774;

  @StringRes
  public static final int mtrl_picker_date_header_title = 2131952775;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2131952776;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131952777;

  @StringRes
  public static final int mtrl_picker_end_date_description = 2131952778;

  @StringRes
  public static final int mtrl_picker_invalid_format = 2131952779;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131952780;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2131952781;

  @StringRes
  public static final int mtrl_picker_invalid_range = 2131952782;

  @StringRes
  public static final int mtrl_picker_navigate_to_current_year_description = 2131952783;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131952784;

  @StringRes
  public static final int mtrl_picker_out_of_range = 2131952785;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131952786;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131952787;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 2131952788;

  @StringRes
  public static final int mtrl_picker_range_header_title = 2131952789;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2131952790;

  @StringRes
  public static final int mtrl_picker_save = 2131952791;

  @StringRes
  public static final int mtrl_picker_start_date_description = 2131952792;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2131952793;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952794;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952795;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2131952796;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2131952797;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2131952798;

  @StringRes
  public static final int mtrl_picker_today_description = 2131952799;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952800;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131952801;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952802;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131952803;

  @StringRes
  public static final int mtrl_switch_thumb_group_name = 2131952804;

  @StringRes
  public static final int mtrl_switch_thumb_path_checked = 2131952805;

  @StringRes
  public static final int mtrl_switch_thumb_path_morphing = 2131952806;

  @StringRes
  public static final int mtrl_switch_thumb_path_name = 2131952807;

  @StringRes
  public static final int mtrl_switch_thumb_path_pressed = 2131952808;

  @StringRes
  public static final int mtrl_switch_thumb_path_unchecked = 2131952809;

  @StringRes
  public static final int mtrl_switch_track_decoration_path = 2131952810;

  @StringRes
  public static final int mtrl_switch_track_path = 2131952811;

  /**
   * mtrl_timepicker_cancel = 2131952812 (entry 1196) follows the mtrl_switch_ fields because 's'
   * precedes 't'.
   */
  @StringRes
  public static final int mtrl_timepicker_cancel = 2131952812;

  @StringRes
  public static final int mtrl_timepicker_confirm = 2131952813;

  /**
   * no_network = 2131952814, entry 1198.
   */
  @StringRes
  public static final int no_network = 2131952814;

  /**
   * not_set = 2131952815, entry 1199; nov (1200) and oct (1201) follow it by character order.
   */
  @StringRes
  public static final int not_set = 2131952815;

  @StringRes
  public static final int nov = 2131952816;

  @StringRes
  public static final int oct = 2131952817;

  /**
   * oneid_process_name = 2131952818, entry 1202, the last name before the os_ run.
   */
  @StringRes
  public static final int oneid_process_name = 2131952818;

  /**
   * Names with a capital right after os_ come first within that run, since capitals sort before
   * lower case: os_AI_subtitles = 2131952819 = 0x7F1304B3, entry 1203.
   */
  @StringRes
  public static final int os_AI_subtitles = 2131952819;

  /**
   * os_AI_subtitles2 = 2131952820, one past os_AI_subtitles; its own entry.
   */
  @StringRes
  public static final int os_AI_subtitles2 = 2131952820;

  @StringRes
  public static final int os_AI_write_fill = 2131952821;

  @StringRes
  public static final int os_AR_avatar = 2131952822;

  @StringRes
  public static final int os_Accumulated_precipitation = 2131952823;

  @StringRes
  public static final int os_Add_Contact = 2131952824;

  @StringRes
  public static final int os_Add_cover = 2131952825;

  @StringRes
  public static final int os_Add_fill = 2131952826;

  @StringRes
  public static final int os_Advertising_Sales = 2131952827;

  @StringRes
  public static final int os_Alarm_clock_Disable = 2131952828;

  @StringRes
  public static final int os_Anti_peeping = 2131952829;

  @StringRes
  public static final int os_Artboard = 2131952830;

  @StringRes
  public static final int os_Article_summary = 2131952831;

  @StringRes
  public static final int os_Audio_channel = 2131952832;

  @StringRes
  public static final int os_Auto_flash = 2131952833;

  @StringRes
  public static final int os_Background_fill = 2131952834;

  @StringRes
  public static final int os_Background_replacement = 2131952835;

  @StringRes
  public static final int os_Backup_and_recovery = 2131952836;

  @StringRes
  public static final int os_Backward_fill = 2131952837;

  @StringRes
  public static final int os_Bank_Card = 2131952838;

  @StringRes
  public static final int os_Barrage_notification = 2131952839;

  @StringRes
  public static final int os_Beauty = 2131952840;

  @StringRes
  public static final int os_Blood_oxygen_fill = 2131952841;

  @StringRes
  public static final int os_Bluetooth = 2131952842;

  @StringRes
  public static final int os_Bluetooth_Headset_Answering = 2131952843;

  @StringRes
  public static final int os_Bluetooth_answering_fill_bold = 2131952844;

  @StringRes
  public static final int os_Bluetooth_fill = 2131952845;

  @StringRes
  public static final int os_Blur_fill = 2131952846;

  @StringRes
  public static final int os_Bokeh = 2131952847;

  @StringRes
  public static final int os_Bokeh_fill = 2131952848;

  @StringRes
  public static final int os_Brightness_lock = 2131952849;

  @StringRes
  public static final int os_Browse_privately = 2131952850;

  @StringRes
  public static final int os_Business_card = 2131952851;

  @StringRes
  public static final int os_Business_card_fill = 2131952852;

  @StringRes
  public static final int os_Bypass_charging = 2131952853;

  /**
   * os_CU = 2131952854 (entry 1238) has nothing in common in value with CU (2131951658, entry 42);
   * the prefix makes it a different name.
   */
  @StringRes
  public static final int os_CU = 2131952854;

  @StringRes
  public static final int os_CU_fill = 2131952855;

  @StringRes
  public static final int os_Call_Summary = 2131952856;

  @StringRes
  public static final int os_Call_Summary_fill = 2131952857;

  @StringRes
  public static final int os_Calorie_fill = 2131952858;

  @StringRes
  public static final int os_Card = 2131952859;

  @StringRes
  public static final int os_Card1_fill = 2131952860;

  @StringRes
  public static final int os_Card2_fill = 2131952861;

  @StringRes
  public static final int os_Change_voice = 2131952862;

  @StringRes
  public static final int os_Circle_Search = 2131952863;

  @StringRes
  public static final int os_Clear_Call = 2131952864;

  /**
   * os_Close_fill = 2131952865 (entry 1249) is far from os_close (1508) and os_close2 (1509),
   * because 'C' and 'c' sort apart.
   */
  @StringRes
  public static final int os_Close_fill = 2131952865;

  @StringRes
  public static final int os_Cloud_refresh_fill = 2131952866;

  @StringRes
  public static final int os_Collapse = 2131952867;

  @StringRes
  public static final int os_Collapse_fill = 2131952868;

  @StringRes
  public static final int os_Company = 2131952869;

  /**
   * os_Complete = 2131952870, entry 1254.
   */
  @StringRes
  public static final int os_Complete = 2131952870;

  @StringRes
  public static final int os_Conference_Call_fill = 2131952871;

  @StringRes
  public static final int os_Contact_person = 2131952872;

  @StringRes
  public static final int os_Contact_person_fill = 2131952873;

  @StringRes
  public static final int os_Conversion_between_Chinese_and_English = 2131952874;

  @StringRes
  public static final int os_Convert_audio_to_text = 2131952875;

  @StringRes
  public static final int os_Copywriter = 2131952876;

  @StringRes
  public static final int os_Counter_rotation = 2131952877;

  @StringRes
  public static final int os_Crop = 2131952878;

  @StringRes
  public static final int os_DIY_fill = 2131952879;

  @StringRes
  public static final int os_Default_SIM_Card = 2131952880;

  @StringRes
  public static final int os_Default_selected_card_fill = 2131952881;

  @StringRes
  public static final int os_Delete2_fill = 2131952882;

  @StringRes
  public static final int os_Depth_field_fill = 2131952883;

  @StringRes
  public static final int os_Desktop_settings_fill = 2131952884;

  @StringRes
  public static final int os_Dial_pad = 2131952885;

  @StringRes
  public static final int os_Dial_pad_fill = 2131952886;

  @StringRes
  public static final int os_Do_not_disturb = 2131952887;

  @StringRes
  public static final int os_Document_Summary_fill = 2131952888;

  @StringRes
  public static final int os_Dolby = 2131952889;

  @StringRes
  public static final int os_Done_fill = 2131952890;

  @StringRes
  public static final int os_Double_speed = 2131952891;

  @StringRes
  public static final int os_Download_fill = 2131952892;

  @StringRes
  public static final int os_Download_management = 2131952893;

  @StringRes
  public static final int os_Drag_list = 2131952894;

  @StringRes
  public static final int os_Exchange_rate_conversion = 2131952895;

  @StringRes
  public static final int os_Expand = 2131952896;

  @StringRes
  public static final int os_Expand_up_and_down = 2131952897;

  @StringRes
  public static final int os_Expand_up_and_down_bold = 2131952898;

  @StringRes
  public static final int os_Explore_fill = 2131952899;

  @StringRes
  public static final int os_Extract_text = 2131952900;

  @StringRes
  public static final int os_Female_physiological_health_fill = 2131952901;

  @StringRes
  public static final int os_Folding_Panel = 2131952902;

  @StringRes
  public static final int os_Forward_fill = 2131952903;

  @StringRes
  public static final int os_Fraud = 2131952904;

  @StringRes
  public static final int os_Front_and_rear_dual_camera = 2131952905;

  @StringRes
  public static final int os_GPU_optimization = 2131952906;

  @StringRes
  public static final int os_Game_anti_disturbance = 2131952907;

  @StringRes
  public static final int os_Game_anti_disturbance_fill = 2131952908;

  @StringRes
  public static final int os_Game_storage = 2131952909;

  @StringRes
  public static final int os_Gameplay_gain = 2131952910;

  @StringRes
  public static final int os_Gameplay_gain_fill = 2131952911;

  @StringRes
  public static final int os_Gesture_guidance = 2131952912;

  @StringRes
  public static final int os_Google_lens = 2131952913;

  @StringRes
  public static final int os_Grid = 2131952914;

  @StringRes
  public static final int os_HDR_video = 2131952915;

  @StringRes
  public static final int os_HD_quality = 2131952916;

  /**
   * The seventeen os_HIOS_ fields run from 2131952917 (entry 1301) to 2131952933 (1317) without
   * interruption.
   */
  @StringRes
  public static final int os_HIOS_Answer_Card1 = 2131952917;

  @StringRes
  public static final int os_HIOS_Answer_Card2 = 2131952918;

  @StringRes
  public static final int os_HIOS_Auto_Answer = 2131952919;

  @StringRes
  public static final int os_HIOS_Clear_Call = 2131952920;

  @StringRes
  public static final int os_HIOS_End_Call_fill = 2131952921;

  @StringRes
  public static final int os_HIOS_Flash_call = 2131952922;

  @StringRes
  public static final int os_HIOS_Incoming_fill = 2131952923;

  @StringRes
  public static final int os_HIOS_Missed_Call_fill = 2131952924;

  @StringRes
  public static final int os_HIOS_Mobile_Answer_fill_bold = 2131952925;

  @StringRes
  public static final int os_HIOS_Mobile_Answering = 2131952926;

  @StringRes
  public static final int os_HIOS_Outgoing_fill = 2131952927;

  @StringRes
  public static final int os_HIOS_Phone = 2131952928;

  @StringRes
  public static final int os_HIOS_Phone_fill = 2131952929;

  @StringRes
  public static final int os_HIOS_Robocall = 2131952930;

  @StringRes
  public static final int os_HIOS_SMS = 2131952931;

  @StringRes
  public static final int os_HIOS_SMS_fill = 2131952932;

  @StringRes
  public static final int os_HIOS_Two_Calls_Ended_fill = 2131952933;

  @StringRes
  public static final int os_HRV_fill = 2131952934;

  @StringRes
  public static final int os_Hearing_aid_fill = 2131952935;

  @StringRes
  public static final int os_Heart_Rate_fill = 2131952936;

  @StringRes
  public static final int os_High_Definition = 2131952937;

  @StringRes
  public static final int os_Hold_fill = 2131952938;

  @StringRes
  public static final int os_Image_quality = 2131952939;

  @StringRes
  public static final int os_Insert_Notes = 2131952940;

  @StringRes
  public static final int os_Label = 2131952941;

  @StringRes
  public static final int os_Laptop = 2131952942;

  @StringRes
  public static final int os_Laptop_fill = 2131952943;

  @StringRes
  public static final int os_Layout = 2131952944;

  @StringRes
  public static final int os_Lens_reversal = 2131952945;

  @StringRes
  public static final int os_Link_notes_fill = 2131952946;

  @StringRes
  public static final int os_List_loop = 2131952947;

  @StringRes
  public static final int os_Live_subtitles = 2131952948;

  @StringRes
  public static final int os_Live_wallpaper_fill = 2131952949;

  @StringRes
  public static final int os_Lock = 2131952950;

  @StringRes
  public static final int os_Lock_fill = 2131952951;

  @StringRes
  public static final int os_Long_battery_life = 2131952952;

  @StringRes
  public static final int os_Lyrics = 2131952953;

  @StringRes
  public static final int os_Magic_Voice_Change_fill = 2131952954;

  /**
   * os_Mark = 2131952955 (entry 1339) and os_mark = 2131953230 (entry 1614) differ only by case;
   * Java names are case-sensitive, so these are two entries.
   */
  @StringRes
  public static final int os_Mark = 2131952955;

  @StringRes
  public static final int os_Meeting_notes_fill = 2131952956;

  @StringRes
  public static final int os_Meetvideo_Call = 2131952957;

  @StringRes
  public static final int os_Meetvideo_Call2 = 2131952958;

  @StringRes
  public static final int os_Merge_calls_fill = 2131952959;

  @StringRes
  public static final int os_Mind_Mapping = 2131952960;

  @StringRes
  public static final int os_Mobile_Notes = 2131952961;

  @StringRes
  public static final int os_More_AI_features = 2131952962;

  @StringRes
  public static final int os_More_fill = 2131952963;

  @StringRes
  public static final int os_Mosaic = 2131952964;

  @StringRes
  public static final int os_Navigation_gestures_Disable = 2131952965;

  @StringRes
  public static final int os_Neck_hanging_fill = 2131952966;

  @StringRes
  public static final int os_Network = 2131952967;

  @StringRes
  public static final int os_Network_Search_fill = 2131952968;

  @StringRes
  public static final int os_Next = 2131952969;

  @StringRes
  public static final int os_Next_fill = 2131952970;

  @StringRes
  public static final int os_Next_step = 2131952971;

  @StringRes
  public static final int os_No_effect = 2131952972;

  @StringRes
  public static final int os_No_effect_fill = 2131952973;

  @StringRes
  public static final int os_Noise_cancelling_headphones_fill = 2131952974;

  @StringRes
  public static final int os_Noise_reduction = 2131952975;

  @StringRes
  public static final int os_Official_fan_group = 2131952976;

  @StringRes
  public static final int os_Omacp_fill = 2131952977;

  @StringRes
  public static final int os_Online_topics_fill = 2131952978;

  @StringRes
  public static final int os_PC_Interconnection = 2131952979;

  @StringRes
  public static final int os_Performance_mode_fill = 2131952980;

  @StringRes
  public static final int os_Photograph = 2131952981;

  @StringRes
  public static final int os_Photograph_fill = 2131952982;

  @StringRes
  public static final int os_Picture_Notes_fill = 2131952983;

  @StringRes
  public static final int os_Pin = 2131952984;

  @StringRes
  public static final int os_Play_in_background = 2131952985;

  @StringRes
  public static final int os_Play_next = 2131952986;

  @StringRes
  public static final int os_Playlist = 2131952987;

  @StringRes
  public static final int os_Pressure_fill = 2131952988;

  @StringRes
  public static final int os_Previous = 2131952989;

  @StringRes
  public static final int os_Previous_fill = 2131952990;

  @StringRes
  public static final int os_Previous_step = 2131952991;

  @StringRes
  public static final int os_Priority_Notifications = 2131952992;

  @StringRes
  public static final int os_Privacy_Policy = 2131952993;

  @StringRes
  public static final int os_Proofreading = 2131952994;

  @StringRes
  public static final int os_Protect = 2131952995;

  @StringRes
  public static final int os_Protect_fill = 2131952996;

  @StringRes
  public static final int os_QC_code = 2131952997;

  @StringRes
  public static final int os_Recognize_Text = 2131952998;

  @StringRes
  public static final int os_Recommend_fill = 2131952999;

  @StringRes
  public static final int os_Record_screen = 2131953000;

  @StringRes
  public static final int os_Record_screen_fill = 2131953001;

  /**
   * os_Recording = 2131953002 (entry 1386), while os_recording is 2131953287 (1671).
   */
  @StringRes
  public static final int os_Recording = 2131953002;

  /**
   * os_Recording_Files (1387) and os_Recording_files (1389) are separate entries;
   * os_Recording_completed (1388) sorts between them because 'F' (0x46) < 'c' (0x63) < 'f' (0x66).
   */
  @StringRes
  public static final int os_Recording_Files = 2131953003;

  @StringRes
  public static final int os_Recording_completed = 2131953004;

  @StringRes
  public static final int os_Recording_files = 2131953005;

  @StringRes
  public static final int os_Relationship = 2131953006;

  @StringRes
  public static final int os_Remove = 2131953007;

  @StringRes
  public static final int os_Return = 2131953008;

  @StringRes
  public static final int os_Reverse_Camera_fill = 2131953009;

  @StringRes
  public static final int os_Ring_fill = 2131953010;

  @StringRes
  public static final int os_Rotate_forward = 2131953011;

  @StringRes
  public static final int os_SIM_Card1 = 2131953012;

  @StringRes
  public static final int os_SIM_Card2 = 2131953013;

  @StringRes
  public static final int os_SMS_Alerts_fill = 2131953014;

  /**
   * os_SP = 2131953015, entry 1399, followed by os_SP_fill at 1400.
   */
  @StringRes
  public static final int os_SP = 2131953015;

  @StringRes
  public static final int os_SP_fill = 2131953016;

  @StringRes
  public static final int os_Scan = 2131953017;

  @StringRes
  public static final int os_Send_to_the_desktop = 2131953018;

  @StringRes
  public static final int os_Set_Target_fill = 2131953019;

  @StringRes
  public static final int os_Shut_down = 2131953020;

  @StringRes
  public static final int os_Sketch_Raw_Drawing = 2131953021;

  @StringRes
  public static final int os_Sleep = 2131953022;

  @StringRes
  public static final int os_Sleep_fill = 2131953023;

  @StringRes
  public static final int os_Smart_Island_fill = 2131953024;

  @StringRes
  public static final int os_Smeart_Screen = 2131953025;

  @StringRes
  public static final int os_Sound_system_fill = 2131953026;

  @StringRes
  public static final int os_Stable_frame_rate = 2131953027;

  @StringRes
  public static final int os_Step_fill = 2131953028;

  @StringRes
  public static final int os_Stop_generating = 2131953029;

  @StringRes
  public static final int os_Stopwatch = 2131953030;

  @StringRes
  public static final int os_Stopwatch_fill = 2131953031;

  @StringRes
  public static final int os_Storage_space_fill = 2131953032;

  @StringRes
  public static final int os_Success_circle = 2131953033;

  @StringRes
  public static final int os_Summarize = 2131953034;

  @StringRes
  public static final int os_Switch_Voice = 2131953035;

  @StringRes
  public static final int os_Switch_Voice_fill = 2131953036;

  @StringRes
  public static final int os_Switch_Voice_fill_bold = 2131953037;

  @StringRes
  public static final int os_Taken_before_and_after = 2131953038;

  @StringRes
  public static final int os_Task = 2131953039;

  @StringRes
  public static final int os_Text = 2131953040;

  @StringRes
  public static final int os_Text_fill = 2131953041;

  @StringRes
  public static final int os_Touch_response = 2131953042;

  @StringRes
  public static final int os_Turn_Off_Camera = 2131953043;

  @StringRes
  public static final int os_Turn_Off_Camera_fill = 2131953044;

  @StringRes
  public static final int os_Turn_off_the_flash = 2131953045;

  @StringRes
  public static final int os_Turn_on_the_flash = 2131953046;

  @StringRes
  public static final int os_Two_way_translation = 2131953047;

  @StringRes
  public static final int os_Two_way_translation1 = 2131953048;

  @StringRes
  public static final int os_Typesetting = 2131953049;

  @StringRes
  public static final int os_Ulife_fill = 2131953050;

  @StringRes
  public static final int os_Undo_text_replacement = 2131953051;

  @StringRes
  public static final int os_Unfinished_Task_fill = 2131953052;

  @StringRes
  public static final int os_Unit_conversion = 2131953053;

  @StringRes
  public static final int os_Unlock = 2131953054;

  @StringRes
  public static final int os_Unlock_fill = 2131953055;

  @StringRes
  public static final int os_Upgrade_fill = 2131953056;

  @StringRes
  public static final int os_Upin = 2131953057;

  @StringRes
  public static final int os_Upload_and_download = 2131953058;

  @StringRes
  public static final int os_Upload_fill = 2131953059;

  @StringRes
  public static final int os_Vault = 2131953060;

  @StringRes
  public static final int os_Visual_effects_enhancement = 2131953061;

  @StringRes
  public static final int os_Voice_Changer = 2131953062;

  @StringRes
  public static final int os_Voice_Enhancement = 2131953063;

  @StringRes
  public static final int os_Voice_Enhancement_fill = 2131953064;

  @StringRes
  public static final int os_Voice_fill = 2131953065;

  @StringRes
  public static final int os_Watch_fill = 2131953066;

  @StringRes
  public static final int os_Watch_screen_lightsup = 2131953067;

  @StringRes
  public static final int os_Weather_next7_days = 2131953068;

  @StringRes
  public static final int os_Weight_fill = 2131953069;

  @StringRes
  public static final int os_WhatsApp = 2131953070;

  @StringRes
  public static final int os_Word = 2131953071;

  @StringRes
  public static final int os_Wristband_fill = 2131953072;

  /**
   * The seventeen os_XOS_ fields run from 2131953073 (entry 1457) to 2131953089 (1473). Each one
   * is 156 above the os_HIOS_ field with the same suffix, but only because of this build's
   * numbering; always use the field itself.
   */
  @StringRes
  public static final int os_XOS_Answer_Card1 = 2131953073;

  @StringRes
  public static final int os_XOS_Answer_Card2 = 2131953074;

  @StringRes
  public static final int os_XOS_Auto_Answer = 2131953075;

  @StringRes
  public static final int os_XOS_Clear_Call = 2131953076;

  @StringRes
  public static final int os_XOS_End_Call_fill = 2131953077;

  @StringRes
  public static final int os_XOS_Flash_call = 2131953078;

  @StringRes
  public static final int os_XOS_Incoming_fill = 2131953079;

  @StringRes
  public static final int os_XOS_Missed_Call_fill = 2131953080;

  @StringRes
  public static final int os_XOS_Mobile_Answer_fill_bold = 2131953081;

  @StringRes
  public static final int os_XOS_Mobile_Answering = 2131953082;

  @StringRes
  public static final int os_XOS_Outgoing_fill = 2131953083;

  @StringRes
  public static final int os_XOS_Phone = 2131953084;

  @StringRes
  public static final int os_XOS_Phone_fill = 2131953085;

  @StringRes
  public static final int os_XOS_Robocall = 2131953086;

  @StringRes
  public static final int os_XOS_SMS = 2131953087;

  @StringRes
  public static final int os_XOS_SMS_fill = 2131953088;

  @StringRes
  public static final int os_XOS_Two_Calls_Ended_fill = 2131953089;

  @StringRes
  public static final int os_Youtube_Video_fill = 2131953090;

  /**
   * os_add = 2131953091, entry 1475, the first os_ name with a lower-case letter after the prefix.
   */
  @StringRes
  public static final int os_add = 2131953091;

  @StringRes
  public static final int os_add_bookmark = 2131953092;

  @StringRes
  public static final int os_add_more = 2131953093;

  @StringRes
  public static final int os_add_more_fill = 2131953094;

  @StringRes
  public static final int os_agenda = 2131953095;

  @StringRes
  public static final int os_air_quality = 2131953096;

  @StringRes
  public static final int os_alarm_clock = 2131953097;

  @StringRes
  public static final int os_alarm_clock_fill = 2131953098;

  @StringRes
  public static final int os_album = 2131953099;

  @StringRes
  public static final int os_arrow_down = 2131953100;

  @StringRes
  public static final int os_arrow_down2 = 2131953101;

  @StringRes
  public static final int os_arrow_right = 2131953102;

  @StringRes
  public static final int os_arrow_right_bold = 2131953103;

  @StringRes
  public static final int os_arrow_up = 2131953104;

  @StringRes
  public static final int os_arrow_up2 = 2131953105;

  @StringRes
  public static final int os_audio_summary = 2131953106;

  @StringRes
  public static final int os_back = 2131953107;

  @StringRes
  public static final int os_back_to_today_fill = 2131953108;

  @StringRes
  public static final int os_background_call = 2131953109;

  @StringRes
  public static final int os_breath = 2131953110;

  @StringRes
  public static final int os_breathe_fill = 2131953111;

  @StringRes
  public static final int os_brightness = 2131953112;

  @StringRes
  public static final int os_brightness_fill = 2131953113;

  @StringRes
  public static final int os_brush = 2131953114;

  @StringRes
  public static final int os_calendar_year = 2131953115;

  @StringRes
  public static final int os_calendar_year_fill = 2131953116;

  @StringRes
  public static final int os_call_Disable = 2131953117;

  @StringRes
  public static final int os_call_summary = 2131953118;

  @StringRes
  public static final int os_car = 2131953119;

  @StringRes
  public static final int os_child_mode_fill = 2131953120;

  @StringRes
  public static final int os_classification = 2131953121;

  @StringRes
  public static final int os_clean = 2131953122;

  @StringRes
  public static final int os_clean_up = 2131953123;

  /**
   * os_close = 2131953124 (1508) and os_close2 = 2131953125 (1509).
   */
  @StringRes
  public static final int os_close = 2131953124;

  @StringRes
  public static final int os_close2 = 2131953125;

  @StringRes
  public static final int os_cloud_disk = 2131953126;

  @StringRes
  public static final int os_cloud_disk_fill = 2131953127;

  @StringRes
  public static final int os_cloud_disk_removal = 2131953128;

  @StringRes
  public static final int os_cold = 2131953129;

  @StringRes
  public static final int os_cold_fill = 2131953130;

  @StringRes
  public static final int os_collect = 2131953131;

  @StringRes
  public static final int os_collect_fill = 2131953132;

  @StringRes
  public static final int os_color = 2131953133;

  @StringRes
  public static final int os_color_enhancement = 2131953134;

  @StringRes
  public static final int os_color_wheel_fill = 2131953135;

  @StringRes
  public static final int os_comfort_fill = 2131953136;

  @StringRes
  public static final int os_comfort_level = 2131953137;

  @StringRes
  public static final int os_computer = 2131953138;

  @StringRes
  public static final int os_computer_fill = 2131953139;

  @StringRes
  public static final int os_concise = 2131953140;

  @StringRes
  public static final int os_concise_fill = 2131953141;

  @StringRes
  public static final int os_copy = 2131953142;

  @StringRes
  public static final int os_copy_fill = 2131953143;

  @StringRes
  public static final int os_cut = 2131953144;

  @StringRes
  public static final int os_cutover = 2131953145;

  @StringRes
  public static final int os_cutover_h = 2131953146;

  /**
   * The five os_dampingl_ fields are consecutive, 2131953147 to 2131953151 (entries 1531 to 1535).
   */
  @StringRes
  public static final int os_dampingl_down_pull_refresh = 2131953147;

  @StringRes
  public static final int os_dampingl_loading = 2131953148;

  @StringRes
  public static final int os_dampingl_refresh_finish = 2131953149;

  @StringRes
  public static final int os_dampingl_refreshing = 2131953150;

  @StringRes
  public static final int os_dampingl_release_for_refresh = 2131953151;

  @StringRes
  public static final int os_date_time_invalid_value = 2131953152;

  @StringRes
  public static final int os_delete = 2131953153;

  @StringRes
  public static final int os_delete_fill = 2131953154;

  @StringRes
  public static final int os_determine = 2131953155;

  @StringRes
  public static final int os_determine_bold = 2131953156;

  @StringRes
  public static final int os_dialog_input_tip_max = 2131953157;

  @StringRes
  public static final int os_document = 2131953158;

  @StringRes
  public static final int os_document_fill = 2131953159;

  @StringRes
  public static final int os_download = 2131953160;

  @StringRes
  public static final int os_dressing_fill = 2131953161;

  @StringRes
  public static final int os_drive_fill = 2131953162;

  @StringRes
  public static final int os_drop_down_list_fill = 2131953163;

  @StringRes
  public static final int os_drop_up_list_fill = 2131953164;

  @StringRes
  public static final int os_e_Wallet_fill = 2131953165;

  @StringRes
  public static final int os_earphone = 2131953166;

  @StringRes
  public static final int os_earphone_fill = 2131953167;

  @StringRes
  public static final int os_edit = 2131953168;

  @StringRes
  public static final int os_edit2 = 2131953169;

  @StringRes
  public static final int os_ella = 2131953170;

  @StringRes
  public static final int os_enlarge = 2131953171;

  @StringRes
  public static final int os_equalizer = 2131953172;

  @StringRes
  public static final int os_exercise = 2131953173;

  @StringRes
  public static final int os_favor = 2131953174;

  @StringRes
  public static final int os_favor_fill = 2131953175;

  @StringRes
  public static final int os_feedback = 2131953176;

  @StringRes
  public static final int os_feedback_fill = 2131953177;

  @StringRes
  public static final int os_figure = 2131953178;

  @StringRes
  public static final int os_figure_fill = 2131953179;

  @StringRes
  public static final int os_file = 2131953180;

  @StringRes
  public static final int os_file_fill = 2131953181;

  @StringRes
  public static final int os_file_manager = 2131953182;

  @StringRes
  public static final int os_fill_light = 2131953183;

  @StringRes
  public static final int os_filter = 2131953184;

  @StringRes
  public static final int os_filter_fill = 2131953185;

  @StringRes
  public static final int os_fingerprint = 2131953186;

  @StringRes
  public static final int os_fit_to_screen = 2131953187;

  @StringRes
  public static final int os_floating_window = 2131953188;

  @StringRes
  public static final int os_focus = 2131953189;

  /**
   * os_fontweight_bold = 2131953190 (1574); the bold, medium and regular entries are 1574, 1575
   * and 1576 by name order.
   */
  @StringRes
  public static final int os_fontweight_bold = 2131953190;

  @StringRes
  public static final int os_fontweight_medium = 2131953191;

  @StringRes
  public static final int os_fontweight_regular = 2131953192;

  @StringRes
  public static final int os_foot_opt_bar_more = 2131953193;

  @StringRes
  public static final int os_form = 2131953194;

  @StringRes
  public static final int os_friendly = 2131953195;

  @StringRes
  public static final int os_full_screen = 2131953196;

  @StringRes
  public static final int os_full_screen_fill = 2131953197;

  @StringRes
  public static final int os_game = 2131953198;

  @StringRes
  public static final int os_game_acceleration = 2131953199;

  @StringRes
  public static final int os_game_acceleration_fill = 2131953200;

  @StringRes
  public static final int os_game_assistant_Disable = 2131953201;

  @StringRes
  public static final int os_game_mode_fill = 2131953202;

  @StringRes
  public static final int os_game_perception = 2131953203;

  @StringRes
  public static final int os_humidity = 2131953204;

  @StringRes
  public static final int os_icon = 2131953205;

  @StringRes
  public static final int os_important_day_fill = 2131953206;

  @StringRes
  public static final int os_info = 2131953207;

  @StringRes
  public static final int os_info_completion = 2131953208;

  @StringRes
  public static final int os_info_fill = 2131953209;

  @StringRes
  public static final int os_invisible = 2131953210;

  @StringRes
  public static final int os_invisible_fill = 2131953211;

  @StringRes
  public static final int os_keyboard = 2131953212;

  @StringRes
  public static final int os_keyboard_fill = 2131953213;

  @StringRes
  public static final int os_left_list_fill = 2131953214;

  @StringRes
  public static final int os_like = 2131953215;

  @StringRes
  public static final int os_like_fill = 2131953216;

  @StringRes
  public static final int os_like_list = 2131953217;

  @StringRes
  public static final int os_list = 2131953218;

  @StringRes
  public static final int os_load = 2131953219;

  @StringRes
  public static final int os_locate = 2131953220;

  @StringRes
  public static final int os_lock_management = 2131953221;

  @StringRes
  public static final int os_long_arrow_down = 2131953222;

  @StringRes
  public static final int os_long_arrow_right = 2131953223;

  @StringRes
  public static final int os_long_arrow_up = 2131953224;

  @StringRes
  public static final int os_mail = 2131953225;

  @StringRes
  public static final int os_mail_fill = 2131953226;

  @StringRes
  public static final int os_major = 2131953227;

  @StringRes
  public static final int os_make_up = 2131953228;

  @StringRes
  public static final int os_make_up_fill = 2131953229;

  @StringRes
  public static final int os_mark = 2131953230;

  @StringRes
  public static final int os_meeting = 2131953231;

  @StringRes
  public static final int os_menu = 2131953232;

  @StringRes
  public static final int os_month = 2131953233;

  @StringRes
  public static final int os_month_fill = 2131953234;

  @StringRes
  public static final int os_moon = 2131953235;

  @StringRes
  public static final int os_moon_fill = 2131953236;

  @StringRes
  public static final int os_more = 2131953237;

  @StringRes
  public static final int os_mosquito_fill = 2131953238;

  @StringRes
  public static final int os_mosquitoes = 2131953239;

  @StringRes
  public static final int os_mouse = 2131953240;

  @StringRes
  public static final int os_mouse_fill = 2131953241;

  @StringRes
  public static final int os_move = 2131953242;

  @StringRes
  public static final int os_multiple_choice = 2131953243;

  @StringRes
  public static final int os_multiple_choice_fill = 2131953244;

  @StringRes
  public static final int os_music = 2131953245;

  @StringRes
  public static final int os_music_fill = 2131953246;

  @StringRes
  public static final int os_mute = 2131953247;

  @StringRes
  public static final int os_mute_fill = 2131953248;

  @StringRes
  public static final int os_network = 2131953249;

  @StringRes
  public static final int os_noise_reduction_disable = 2131953250;

  @StringRes
  public static final int os_notes = 2131953251;

  @StringRes
  public static final int os_notes_fill = 2131953252;

  @StringRes
  public static final int os_old_files = 2131953253;

  @StringRes
  public static final int os_old_files_fill = 2131953254;

  @StringRes
  public static final int os_other = 2131953255;

  @StringRes
  public static final int os_other_fill = 2131953256;

  @StringRes
  public static final int os_outdoor = 2131953257;

  @StringRes
  public static final int os_outdoor2 = 2131953258;

  @StringRes
  public static final int os_pad = 2131953259;

  @StringRes
  public static final int os_pad_fill = 2131953260;

  @StringRes
  public static final int os_pause = 2131953261;

  @StringRes
  public static final int os_pause_circle = 2131953262;

  @StringRes
  public static final int os_pause_fill = 2131953263;

  @StringRes
  public static final int os_pause_fill1 = 2131953264;

  @StringRes
  public static final int os_phone = 2131953265;

  @StringRes
  public static final int os_phone_close = 2131953266;

  @StringRes
  public static final int os_phone_fill = 2131953267;

  @StringRes
  public static final int os_photo = 2131953268;

  @StringRes
  public static final int os_photo_fill = 2131953269;

  @StringRes
  public static final int os_play = 2131953270;

  @StringRes
  public static final int os_play_circle = 2131953271;

  @StringRes
  public static final int os_play_circle_fill = 2131953272;

  @StringRes
  public static final int os_play_fill = 2131953273;

  @StringRes
  public static final int os_position = 2131953274;

  @StringRes
  public static final int os_position_fill = 2131953275;

  /**
   * os_preference_dialog_negative_string = 2131953276 (1660) sorts just before
   * os_preference_dialog_positive_string (1661).
   */
  @StringRes
  public static final int os_preference_dialog_negative_string = 2131953276;

  @StringRes
  public static final int os_preference_dialog_positive_string = 2131953277;

  @StringRes
  public static final int os_prohibit = 2131953278;

  @StringRes
  public static final int os_prohibit_fill = 2131953279;

  @StringRes
  public static final int os_prompt = 2131953280;

  @StringRes
  public static final int os_prompt_fill = 2131953281;

  @StringRes
  public static final int os_put_on_clothes = 2131953282;

  @StringRes
  public static final int os_question = 2131953283;

  @StringRes
  public static final int os_question_fill = 2131953284;

  @StringRes
  public static final int os_recent = 2131953285;

  @StringRes
  public static final int os_recent_fill = 2131953286;

  @StringRes
  public static final int os_recording = 2131953287;

  @StringRes
  public static final int os_recording_fill = 2131953288;

  @StringRes
  public static final int os_ride = 2131953289;

  @StringRes
  public static final int os_right_list_fill = 2131953290;

  @StringRes
  public static final int os_ring = 2131953291;

  @StringRes
  public static final int os_ring_fill = 2131953292;

  @StringRes
  public static final int os_ring_off = 2131953293;

  @StringRes
  public static final int os_ring_off_fill = 2131953294;

  @StringRes
  public static final int os_road = 2131953295;

  @StringRes
  public static final int os_road_fill = 2131953296;

  @StringRes
  public static final int os_rollback = 2131953297;

  @StringRes
  public static final int os_save = 2131953298;

  @StringRes
  public static final int os_save_fill = 2131953299;

  @StringRes
  public static final int os_screen_rotation = 2131953300;

  @StringRes
  public static final int os_screen_rotation2 = 2131953301;

  @StringRes
  public static final int os_screenshot = 2131953302;

  @StringRes
  public static final int os_search = 2131953303;

  @StringRes
  public static final int os_search_network = 2131953304;

  @StringRes
  public static final int os_settings = 2131953305;

  @StringRes
  public static final int os_settings_fill = 2131953306;

  @StringRes
  public static final int os_share = 2131953307;

  @StringRes
  public static final int os_share_fill = 2131953308;

  @StringRes
  public static final int os_shrink = 2131953309;

  @StringRes
  public static final int os_shuffle = 2131953310;

  @StringRes
  public static final int os_sidebar = 2131953311;

  @StringRes
  public static final int os_single_loop = 2131953312;

  @StringRes
  public static final int os_small_window = 2131953313;

  @StringRes
  public static final int os_small_window1 = 2131953314;

  @StringRes
  public static final int os_small_window_fill = 2131953315;

  @StringRes
  public static final int os_sort = 2131953316;

  @StringRes
  public static final int os_sound_wave1 = 2131953317;

  @StringRes
  public static final int os_sound_wave2 = 2131953318;

  @StringRes
  public static final int os_split_screen1 = 2131953319;

  @StringRes
  public static final int os_split_screen2 = 2131953320;

  @StringRes
  public static final int os_split_screen_fill = 2131953321;

  @StringRes
  public static final int os_sports_fill = 2131953322;

  @StringRes
  public static final int os_status_bar_Disable = 2131953323;

  @StringRes
  public static final int os_stretch = 2131953324;

  /**
   * os_string_fold_dialog_title_verify = 2131953325, entry 1709.
   */
  @StringRes
  public static final int os_string_fold_dialog_title_verify = 2131953325;

  @StringRes
  public static final int os_string_talkback_untagged = 2131953326;

  @StringRes
  public static final int os_subtitle_search = 2131953327;

  @StringRes
  public static final int os_sun_protection = 2131953328;

  @StringRes
  public static final int os_sun_protection_fill = 2131953329;

  @StringRes
  public static final int os_sunrise_and_sunset = 2131953330;

  @StringRes
  public static final int os_temperature = 2131953331;

  @StringRes
  public static final int os_text = 2131953332;

  @StringRes
  public static final int os_text_document = 2131953333;

  @StringRes
  public static final int os_text_document_fill = 2131953334;

  @StringRes
  public static final int os_text_replacement = 2131953335;

  @StringRes
  public static final int os_text_style = 2131953336;

  @StringRes
  public static final int os_theme = 2131953337;

  @StringRes
  public static final int os_theme_fill = 2131953338;

  @StringRes
  public static final int os_timer = 2131953339;

  @StringRes
  public static final int os_timer_fill = 2131953340;

  @StringRes
  public static final int os_to_down = 2131953341;

  @StringRes
  public static final int os_to_down_fill = 2131953342;

  @StringRes
  public static final int os_to_top = 2131953343;

  @StringRes
  public static final int os_to_top_fill = 2131953344;

  @StringRes
  public static final int os_toggle = 2131953345;

  @StringRes
  public static final int os_tool = 2131953346;

  @StringRes
  public static final int os_tool_fill = 2131953347;

  @StringRes
  public static final int os_transfer_station = 2131953348;

  @StringRes
  public static final int os_travel = 2131953349;

  @StringRes
  public static final int os_travel2 = 2131953350;

  @StringRes
  public static final int os_travel_fill = 2131953351;

  @StringRes
  public static final int os_tv_cast_screen = 2131953352;

  @StringRes
  public static final int os_upload = 2131953353;

  @StringRes
  public static final int os_video = 2131953354;

  @StringRes
  public static final int os_video_fill = 2131953355;

  @StringRes
  public static final int os_visible = 2131953356;

  @StringRes
  public static final int os_visible_fill = 2131953357;

  /**
   * os_volume1 = 2131953358 (1742); its _fill, os_volume2 and os_volume2_fill follow at 1743, 1744
   * and 1745.
   */
  @StringRes
  public static final int os_volume1 = 2131953358;

  @StringRes
  public static final int os_volume1_fill = 2131953359;

  @StringRes
  public static final int os_volume2 = 2131953360;

  @StringRes
  public static final int os_volume2_fill = 2131953361;

  @StringRes
  public static final int os_volume_off = 2131953362;

  @StringRes
  public static final int os_volume_off_fill = 2131953363;

  @StringRes
  public static final int os_watch_reminder_fill = 2131953364;

  @StringRes
  public static final int os_water_Clock_fill = 2131953365;

  @StringRes
  public static final int os_week = 2131953366;

  @StringRes
  public static final int os_week_fill = 2131953367;

  @StringRes
  public static final int os_wind = 2131953368;

  @StringRes
  public static final int os_wireless_network = 2131953369;

  @StringRes
  public static final int os_work = 2131953370;

  @StringRes
  public static final int os_work_out = 2131953371;

  /**
   * os_world_clock_fill = 2131953372 = 0x7F1306DC, entry 1756, the last os_ field.
   */
  @StringRes
  public static final int os_world_clock_fill = 2131953372;

  /**
   * password_toggle_content_description = 2131953374 = 0x7F1306DE, entry 1758, two past
   * os_world_clock_fill.
   */
  @StringRes
  public static final int password_toggle_content_description = 2131953374;

  /**
   * The path_ fields run from path_arrow0 (2131953375, entry 1759) to path_point2 (1768); digit
   * suffixes sort as characters, 0 < 1 < 2.
   */
  @StringRes
  public static final int path_arrow0 = 2131953375;

  @StringRes
  public static final int path_arrow1 = 2131953376;

  @StringRes
  public static final int path_arrow2 = 2131953377;

  @StringRes
  public static final int path_password_eye = 2131953378;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131953379;

  @StringRes
  public static final int path_password_eye_mask_visible = 2131953380;

  @StringRes
  public static final int path_password_strike_through = 2131953381;

  @StringRes
  public static final int path_point0 = 2131953382;

  @StringRes
  public static final int path_point1 = 2131953383;

  @StringRes
  public static final int path_point2 = 2131953384;

  /**
   * pm = 2131953386, entry 1770, two past path_point2.
   */
  @StringRes
  public static final int pm = 2131953386;

  @StringRes
  public static final int preference_copied = 2131953387;

  /**
   * reload = 2131953391, entry 1775, four past preference_copied (1771).
   */
  @StringRes
  public static final int reload = 2131953391;

  @StringRes
  public static final int round_conner = 2131953392;

  @StringRes
  public static final int sd_card_not = 2131953393;

  /**
   * sdk_config_agreement_url = 2131953394, entry 1778. Like every field here it holds only an id,
   * and the text behind it is read through getString.
   */
  @StringRes
  public static final int sdk_config_agreement_url = 2131953394;

  @StringRes
  public static final int sdk_config_brand_id = 2131953395;

  @StringRes
  public static final int sdk_config_privacy_url = 2131953396;

  @StringRes
  public static final int sdk_orientation_support_mode = 2131953397;

  @StringRes
  public static final int sdk_text_actionbar = 2131953398;

  @StringRes
  public static final int sdk_text_agree = 2131953399;

  @StringRes
  public static final int sdk_text_auth_tips = 2131953400;

  @StringRes
  public static final int sdk_text_bind = 2131953401;

  @StringRes
  public static final int sdk_text_bind_phone = 2131953402;

  @StringRes
  public static final int sdk_text_declare = 2131953403;

  @StringRes
  public static final int sdk_text_login = 2131953404;

  @StringRes
  public static final int sdk_text_reject = 2131953405;

  @StringRes
  public static final int search_menu_title = 2131953406;

  @StringRes
  public static final int searchbar_scrolling_view_behavior = 2131953407;

  @StringRes
  public static final int searchview_clear_text_content_description = 2131953408;

  @StringRes
  public static final int searchview_navigation_content_description = 2131953409;

  /**
   * sep = 2131953410, entry 1794.
   */
  @StringRes
  public static final int sep = 2131953410;

  @StringRes
  public static final int side_sheet_accessibility_pane_title = 2131953411;

  /**
   * side_sheet_behavior = 2131953412 = 0x7F130704, entry 1796. The next field,
   * status_bar_notification_info_overflow, is entry 2100.
   */
  @StringRes
  public static final int side_sheet_behavior = 2131953412;

  /**
   * status_bar_notification_info_overflow = 2131953716 = 0x7F130834, entry 2100, a jump of 304
   * from side_sheet_behavior.
   */
  @StringRes
  public static final int status_bar_notification_info_overflow = 2131953716;

  @StringRes
  public static final int summary_collapsed_preference_list = 2131953717;

  /**
   * top_conner = 2131953718, entry 2102.
   */
  @StringRes
  public static final int top_conner = 2131953718;

  /**
   * tray__authority = 2131953721, entry 2105, three past top_conner.
   */
  @StringRes
  public static final int tray__authority = 2131953721;

  /**
   * The eight ucrop_ fields are consecutive, 2131953723 to 2131953730 (entries 2107 to 2114).
   */
  @StringRes
  public static final int ucrop_crop = 2131953723;

  @StringRes
  public static final int ucrop_error_input_data_is_absent = 2131953724;

  @StringRes
  public static final int ucrop_label_edit_photo = 2131953725;

  @StringRes
  public static final int ucrop_label_original = 2131953726;

  @StringRes
  public static final int ucrop_menu_crop = 2131953727;

  @StringRes
  public static final int ucrop_mutate_exception_hint = 2131953728;

  @StringRes
  public static final int ucrop_rotate = 2131953729;

  @StringRes
  public static final int ucrop_scale = 2131953730;

  /**
   * v7_preference_off = 2131953731 (2115) and v7_preference_on (2116) sort before the widgetlib_
   * fields because 'v' precedes 'w'.
   */
  @StringRes
  public static final int v7_preference_off = 2131953731;

  @StringRes
  public static final int v7_preference_on = 2131953732;

  /**
   * By value the widgetlib_ entries run fifth_week (2117), first_week (2118), the four format_
   * fields (2119 to 2122), fourth_week (2123), history_data (2124), second_week (2125), third_week
   * (2126). Iterating them in value order does not give the order their names suggest.
   */
  @StringRes
  public static final int widgetlib_fifth_week = 2131953733;

  @StringRes
  public static final int widgetlib_first_week = 2131953734;

  @StringRes
  public static final int widgetlib_format_month = 2131953735;

  @StringRes
  public static final int widgetlib_format_month_dot_day = 2131953736;

  @StringRes
  public static final int widgetlib_format_year = 2131953737;

  @StringRes
  public static final int widgetlib_format_year_month = 2131953738;

  @StringRes
  public static final int widgetlib_fourth_week = 2131953739;

  @StringRes
  public static final int widgetlib_history_data = 2131953740;

  @StringRes
  public static final int widgetlib_second_week = 2131953741;

  @StringRes
  public static final int widgetlib_third_week = 2131953742;

  /**
   * xn_accept = 2131953744 = 0x7F130850, entry 2128, two past widgetlib_third_week.
   */
  @StringRes
  public static final int xn_accept = 2131953744;

  @StringRes
  public static final int xn_account_hint = 2131953745;

  @StringRes
  public static final int xn_account_icon = 2131953746;

  @StringRes
  public static final int xn_account_id = 2131953747;

  @StringRes
  public static final int xn_account_id_digits = 2131953748;

  /**
   * xn_account_id_format_list_1 to _5 are consecutive, 2131953749 to 2131953753 (entries 2133 to
   * 2137), but code must still name each field rather than add an offset to the first.
   */
  @StringRes
  public static final int xn_account_id_format_list_1 = 2131953749;

  @StringRes
  public static final int xn_account_id_format_list_2 = 2131953750;

  @StringRes
  public static final int xn_account_id_format_list_3 = 2131953751;

  @StringRes
  public static final int xn_account_id_format_list_4 = 2131953752;

  @StringRes
  public static final int xn_account_id_format_list_5 = 2131953753;

  @StringRes
  public static final int xn_account_id_format_note = 2131953754;

  @StringRes
  public static final int xn_account_id_hint = 2131953755;

  @StringRes
  public static final int xn_account_log = 2131953756;

  @StringRes
  public static final int xn_account_log_des = 2131953757;

  @StringRes
  public static final int xn_account_login = 2131953758;

  @StringRes
  public static final int xn_account_logoff = 2131953759;

  @StringRes
  public static final int xn_account_logout = 2131953760;

  /**
   * xn_account_logout_hint_1 to _4 are 2131953761 to 2131953764 (entries 2145 to 2148).
   */
  @StringRes
  public static final int xn_account_logout_hint_1 = 2131953761;

  @StringRes
  public static final int xn_account_logout_hint_2 = 2131953762;

  @StringRes
  public static final int xn_account_logout_hint_3 = 2131953763;

  @StringRes
  public static final int xn_account_logout_hint_4 = 2131953764;

  @StringRes
  public static final int xn_account_logout_warning = 2131953765;

  @StringRes
  public static final int xn_account_no_log = 2131953766;

  @StringRes
  public static final int xn_account_note_1 = 2131953767;

  @StringRes
  public static final int xn_account_pwd_error = 2131953768;

  @StringRes
  public static final int xn_account_type = 2131953769;

  @StringRes
  public static final int xn_account_update_tips = 2131953770;

  @StringRes
  public static final int xn_add_label = 2131953771;

  @StringRes
  public static final int xn_add_to_account = 2131953772;

  @StringRes
  public static final int xn_address = 2131953773;

  @StringRes
  public static final int xn_address_add = 2131953774;

  @StringRes
  public static final int xn_address_copy = 2131953775;

  @StringRes
  public static final int xn_address_default = 2131953776;

  @StringRes
  public static final int xn_address_default_set = 2131953777;

  @StringRes
  public static final int xn_address_delete = 2131953778;

  @StringRes
  public static final int xn_address_detail = 2131953779;

  @StringRes
  public static final int xn_address_edit = 2131953780;

  @StringRes
  public static final int xn_address_empty_note = 2131953781;

  @StringRes
  public static final int xn_address_max = 2131953782;

  @StringRes
  public static final int xn_address_num = 2131953783;

  @StringRes
  public static final int xn_agreement_privacy = 2131953784;

  @StringRes
  public static final int xn_and = 2131953785;

  @StringRes
  public static final int xn_app_introduce = 2131953786;

  @StringRes
  public static final int xn_app_name = 2131953787;

  @StringRes
  public static final int xn_app_not_available = 2131953788;

  @StringRes
  public static final int xn_app_restored = 2131953789;

  @StringRes
  public static final int xn_asset_hint = 2131953790;

  @StringRes
  public static final int xn_authorization_note = 2131953791;

  @StringRes
  public static final int xn_avatar_default = 2131953792;

  @StringRes
  public static final int xn_avatar_virtual = 2131953793;

  @StringRes
  public static final int xn_avatar_virtual_empty = 2131953794;

  @StringRes
  public static final int xn_avatar_virtual_more = 2131953795;

  @StringRes
  public static final int xn_back = 2131953796;

  @StringRes
  public static final int xn_banner_open = 2131953797;

  @StringRes
  public static final int xn_banner_open_fingerprint = 2131953798;

  @StringRes
  public static final int xn_behavior_click = 2131953799;

  @StringRes
  public static final int xn_behavior_click_o = 2131953800;

  @StringRes
  public static final int xn_behavior_drag = 2131953801;

  @StringRes
  public static final int xn_behavior_fail = 2131953802;

  @StringRes
  public static final int xn_behavior_fail_x = 2131953803;

  @StringRes
  public static final int xn_behavior_over_limit = 2131953804;

  @StringRes
  public static final int xn_behavior_success = 2131953805;

  @StringRes
  public static final int xn_behavior_title = 2131953806;

  @StringRes
  public static final int xn_bind_contact_tips = 2131953807;

  @StringRes
  public static final int xn_bind_email = 2131953808;

  @StringRes
  public static final int xn_bind_email_new = 2131953809;

  @StringRes
  public static final int xn_bind_phone = 2131953810;

  @StringRes
  public static final int xn_bind_safe_info = 2131953811;

  @StringRes
  public static final int xn_bind_safe_info_hint = 2131953812;

  @StringRes
  public static final int xn_bind_third = 2131953813;

  @StringRes
  public static final int xn_bind_tips = 2131953814;

  @StringRes
  public static final int xn_binding_authorization = 2131953815;

  @StringRes
  public static final int xn_binding_for = 2131953816;

  @StringRes
  public static final int xn_binding_third_tips = 2131953817;

  @StringRes
  public static final int xn_binding_to_account = 2131953818;

  @StringRes
  public static final int xn_birthday = 2131953819;

  @StringRes
  public static final int xn_birthday_error = 2131953820;

  @StringRes
  public static final int xn_boot_success = 2131953821;

  @StringRes
  public static final int xn_boot_success_no_cloud_tips = 2131953822;

  @StringRes
  public static final int xn_boot_success_tips = 2131953823;

  @StringRes
  public static final int xn_bound = 2131953824;

  @StringRes
  public static final int xn_bound_note = 2131953825;

  @StringRes
  public static final int xn_bound_to = 2131953826;

  @StringRes
  public static final int xn_brand = 2131953827;

  @StringRes
  public static final int xn_browser_unavailable = 2131953828;

  /**
   * xn_cancel = 2131953829, entry 2213.
   */
  @StringRes
  public static final int xn_cancel = 2131953829;

  @StringRes
  public static final int xn_cannot_bind = 2131953830;

  @StringRes
  public static final int xn_cannot_bind_note = 2131953831;

  @StringRes
  public static final int xn_cannot_modify = 2131953832;

  @StringRes
  public static final int xn_captcha_error = 2131953833;

  @StringRes
  public static final int xn_carlcare_apk_path = 2131953834;

  @StringRes
  public static final int xn_change = 2131953835;

  @StringRes
  public static final int xn_change_avatar = 2131953836;

  @StringRes
  public static final int xn_change_avatar_list_1 = 2131953837;

  @StringRes
  public static final int xn_change_avatar_list_2 = 2131953838;

  @StringRes
  public static final int xn_check_account_assets = 2131953839;

  @StringRes
  public static final int xn_china = 2131953840;

  @StringRes
  public static final int xn_clear_all = 2131953841;

  @StringRes
  public static final int xn_clear_data_find_title = 2131953842;

  @StringRes
  public static final int xn_clear_note = 2131953843;

  @StringRes
  public static final int xn_clear_title = 2131953844;

  @StringRes
  public static final int xn_close_find_hint = 2131953845;

  @StringRes
  public static final int xn_close_finger_title = 2131953846;

  @StringRes
  public static final int xn_cloud_clear_key = 2131953847;

  @StringRes
  public static final int xn_cloud_open = 2131953848;

  @StringRes
  public static final int xn_cloud_server_des = 2131953849;

  @StringRes
  public static final int xn_cloud_server_open = 2131953850;

  @StringRes
  public static final int xn_cloud_space_des = 2131953851;

  /**
   * xn_cloud_space_gb = 2131953852 (2236) comes before xn_cloud_space_mb (2237) because 'g'
   * precedes 'm'.
   */
  @StringRes
  public static final int xn_cloud_space_gb = 2131953852;

  @StringRes
  public static final int xn_cloud_space_mb = 2131953853;

  @StringRes
  public static final int xn_cloudservice = 2131953854;

  @StringRes
  public static final int xn_cloudservice_desc = 2131953855;

  @StringRes
  public static final int xn_code_error = 2131953856;

  @StringRes
  public static final int xn_code_hint = 2131953857;

  @StringRes
  public static final int xn_complete = 2131953858;

  @StringRes
  public static final int xn_confirm = 2131953859;

  @StringRes
  public static final int xn_confirm_des = 2131953860;

  @StringRes
  public static final int xn_contact = 2131953861;

  @StringRes
  public static final int xn_contact_email = 2131953862;

  @StringRes
  public static final int xn_contact_full_name = 2131953863;

  @StringRes
  public static final int xn_contact_phone = 2131953864;

  @StringRes
  public static final int xn_continue = 2131953865;

  @StringRes
  public static final int xn_country_hint = 2131953866;

  @StringRes
  public static final int xn_country_region_hint = 2131953867;

  @StringRes
  public static final int xn_delete = 2131953868;

  @StringRes
  public static final int xn_delete_data = 2131953869;

  @StringRes
  public static final int xn_delete_wallet_tips = 2131953870;

  @StringRes
  public static final int xn_delete_wallet_title = 2131953871;

  @StringRes
  public static final int xn_device_info_active = 2131953872;

  @StringRes
  public static final int xn_device_info_android = 2131953873;

  @StringRes
  public static final int xn_device_info_imei = 2131953874;

  @StringRes
  public static final int xn_device_info_remove = 2131953875;

  @StringRes
  public static final int xn_device_info_sn = 2131953876;

  @StringRes
  public static final int xn_device_info_unknown = 2131953877;

  @StringRes
  public static final int xn_device_info_version = 2131953878;

  @StringRes
  public static final int xn_dialog_set_pwd = 2131953879;

  @StringRes
  public static final int xn_district = 2131953880;

  @StringRes
  public static final int xn_don = 2131953881;

  @StringRes
  public static final int xn_edit_address_list_1 = 2131953882;

  @StringRes
  public static final int xn_edit_address_list_2 = 2131953883;

  @StringRes
  public static final int xn_email = 2131953884;

  @StringRes
  public static final int xn_email_digits = 2131953885;

  @StringRes
  public static final int xn_email_middle = 2131953886;

  @StringRes
  public static final int xn_email_not_bound = 2131953887;

  @StringRes
  public static final int xn_email_not_bound_msg = 2131953888;

  @StringRes
  public static final int xn_email_not_exist = 2131953889;

  @StringRes
  public static final int xn_email_phone_hint = 2131953890;

  @StringRes
  public static final int xn_emergency_contact = 2131953891;

  @StringRes
  public static final int xn_enabled = 2131953892;

  @StringRes
  public static final int xn_enter_now = 2131953893;

  @StringRes
  public static final int xn_enter_user_center = 2131953894;

  @StringRes
  public static final int xn_facebook_title = 2131953895;

  @StringRes
  public static final int xn_faq = 2131953896;

  @StringRes
  public static final int xn_female = 2131953897;

  @StringRes
  public static final int xn_fill_signature = 2131953898;

  @StringRes
  public static final int xn_find_close_btn = 2131953899;

  @StringRes
  public static final int xn_find_des = 2131953900;

  @StringRes
  public static final int xn_find_pwd_success = 2131953901;

  @StringRes
  public static final int xn_find_status_off = 2131953902;

  @StringRes
  public static final int xn_find_status_on = 2131953903;

  @StringRes
  public static final int xn_find_summary = 2131953904;

  @StringRes
  public static final int xn_find_title = 2131953905;

  @StringRes
  public static final int xn_finddevice = 2131953906;

  @StringRes
  public static final int xn_finddevice_desc = 2131953907;

  @StringRes
  public static final int xn_finger_verify_title = 2131953908;

  @StringRes
  public static final int xn_forget_pwd = 2131953909;

  @StringRes
  public static final int xn_forget_pwd_title = 2131953910;

  @StringRes
  public static final int xn_frequent_count = 2131953911;

  @StringRes
  public static final int xn_frequent_operation = 2131953912;

  @StringRes
  public static final int xn_frequent_operation_note = 2131953913;

  @StringRes
  public static final int xn_frequent_operation_pwd = 2131953914;

  @StringRes
  public static final int xn_frozen_tips = 2131953915;

  @StringRes
  public static final int xn_full_name = 2131953916;

  @StringRes
  public static final int xn_full_name_empty = 2131953917;

  @StringRes
  public static final int xn_gender = 2131953918;

  @StringRes
  public static final int xn_get_code = 2131953919;

  @StringRes
  public static final int xn_give_up = 2131953920;

  @StringRes
  public static final int xn_give_up_edit = 2131953921;

  @StringRes
  public static final int xn_go_logout = 2131953922;

  @StringRes
  public static final int xn_go_setting = 2131953923;

  @StringRes
  public static final int xn_google_login = 2131953924;

  @StringRes
  public static final int xn_google_title = 2131953925;

  @StringRes
  public static final int xn_got_it = 2131953926;

  @StringRes
  public static final int xn_graphic_code_hint = 2131953927;

  @StringRes
  public static final int xn_handle = 2131953928;

  @StringRes
  public static final int xn_harassment_number = 2131953929;

  @StringRes
  public static final int xn_help_and_private = 2131953930;

  @StringRes
  public static final int xn_help_center = 2131953931;

  @StringRes
  public static final int xn_infinix_server = 2131953932;

  @StringRes
  public static final int xn_info_improve = 2131953933;

  @StringRes
  public static final int xn_invisible_icon = 2131953934;

  @StringRes
  public static final int xn_itel_server = 2131953935;

  @StringRes
  public static final int xn_label = 2131953936;

  /**
   * xn_label_list_1 to _4 are 2131953937 to 2131953940 (entries 2321 to 2324), directly after
   * xn_label (2320).
   */
  @StringRes
  public static final int xn_label_list_1 = 2131953937;

  @StringRes
  public static final int xn_label_list_2 = 2131953938;

  @StringRes
  public static final int xn_label_list_3 = 2131953939;

  @StringRes
  public static final int xn_label_list_4 = 2131953940;

  @StringRes
  public static final int xn_language = 2131953941;

  @StringRes
  public static final int xn_later = 2131953942;

  @StringRes
  public static final int xn_later_login = 2131953943;

  @StringRes
  public static final int xn_limit_day = 2131953944;

  @StringRes
  public static final int xn_limit_month = 2131953945;

  @StringRes
  public static final int xn_line_app_title = 2131953946;

  @StringRes
  public static final int xn_link_account_msg = 2131953947;

  @StringRes
  public static final int xn_link_copy = 2131953948;

  @StringRes
  public static final int xn_loading = 2131953949;

  @StringRes
  public static final int xn_loading_login = 2131953950;

  @StringRes
  public static final int xn_loading_verify_account = 2131953951;

  @StringRes
  public static final int xn_lock_icon = 2131953952;

  @StringRes
  public static final int xn_logged_device = 2131953953;

  @StringRes
  public static final int xn_login = 2131953954;

  @StringRes
  public static final int xn_login_access = 2131953955;

  @StringRes
  public static final int xn_login_again = 2131953956;

  @StringRes
  public static final int xn_login_again_by_code = 2131953957;

  @StringRes
  public static final int xn_login_again_by_pwd = 2131953958;

  @StringRes
  public static final int xn_login_agreement_agree = 2131953959;

  @StringRes
  public static final int xn_login_agreement_disagree = 2131953960;

  @StringRes
  public static final int xn_login_agreement_msg = 2131953961;

  @StringRes
  public static final int xn_login_app = 2131953962;

  @StringRes
  public static final int xn_login_by_code = 2131953963;

  @StringRes
  public static final int xn_login_by_pwd = 2131953964;

  @StringRes
  public static final int xn_login_expired_title = 2131953965;

  @StringRes
  public static final int xn_login_help = 2131953966;

  @StringRes
  public static final int xn_login_manage = 2131953967;

  @StringRes
  public static final int xn_login_note = 2131953968;

  @StringRes
  public static final int xn_login_note_1 = 2131953969;

  @StringRes
  public static final int xn_login_note_title = 2131953970;

  @StringRes
  public static final int xn_login_or_register = 2131953971;

  @StringRes
  public static final int xn_login_success = 2131953972;

  @StringRes
  public static final int xn_login_tip = 2131953973;

  @StringRes
  public static final int xn_login_to = 2131953974;

  @StringRes
  public static final int xn_logoff = 2131953975;

  @StringRes
  public static final int xn_logoff_notify = 2131953976;

  @StringRes
  public static final int xn_logoff_now = 2131953977;

  @StringRes
  public static final int xn_logoff_tips = 2131953978;

  @StringRes
  public static final int xn_logoff_tips_register = 2131953979;

  @StringRes
  public static final int xn_logout = 2131953980;

  @StringRes
  public static final int xn_logout_account = 2131953981;

  @StringRes
  public static final int xn_logout_completed = 2131953982;

  @StringRes
  public static final int xn_logout_completed_hint = 2131953983;

  @StringRes
  public static final int xn_logout_hint = 2131953984;

  @StringRes
  public static final int xn_logout_new = 2131953985;

  @StringRes
  public static final int xn_logout_next = 2131953986;

  @StringRes
  public static final int xn_logout_now = 2131953987;

  @StringRes
  public static final int xn_logout_pwd_note = 2131953988;

  @StringRes
  public static final int xn_logout_tips = 2131953989;

  @StringRes
  public static final int xn_logout_tips_login = 2131953990;

  @StringRes
  public static final int xn_mail_icon = 2131953991;

  @StringRes
  public static final int xn_man = 2131953992;

  @StringRes
  public static final int xn_manager_account = 2131953993;

  @StringRes
  public static final int xn_manager_account_info = 2131953994;

  @StringRes
  public static final int xn_merge_title = 2131953995;

  @StringRes
  public static final int xn_merge_title_1 = 2131953996;

  @StringRes
  public static final int xn_merge_title_2 = 2131953997;

  @StringRes
  public static final int xn_midpoint = 2131953998;

  @StringRes
  public static final int xn_modify_account_id = 2131953999;

  @StringRes
  public static final int xn_modify_full_name = 2131954000;

  @StringRes
  public static final int xn_modify_id_note = 2131954001;

  @StringRes
  public static final int xn_modify_nickname = 2131954002;

  @StringRes
  public static final int xn_modify_nickname_error_msg = 2131954003;

  @StringRes
  public static final int xn_modify_nickname_tip = 2131954004;

  @StringRes
  public static final int xn_modify_user_id = 2131954005;

  @StringRes
  public static final int xn_modify_user_id_tip1 = 2131954006;

  @StringRes
  public static final int xn_modify_user_id_tip2 = 2131954007;

  @StringRes
  public static final int xn_modify_user_id_tip3 = 2131954008;

  @StringRes
  public static final int xn_modify_user_id_tip4 = 2131954009;

  @StringRes
  public static final int xn_my_address = 2131954010;

  @StringRes
  public static final int xn_my_device = 2131954011;

  @StringRes
  public static final int xn_need_open = 2131954012;

  @StringRes
  public static final int xn_net_unavailable = 2131954013;

  @StringRes
  public static final int xn_new_pwd = 2131954014;

  @StringRes
  public static final int xn_next = 2131954015;

  @StringRes
  public static final int xn_nickname_empty = 2131954016;

  @StringRes
  public static final int xn_nickname_label = 2131954017;

  @StringRes
  public static final int xn_no_net = 2131954018;

  @StringRes
  public static final int xn_no_result = 2131954019;

  @StringRes
  public static final int xn_no_wifi = 2131954020;

  @StringRes
  public static final int xn_not_exist = 2131954021;

  @StringRes
  public static final int xn_not_exist_prefix = 2131954022;

  @StringRes
  public static final int xn_not_exist_suffix = 2131954023;

  @StringRes
  public static final int xn_not_filled_in = 2131954024;

  @StringRes
  public static final int xn_not_login_now = 2131954025;

  @StringRes
  public static final int xn_not_logout_now = 2131954026;

  @StringRes
  public static final int xn_not_open = 2131954027;

  @StringRes
  public static final int xn_not_select_tips = 2131954028;

  @StringRes
  public static final int xn_not_set_finger = 2131954029;

  @StringRes
  public static final int xn_not_set_pwd = 2131954030;

  @StringRes
  public static final int xn_num_c_digits = 2131954031;

  @StringRes
  public static final int xn_num_digits = 2131954032;

  @StringRes
  public static final int xn_off = 2131954033;

  @StringRes
  public static final int xn_old_account_note = 2131954034;

  @StringRes
  public static final int xn_old_password = 2131954035;

  @StringRes
  public static final int xn_oobe_forget_password_tips = 2131954036;

  @StringRes
  public static final int xn_open = 2131954037;

  @StringRes
  public static final int xn_open_cloud_pwd_tips = 2131954038;

  @StringRes
  public static final int xn_operate_frequent = 2131954039;

  @StringRes
  public static final int xn_operating_address = 2131954040;

  @StringRes
  public static final int xn_other_login_way = 2131954041;

  @StringRes
  public static final int xn_party_login = 2131954042;

  @StringRes
  public static final int xn_password_verify = 2131954043;

  @StringRes
  public static final int xn_perfect_info = 2131954044;

  @StringRes
  public static final int xn_person_info = 2131954045;

  @StringRes
  public static final int xn_phone = 2131954046;

  @StringRes
  public static final int xn_phone_empty = 2131954047;

  @StringRes
  public static final int xn_phone_middle = 2131954048;

  @StringRes
  public static final int xn_phone_not_bound = 2131954049;

  @StringRes
  public static final int xn_phone_not_bound_msg = 2131954050;

  @StringRes
  public static final int xn_phone_not_exist = 2131954051;

  @StringRes
  public static final int xn_phone_num = 2131954052;

  @StringRes
  public static final int xn_please_select = 2131954053;

  @StringRes
  public static final int xn_postcode = 2131954054;

  @StringRes
  public static final int xn_privacy_center = 2131954055;

  @StringRes
  public static final int xn_privacy_help = 2131954056;

  @StringRes
  public static final int xn_privacy_no_net = 2131954057;

  @StringRes
  public static final int xn_privacy_notify_msg = 2131954058;

  @StringRes
  public static final int xn_privacy_notify_title = 2131954059;

  @StringRes
  public static final int xn_privacy_policy = 2131954060;

  @StringRes
  public static final int xn_privacy_update_detail = 2131954061;

  @StringRes
  public static final int xn_privacy_update_tips = 2131954062;

  @StringRes
  public static final int xn_privacy_update_title = 2131954063;

  @StringRes
  public static final int xn_privacy_version = 2131954064;

  @StringRes
  public static final int xn_province = 2131954065;

  @StringRes
  public static final int xn_pwd = 2131954066;

  @StringRes
  public static final int xn_pwd_change = 2131954067;

  @StringRes
  public static final int xn_pwd_confirm = 2131954068;

  @StringRes
  public static final int xn_pwd_digits = 2131954069;

  @StringRes
  public static final int xn_pwd_error = 2131954070;

  @StringRes
  public static final int xn_pwd_format = 2131954071;

  /**
   * xn_pwd_format_list_1 to _3 are 2131954072 to 2131954074 (entries 2456 to 2458), following
   * xn_pwd_format (2455).
   */
  @StringRes
  public static final int xn_pwd_format_list_1 = 2131954072;

  @StringRes
  public static final int xn_pwd_format_list_2 = 2131954073;

  @StringRes
  public static final int xn_pwd_format_list_3 = 2131954074;

  @StringRes
  public static final int xn_pwd_limit = 2131954075;

  @StringRes
  public static final int xn_pwd_manage = 2131954076;

  @StringRes
  public static final int xn_pwd_not_same = 2131954077;

  @StringRes
  public static final int xn_pwd_too_weak = 2131954078;

  @StringRes
  public static final int xn_qrcode_cancel = 2131954079;

  @StringRes
  public static final int xn_qrcode_cancel_x = 2131954080;

  @StringRes
  public static final int xn_qrcode_code_scan_title = 2131954081;

  @StringRes
  public static final int xn_qrcode_code_timeout = 2131954082;

  @StringRes
  public static final int xn_qrcode_device = 2131954083;

  @StringRes
  public static final int xn_qrcode_expire = 2131954084;

  @StringRes
  public static final int xn_qrcode_expire_x = 2131954085;

  @StringRes
  public static final int xn_qrcode_invalid = 2131954086;

  @StringRes
  public static final int xn_qrcode_location = 2131954087;

  @StringRes
  public static final int xn_qrcode_login = 2131954088;

  @StringRes
  public static final int xn_qrcode_login_tips = 2131954089;

  @StringRes
  public static final int xn_qrcode_login_tips_x = 2131954090;

  @StringRes
  public static final int xn_qrcode_low_power = 2131954091;

  @StringRes
  public static final int xn_qrcode_scan_tips = 2131954092;

  @StringRes
  public static final int xn_qrcode_scan_tips_new = 2131954093;

  @StringRes
  public static final int xn_qrcode_scanned = 2131954094;

  @StringRes
  public static final int xn_qrcode_success_x = 2131954095;

  @StringRes
  public static final int xn_quick_banner = 2131954096;

  @StringRes
  public static final int xn_quick_banner_more = 2131954097;

  @StringRes
  public static final int xn_quick_cloud_desc = 2131954098;

  @StringRes
  public static final int xn_quick_find_desc = 2131954099;

  @StringRes
  public static final int xn_quick_find_title = 2131954100;

  @StringRes
  public static final int xn_quick_multi_side_desc = 2131954101;

  @StringRes
  public static final int xn_quick_multi_side_title = 2131954102;

  @StringRes
  public static final int xn_quick_safe_desc = 2131954103;

  @StringRes
  public static final int xn_quick_safe_title = 2131954104;

  @StringRes
  public static final int xn_quick_understand = 2131954105;

  @StringRes
  public static final int xn_quick_understand_app = 2131954106;

  @StringRes
  public static final int xn_read_agreement = 2131954107;

  @StringRes
  public static final int xn_read_provider_desc = 2131954108;

  @StringRes
  public static final int xn_read_provider_label = 2131954109;

  @StringRes
  public static final int xn_refuse = 2131954110;

  @StringRes
  public static final int xn_region = 2131954111;

  @StringRes
  public static final int xn_region_empty = 2131954112;

  @StringRes
  public static final int xn_register_success = 2131954113;

  @StringRes
  public static final int xn_reloading = 2131954114;

  @StringRes
  public static final int xn_removing = 2131954115;

  @StringRes
  public static final int xn_request_timeout = 2131954116;

  @StringRes
  public static final int xn_resend = 2131954117;

  @StringRes
  public static final int xn_resend_code = 2131954118;

  @StringRes
  public static final int xn_restore = 2131954119;

  @StringRes
  public static final int xn_restore_carlcare_tip = 2131954120;

  @StringRes
  public static final int xn_restore_factory_settings = 2131954121;

  @StringRes
  public static final int xn_restore_fail = 2131954122;

  @StringRes
  public static final int xn_safe_center = 2131954123;

  @StringRes
  public static final int xn_safe_detail = 2131954124;

  @StringRes
  public static final int xn_safe_fingerprint_title = 2131954125;

  @StringRes
  public static final int xn_safe_improve = 2131954126;

  @StringRes
  public static final int xn_safe_info = 2131954127;

  @StringRes
  public static final int xn_safe_information = 2131954128;

  @StringRes
  public static final int xn_safe_more = 2131954129;

  @StringRes
  public static final int xn_safe_msg = 2131954130;

  @StringRes
  public static final int xn_safe_note = 2131954131;

  @StringRes
  public static final int xn_safe_pwd_by_email = 2131954132;

  @StringRes
  public static final int xn_safe_pwd_by_fingerprint = 2131954133;

  @StringRes
  public static final int xn_safe_pwd_by_fp = 2131954134;

  @StringRes
  public static final int xn_safe_pwd_select_type = 2131954135;

  @StringRes
  public static final int xn_safe_set_pwd = 2131954136;

  @StringRes
  public static final int xn_safe_set_pwd_tips = 2131954137;

  @StringRes
  public static final int xn_safe_title = 2131954138;

  @StringRes
  public static final int xn_save_data = 2131954139;

  @StringRes
  public static final int xn_save_pwd = 2131954140;

  @StringRes
  public static final int xn_save_success = 2131954141;

  @StringRes
  public static final int xn_screen_capture_warning = 2131954142;

  @StringRes
  public static final int xn_screen_record_warning = 2131954143;

  @StringRes
  public static final int xn_secrecy = 2131954144;

  @StringRes
  public static final int xn_security_note_title = 2131954145;

  @StringRes
  public static final int xn_security_notify = 2131954146;

  @StringRes
  public static final int xn_see_more = 2131954147;

  @StringRes
  public static final int xn_select_clear_data = 2131954148;

  @StringRes
  public static final int xn_select_clear_data_des = 2131954149;

  @StringRes
  public static final int xn_select_gender = 2131954150;

  @StringRes
  public static final int xn_select_reset = 2131954151;

  @StringRes
  public static final int xn_sent = 2131954152;

  @StringRes
  public static final int xn_set = 2131954153;

  @StringRes
  public static final int xn_set_cloud_services = 2131954154;

  @StringRes
  public static final int xn_set_country_dialog_des = 2131954155;

  @StringRes
  public static final int xn_set_default = 2131954156;

  @StringRes
  public static final int xn_set_net = 2131954157;

  @StringRes
  public static final int xn_set_net_note = 2131954158;

  @StringRes
  public static final int xn_set_net_note_new = 2131954159;

  @StringRes
  public static final int xn_set_password_note = 2131954160;

  @StringRes
  public static final int xn_set_password_tips = 2131954161;

  @StringRes
  public static final int xn_set_pwd = 2131954162;

  @StringRes
  public static final int xn_set_pwd_hint = 2131954163;

  @StringRes
  public static final int xn_set_pwd_note = 2131954164;

  @StringRes
  public static final int xn_set_pwd_note_msg = 2131954165;

  @StringRes
  public static final int xn_set_safe = 2131954166;

  @StringRes
  public static final int xn_setting_no_cloud_login = 2131954167;

  @StringRes
  public static final int xn_setting_sub = 2131954168;

  @StringRes
  public static final int xn_signature = 2131954169;

  @StringRes
  public static final int xn_skip = 2131954170;

  @StringRes
  public static final int xn_sms_req_reminder_cancel = 2131954171;

  @StringRes
  public static final int xn_sms_req_reminder_continue = 2131954172;

  @StringRes
  public static final int xn_sms_req_reminder_msg = 2131954173;

  @StringRes
  public static final int xn_sports_health = 2131954174;

  @StringRes
  public static final int xn_sports_health_desc = 2131954175;

  @StringRes
  public static final int xn_star = 2131954176;

  @StringRes
  public static final int xn_status_off = 2131954177;

  @StringRes
  public static final int xn_status_on = 2131954178;

  @StringRes
  public static final int xn_switch_account = 2131954179;

  @StringRes
  public static final int xn_sync_note = 2131954180;

  @StringRes
  public static final int xn_sync_title = 2131954181;

  @StringRes
  public static final int xn_tecno_cloud_server = 2131954182;

  @StringRes
  public static final int xn_this_device = 2131954183;

  @StringRes
  public static final int xn_u_agreement = 2131954184;

  @StringRes
  public static final int xn_u_update = 2131954185;

  @StringRes
  public static final int xn_unbind = 2131954186;

  @StringRes
  public static final int xn_unbind_contact_tips = 2131954187;

  @StringRes
  public static final int xn_unbind_tips = 2131954188;

  @StringRes
  public static final int xn_unbound_go = 2131954189;

  @StringRes
  public static final int xn_unbound_msg = 2131954190;

  @StringRes
  public static final int xn_unbound_not_now = 2131954191;

  @StringRes
  public static final int xn_unbound_now = 2131954192;

  @StringRes
  public static final int xn_unbound_title = 2131954193;

  /**
   * xn_update_detail_1 to _3 are 2131954194 to 2131954196 (entries 2578 to 2580).
   */
  @StringRes
  public static final int xn_update_detail_1 = 2131954194;

  @StringRes
  public static final int xn_update_detail_2 = 2131954195;

  @StringRes
  public static final int xn_update_detail_3 = 2131954196;

  @StringRes
  public static final int xn_update_note = 2131954197;

  @StringRes
  public static final int xn_upload_img_failed = 2131954198;

  @StringRes
  public static final int xn_user_agreement = 2131954199;

  @StringRes
  public static final int xn_user_agreement_privacy = 2131954200;

  @StringRes
  public static final int xn_user_agreement_version = 2131954201;

  @StringRes
  public static final int xn_user_agreements = 2131954202;

  @StringRes
  public static final int xn_verify_account = 2131954203;

  @StringRes
  public static final int xn_verify_account_note = 2131954204;

  @StringRes
  public static final int xn_verify_code = 2131954205;

  @StringRes
  public static final int xn_verify_email = 2131954206;

  @StringRes
  public static final int xn_verify_email_note = 2131954207;

  @StringRes
  public static final int xn_verify_phone = 2131954208;

  @StringRes
  public static final int xn_verify_phone_note = 2131954209;

  @StringRes
  public static final int xn_verify_pwd = 2131954210;

  @StringRes
  public static final int xn_verify_pwd_note = 2131954211;

  @StringRes
  public static final int xn_verifying_account = 2131954212;

  @StringRes
  public static final int xn_version_new = 2131954213;

  @StringRes
  public static final int xn_view_help = 2131954214;

  @StringRes
  public static final int xn_view_more = 2131954215;

  @StringRes
  public static final int xn_visha = 2131954216;

  @StringRes
  public static final int xn_visha_desc = 2131954217;

  @StringRes
  public static final int xn_visible_icon = 2131954218;

  @StringRes
  public static final int xn_vk_app_title = 2131954219;

  @StringRes
  public static final int xn_wallet_keep = 2131954220;

  /**
   * xn_wallet_remove = 2131954221, entry 2605; the next field, xn_warrantycard_desc, is 2607.
   */
  @StringRes
  public static final int xn_wallet_remove = 2131954221;

  @StringRes
  public static final int xn_warrantycard_desc = 2131954223;

  @StringRes
  public static final int xn_sybenex = 2131954224;

  @StringRes
  public static final int xn_write_provider_desc = 2131954225;

  @StringRes
  public static final int xn_write_provider_label = 2131954226;

  /**
   * zxing_app_name = 2131954227, entry 2611, the first of the four zxing_ fields (2611 to 2614).
   */
  @StringRes
  public static final int zxing_app_name = 2131954227;

  @StringRes
  public static final int zxing_button_ok = 2131954228;

  @StringRes
  public static final int zxing_msg_camera_framework_bug = 2131954229;

  /**
   * zxing_msg_default_status = 2131954230 = 0x7F130A36, entry 2614, the largest value in the class
   * and still far below Integer.MAX_VALUE (0x7FFFFFFF), so no value here is negative.
   */
  @StringRes
  public static final int zxing_msg_default_status = 2131954230;

  /**
   * Private and empty, so no instance can be created from outside; every use goes through the
   * static fields.
   */
  private R$string() {}
}

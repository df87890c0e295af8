/*
 * Maps each color name below to a fixed int, so other code can pick a color by a readable constant
 * instead of a raw number. The class holds only public static final int fields with constant
 * initializers, plus a private constructor. It has no methods and no mutable state, so no call
 * order applies. Every field is a compile-time constant, so the Java compiler copies the number
 * into each class that reads it. Reading a field therefore never triggers initialization of this
 * class, and a changed value reaches callers only after they are recompiled.
 */
package com.transsion.healthlife.aivoice;

/**
 * Declared final with only a private constructor, so it cannot be subclassed and no outside code
 * can create an instance; it serves purely as a namespace for int constants. Java accepts '$'
 * inside identifiers, so the dollar sign is part of this top-level class's own name and source
 * refers to it as R$color. Every value here lies between 0x7f060000 (2131099648 in decimal) and
 * 0x7f0606b8 (2131101368), so each one is a positive int and none is zero.
 */
public final class R$color {
    /**
     * The two all-capital names come first and hold the lowest values, 0x7f060000 and 0x7f060001.
     * Throughout the listing the values rise in the character order of the names, and capital
     * letters order before lowercase ones, which is why these two precede
     * abc_background_cache_hint_selector_material_dark at 0x7f060002. A number printed in decimal
     * can be matched here by converting it to hex; for instance 2131099649 is 0x7f060001, the
     * second constant.
     */
    public static final int DBDBDB = 0x7f060000;
    public static final int DEDEDE = 0x7f060001;
    /**
     * The 25 abc_ constants run from 0x7f060002 to 0x7f06001a with no value skipped: 0x1a minus
     * 0x02 is 24, plus one for the first entry gives 25, which matches the declarations. Each
     * _dark name sits one below its _light partner because 'd' orders before 'l';
     * abc_hint_foreground_material_dark is 0x7f060009 and its _light partner 0x7f06000a. Nothing
     * in the code enforces that offset, so referencing the partner by name is the only reliable
     * way to reach it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    public static final int abc_decor_view_status_guard = 0x7f060007;
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    /**
     * abc_search_url_text (0x7f06000f) precedes abc_search_url_text_normal, _pressed and _selected
     * (0x7f060010 to 0x7f060012) because a name that is the leading part of a longer name orders
     * before it. The four are distinct constants. The shorter name does not group or stand for the
     * other three; it simply holds its own int.
     */
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    /**
     * accent_material_dark and accent_material_light take 0x7f06001b and 0x7f06001c, directly
     * after abc_tint_switch_track at 0x7f06001a. To Java both are plain ints, and nothing here
     * ties either to a condition, so the calling code alone decides which one it passes on.
     */
    public static final int accent_material_dark = 0x7f06001b;
    public static final int accent_material_light = 0x7f06001c;
    public static final int alarm_item_bg = 0x7f06001d;
    public static final int ambient_shadow_color = 0x7f06001e;
    /**
     * androidx_core_ripple_material_light is 0x7f06001f and
     * androidx_core_secondary_text_default_material_light is 0x7f060020, but the next constant,
     * app_welcome_bg, is 0x7f060022. The values are therefore not a dense index. No name in this
     * class holds 0x7f060021, so a loop that steps through the values by one would meet a number
     * with no constant behind it.
     */
    public static final int androidx_core_ripple_material_light = 0x7f06001f;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;
    /**
     * app_welcome_icon_text_color (0x7f060023) and app_welcome_icon_textcolor (0x7f060024) differ
     * by a single underscore yet are separate constants with separate values. The underscore form
     * comes first because '_' orders before 'c'. Both are int, so swapping one for the other
     * compiles without complaint and shows up only in what the caller later does with the number.
     */
    public static final int app_welcome_bg = 0x7f060022;
    public static final int app_welcome_icon_text_color = 0x7f060023;
    public static final int app_welcome_icon_textcolor = 0x7f060024;
    public static final int arrow_right = 0x7f060025;
    /**
     * background_FFF (0x7f060026) precedes background_floating_material_dark (0x7f060028) because
     * capital 'F' orders before lowercase 'f'; no name here holds 0x7f060027. The letters after
     * the underscore are only part of the identifier. The constant's value is the number on the
     * right, and no step in the code derives one from the other.
     */
    public static final int background_FFF = 0x7f060026;
    public static final int background_floating_material_dark = 0x7f060028;
    public static final int background_floating_material_light = 0x7f060029;
    public static final int background_material_dark = 0x7f06002a;
    public static final int background_material_light = 0x7f06002b;
    /**
     * bar_color_white_ff282828, battery_green_0F9 and battery_red_F64 have hex-looking tokens in
     * their names, but the ints they hold are 0x7f06002c, 0x7f06002d and 0x7f06002e. A caller
     * cannot get the token written inside a name from the field; the field yields only the value
     * assigned here.
     */
    public static final int bar_color_white_ff282828 = 0x7f06002c;
    public static final int battery_green_0F9 = 0x7f06002d;
    public static final int battery_red_F64 = 0x7f06002e;
    /**
     * The nine bg_ constants occupy 0x7f06002f through 0x7f060037 with no step skipped, in the
     * order bg_card_view, bg_device_card, bg_device_dialog, bg_dialog and so on. bg_device_card
     * and bg_device_dialog sit ahead of bg_dialog because the 'e' in device orders before the 'i'
     * in dialog.
     */
    public static final int bg_card_view = 0x7f06002f;
    public static final int bg_device_card = 0x7f060030;
    public static final int bg_device_dialog = 0x7f060031;
    public static final int bg_dialog = 0x7f060032;
    public static final int bg_item_view_press = 0x7f060033;
    public static final int bg_list_item = 0x7f060034;
    public static final int bg_share_card = 0x7f060035;
    public static final int bg_toolbar = 0x7f060036;
    public static final int bg_window = 0x7f060037;
    /**
     * black holds 0x7f060038 and white, far below, holds 0x7f060692. The gap of 0x65a (1626)
     * between them reflects only their places in the listing, so arithmetic across the two means
     * nothing. bottom_sheet_bar_color and bottom_sheet_button_color follow at 0x7f060039 and
     * 0x7f06003a.
     */
    public static final int black = 0x7f060038;
    public static final int bottom_sheet_bar_color = 0x7f060039;
    public static final int bottom_sheet_button_color = 0x7f06003a;
    /**
     * Six bright_foreground_ constants fill 0x7f06003b to 0x7f060040: the _disabled pair, then the
     * _inverse pair, then the plain pair, because 'd', 'i' and 'm' order that way after the shared
     * prefix. In each pair _dark is one below _light; for example,
     * bright_foreground_inverse_material_dark is 0x7f06003d and its _light partner is 0x7f06003e.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f06003b;
    public static final int bright_foreground_disabled_material_light = 0x7f06003c;
    public static final int bright_foreground_inverse_material_dark = 0x7f06003d;
    public static final int bright_foreground_inverse_material_light = 0x7f06003e;
    public static final int bright_foreground_material_dark = 0x7f06003f;
    public static final int bright_foreground_material_light = 0x7f060040;
    /**
     * The four browser_actions_ constants are consecutive, 0x7f060041 to 0x7f060044, in the order
     * bg_grey, divider_color, text_color, title_color. They share only a prefix; each is an
     * independent int and none is computed from another.
     */
    public static final int browser_actions_bg_grey = 0x7f060041;
    public static final int browser_actions_divider_color = 0x7f060042;
    public static final int browser_actions_text_color = 0x7f060043;
    public static final int browser_actions_title_color = 0x7f060044;
    /**
     * Six button_ constants run from 0x7f060045 to 0x7f06004a. button_bg_disable, button_bg_normal
     * and button_bg_press come first, then button_card_view_bg_selector, then the _material_dark
     * and _material_light pair. button_bg_ orders before button_card_ because 'b' precedes 'c'.
     */
    public static final int button_bg_disable = 0x7f060045;
    public static final int button_bg_normal = 0x7f060046;
    public static final int button_bg_press = 0x7f060047;
    public static final int button_card_view_bg_selector = 0x7f060048;
    public static final int button_material_dark = 0x7f060049;
    public static final int button_material_light = 0x7f06004a;
    /**
     * call_notification_answer_color (0x7f06004b) and call_notification_decline_color (0x7f06004c)
     * lead into card_bg (0x7f06004d) and the four cardview_ constants (0x7f06004e to 0x7f060051).
     * card_bg precedes cardview_ because '_' orders before 'v'. cardview_shadow_end_color is one
     * below cardview_shadow_start_color because 'e' precedes 's'.
     */
    public static final int call_notification_answer_color = 0x7f06004b;
    public static final int call_notification_decline_color = 0x7f06004c;
    public static final int card_bg = 0x7f06004d;
    public static final int cardview_dark_background = 0x7f06004e;
    public static final int cardview_light_background = 0x7f06004f;
    public static final int cardview_shadow_end_color = 0x7f060050;
    public static final int cardview_shadow_start_color = 0x7f060051;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark (0x7f060052 to 0x7f060054) are the camel-case
     * names in this stretch. They sit before every color_ name because capital 'A' and 'P' order
     * before '_'. colorPrimary and colorPrimaryDark are distinct; the shorter one comes first as
     * the leading part of the longer.
     */
    public static final int colorAccent = 0x7f060052;
    public static final int colorPrimary = 0x7f060053;
    public static final int colorPrimaryDark = 0x7f060054;
    /**
     * The color_ names between here and color_transparent fall into three bands. Names whose next
     * character is a digit come first (color_000000_15 at 0x7f060055 to color_99000000 at
     * 0x7f06005e), then capitals (color_B3000000 at 0x7f06005f to color_FFEFE0 at 0x7f060065),
     * then lowercase (color_a6_fff at 0x7f060066 onward). For instance, color_4dc355 (0x7f06005c)
     * lands after color_4E4E4E (0x7f06005b) because lowercase 'd' orders after capital 'E'.
     */
    public static final int color_000000_15 = 0x7f060055;
    public static final int color_0C000 = 0x7f060056;
    public static final int color_2c89f3 = 0x7f060057;
    public static final int color_33A1A1A1 = 0x7f060058;
    public static final int color_373737 = 0x7f060059;
    public static final int color_4B8FE2 = 0x7f06005a;
    public static final int color_4E4E4E = 0x7f06005b;
    public static final int color_4dc355 = 0x7f06005c;
    public static final int color_606060 = 0x7f06005d;
    public static final int color_99000000 = 0x7f06005e;
    public static final int color_B3000000 = 0x7f06005f;
    public static final int color_C5C5C5 = 0x7f060060;
    public static final int color_D8D8D8 = 0x7f060061;
    public static final int color_EBEBEB = 0x7f060062;
    public static final int color_ECECEC = 0x7f060063;
    public static final int color_FFECD8 = 0x7f060064;
    public static final int color_FFEFE0 = 0x7f060065;
    public static final int color_a6_fff = 0x7f060066;
    public static final int color_bg_process_top_tips = 0x7f060067;
    public static final int color_card_ripple = 0x7f060068;
    public static final int color_connected = 0x7f060069;
    /**
     * color_delete is 0x7f06006b, two above color_connected at 0x7f060069; no name in this class
     * holds 0x7f06006a. From here to color_scrollbar (0x7f060074) the ten values are again
     * consecutive, and color_delete_button follows color_delete as its longer extension.
     */
    public static final int color_delete = 0x7f06006b;
    public static final int color_delete_button = 0x7f06006c;
    public static final int color_disconnect = 0x7f06006d;
    public static final int color_divide_line = 0x7f06006e;
    public static final int color_divider = 0x7f06006f;
    public static final int color_e0_fff = 0x7f060070;
    public static final int color_ff5151 = 0x7f060071;
    public static final int color_scan_dialog_button = 0x7f060072;
    public static final int color_scan_dialog_button_pressed = 0x7f060073;
    public static final int color_scrollbar = 0x7f060074;
    /**
     * color_switch is 0x7f060076, two above color_scrollbar at 0x7f060074, and no name here holds
     * 0x7f060075. color_three_circle_data_bg and color_transparent continue at 0x7f060077 and
     * 0x7f060078, and they end the color_ names.
     */
    public static final int color_switch = 0x7f060076;
    public static final int color_three_circle_data_bg = 0x7f060077;
    public static final int color_transparent = 0x7f060078;
    /**
     * Eleven common_google_signin_btn_ constants span 0x7f060079 to 0x7f060083. Each text_dark and
     * text_light base name is followed by its _default, _disabled, _focused and _pressed
     * extensions, giving five names per base. text_dark starts at 0x7f060079 and its extensions
     * run to 0x7f06007d; text_light starts at 0x7f06007e and its extensions run to 0x7f060082. The
     * lone btn_tint at 0x7f060083 brings the total to five plus five plus one, or eleven.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f060079;
    public static final int common_google_signin_btn_text_dark_default = 0x7f06007a;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06007b;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f06007c;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f06007d;
    public static final int common_google_signin_btn_text_light = 0x7f06007e;
    public static final int common_google_signin_btn_text_light_default = 0x7f06007f;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060080;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060081;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060082;
    public static final int common_google_signin_btn_tint = 0x7f060083;
    /**
     * common_page_bg (0x7f060084) orders before the three common_selector_ names (0x7f060085 to
     * 0x7f060087) because 'p' precedes 's'. common_selector_ic_back and
     * common_selector_ic_back_white are separate values one apart; the _white name is not derived
     * from the other.
     */
    public static final int common_page_bg = 0x7f060084;
    public static final int common_selector_ic_back = 0x7f060085;
    public static final int common_selector_ic_back_white = 0x7f060086;
    public static final int common_selector_text_btn = 0x7f060087;
    /**
     * daily_tips_text_color (0x7f060088) and daily_unit_text_color (0x7f060089) are followed by
     * delete_bg (0x7f06008a), and the design_ names begin at 0x7f06008b. Like every field in this
     * class, these are static final ints with constant initializers, so they can serve directly as
     * case labels in a switch over an int.
     */
    public static final int daily_tips_text_color = 0x7f060088;
    public static final int daily_unit_text_color = 0x7f060089;
    public static final int delete_bg = 0x7f06008a;
    /**
     * The 38 design_ constants run unbroken from design_bottom_navigation_shadow_color
     * (0x7f06008b) to design_snackbar_background_color (0x7f0600b0): 0xb0 minus 0x8b is 37, plus
     * one gives 38. All 38 are distinct compile-time constants, so any of them can appear together
     * as labels in one switch without a duplicate-label error.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f06008b;
    public static final int design_box_stroke_color = 0x7f06008c;
    /**
     * The 13 design_dark_default_color_ names (0x7f06008d to 0x7f060099) and the 13
     * design_default_color_ names (0x7f06009a to 0x7f0600a6) carry the same suffixes in the same
     * order. Each dark entry is therefore exactly 13 below its plain counterpart, for example
     * design_dark_default_color_error 0x7f06008e against design_default_color_error 0x7f06009b.
     * That offset comes from the listing, not from any rule the code keeps, so a caller should
     * name the form it wants rather than add 13.
     */
    public static final int design_dark_default_color_background = 0x7f06008d;
    public static final int design_dark_default_color_error = 0x7f06008e;
    public static final int design_dark_default_color_on_background = 0x7f06008f;
    public static final int design_dark_default_color_on_error = 0x7f060090;
    public static final int design_dark_default_color_on_primary = 0x7f060091;
    public static final int design_dark_default_color_on_secondary = 0x7f060092;
    public static final int design_dark_default_color_on_surface = 0x7f060093;
    public static final int design_dark_default_color_primary = 0x7f060094;
    public static final int design_dark_default_color_primary_dark = 0x7f060095;
    public static final int design_dark_default_color_primary_variant = 0x7f060096;
    public static final int design_dark_default_color_secondary = 0x7f060097;
    public static final int design_dark_default_color_secondary_variant = 0x7f060098;
    public static final int design_dark_default_color_surface = 0x7f060099;
    public static final int design_default_color_background = 0x7f06009a;
    public static final int design_default_color_error = 0x7f06009b;
    public static final int design_default_color_on_background = 0x7f06009c;
    public static final int design_default_color_on_error = 0x7f06009d;
    public static final int design_default_color_on_primary = 0x7f06009e;
    public static final int design_default_color_on_secondary = 0x7f06009f;
    public static final int design_default_color_on_surface = 0x7f0600a0;
    public static final int design_default_color_primary = 0x7f0600a1;
    public static final int design_default_color_primary_dark = 0x7f0600a2;
    public static final int design_default_color_primary_variant = 0x7f0600a3;
    public static final int design_default_color_secondary = 0x7f0600a4;
    public static final int design_default_color_secondary_variant = 0x7f0600a5;
    public static final int design_default_color_surface = 0x7f0600a6;
    public static final int design_error = 0x7f0600a7;
    /**
     * Seven design_fab_ constants fill 0x7f0600a8 to 0x7f0600ae. Three shadow names come first,
     * ordered end, mid, start, then four stroke names ordered end_inner, end_outer, top_inner,
     * top_outer. The words are ordered by spelling, so 'end' precedes 'mid' and 'start' whatever
     * role a caller gives them.
     */
    public static final int design_fab_shadow_end_color = 0x7f0600a8;
    public static final int design_fab_shadow_mid_color = 0x7f0600a9;
    public static final int design_fab_shadow_start_color = 0x7f0600aa;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600ab;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600ac;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600ad;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600ae;
    public static final int design_icon_tint = 0x7f0600af;
    public static final int design_snackbar_background_color = 0x7f0600b0;
    /**
     * device_selector_color_add is 0x7f0600b3, three above design_snackbar_background_color at
     * 0x7f0600b0, and the dim_ names start at 0x7f0600b6, three higher again. No name in this
     * class holds 0x7f0600b1, 0x7f0600b2, 0x7f0600b4 or 0x7f0600b5. A table keyed by these values
     * would have no entry for those numbers.
     */
    public static final int device_selector_color_add = 0x7f0600b3;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600b6;
    public static final int dim_foreground_disabled_material_light = 0x7f0600b7;
    public static final int dim_foreground_material_dark = 0x7f0600b8;
    public static final int dim_foreground_material_light = 0x7f0600b9;
    /**
     * disable_888 holds 0x7f0600ba; the digits in its name are part of the identifier and play no
     * part in the value. error_color_material_dark and _light follow at 0x7f0600bc and 0x7f0600bd,
     * and no name here holds 0x7f0600bb.
     */
    public static final int disable_888 = 0x7f0600ba;
    public static final int error_color_material_dark = 0x7f0600bc;
    public static final int error_color_material_light = 0x7f0600bd;
    /**
     * exercise_plan_view_top_bg (0x7f0600be), the foreground_material_ pair (0x7f0600bf and
     * 0x7f0600c0) and green_FF14 (0x7f0600c1) are consecutive. foreground_ follows exercise_
     * because 'f' follows 'e', and green_ follows both.
     */
    public static final int exercise_plan_view_top_bg = 0x7f0600be;
    public static final int foreground_material_dark = 0x7f0600bf;
    public static final int foreground_material_light = 0x7f0600c0;
    public static final int green_FF14 = 0x7f0600c1;
    /**
     * The nine health_ constants are not consecutive: their last two hex digits are c2, c3, c5,
     * cc, cd, ce, d5, d8 and e3. health_bg_dialog at 0x7f0600c5 directly follows
     * health_bg_bottom_new at 0x7f0600c3, and health_unit jumps from 0x7f0600d8 to 0x7f0600e3. The
     * range is 0xe3 minus 0xc2, or 33, yet it holds only nine names.
     */
    public static final int health_bg_bottom = 0x7f0600c2;
    public static final int health_bg_bottom_new = 0x7f0600c3;
    public static final int health_bg_dialog = 0x7f0600c5;
    public static final int health_card_content_color = 0x7f0600cc;
    public static final int health_card_date_color = 0x7f0600cd;
    public static final int health_card_title_color = 0x7f0600ce;
    public static final int health_plan_card_bg_color = 0x7f0600d5;
    public static final int health_plan_select_bg_color = 0x7f0600d8;
    public static final int health_unit = 0x7f0600e3;
    /**
     * highlighted_text_material_dark and _light (0x7f0600e9 and 0x7f0600ea) and indicator_bg_today
     * (0x7f0600eb) lead into four ipulse_ names at 0x7f0600ec to 0x7f0600ef, ordered blue, green,
     * orange, red by spelling. letter_select_color, at 0x7f0600f0, is the last name before the m3_
     * block.
     */
    public static final int highlighted_text_material_dark = 0x7f0600e9;
    public static final int highlighted_text_material_light = 0x7f0600ea;
    public static final int indicator_bg_today = 0x7f0600eb;
    public static final int ipulse_blue_color = 0x7f0600ec;
    public static final int ipulse_green_color = 0x7f0600ed;
    public static final int ipulse_orange_color = 0x7f0600ee;
    public static final int ipulse_red_color = 0x7f0600ef;
    public static final int letter_select_color = 0x7f0600f0;
    /**
     * The m3_ names form an unbroken run of 412 constants, from m3_appbar_overlay_color
     * (0x7f0600f1) to m3_tonal_button_ripple_color_selector (0x7f06028c). The check is 0x28c minus
     * 0xf1, which is 652 minus 241, or 411, plus one for the first name. The 412 declarations
     * match, so inside this block every value between the two ends has a name.
     */
    public static final int m3_appbar_overlay_color = 0x7f0600f1;
    public static final int m3_assist_chip_icon_tint_color = 0x7f0600f2;
    public static final int m3_assist_chip_stroke_color = 0x7f0600f3;
    /**
     * Five m3_button_ constants span 0x7f0600f4 to 0x7f0600f8. m3_button_ripple_color (0x7f0600f7)
     * precedes m3_button_ripple_color_selector (0x7f0600f8) as the shorter leading name, and the
     * two are separate ints.
     */
    public static final int m3_button_background_color_selector = 0x7f0600f4;
    public static final int m3_button_foreground_color_selector = 0x7f0600f5;
    public static final int m3_button_outline_color_selector = 0x7f0600f6;
    public static final int m3_button_ripple_color = 0x7f0600f7;
    public static final int m3_button_ripple_color_selector = 0x7f0600f8;
    public static final int m3_calendar_item_disabled_text = 0x7f0600f9;
    public static final int m3_calendar_item_stroke_color = 0x7f0600fa;
    public static final int m3_card_foreground_color = 0x7f0600fb;
    public static final int m3_card_ripple_color = 0x7f0600fc;
    public static final int m3_card_stroke_color = 0x7f0600fd;
    /**
     * m3_checkbox_ (0x7f0600fe and 0x7f0600ff) and m3_chip_ (0x7f060100 to 0x7f060104) follow the
     * three m3_card_ names. m3_checkbox_button_icon_tint precedes m3_checkbox_button_tint because
     * 'i' precedes 't', and checkbox precedes chip because 'e' precedes 'i'.
     */
    public static final int m3_checkbox_button_icon_tint = 0x7f0600fe;
    public static final int m3_checkbox_button_tint = 0x7f0600ff;
    public static final int m3_chip_assist_text_color = 0x7f060100;
    public static final int m3_chip_background_color = 0x7f060101;
    public static final int m3_chip_ripple_color = 0x7f060102;
    public static final int m3_chip_stroke_color = 0x7f060103;
    public static final int m3_chip_text_color = 0x7f060104;
    /**
     * Five m3_dark_ names (0x7f060105 to 0x7f060109), two m3_default_color_ names (0x7f06010a and
     * 0x7f06010b) and ten m3_dynamic_ names (0x7f06010c to 0x7f060115) follow one another.
     * m3_dark_ precedes m3_default_ because 'a' orders before 'e', and m3_dynamic_dark_ precedes
     * m3_dynamic_default_ for the same reason.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f060105;
    public static final int m3_dark_default_color_secondary_text = 0x7f060106;
    public static final int m3_dark_highlighted_text = 0x7f060107;
    public static final int m3_dark_hint_foreground = 0x7f060108;
    public static final int m3_dark_primary_text_disable_only = 0x7f060109;
    public static final int m3_default_color_primary_text = 0x7f06010a;
    public static final int m3_default_color_secondary_text = 0x7f06010b;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f06010c;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f06010d;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f06010e;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f06010f;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060110;
    public static final int m3_dynamic_default_color_primary_text = 0x7f060111;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f060112;
    public static final int m3_dynamic_highlighted_text = 0x7f060113;
    public static final int m3_dynamic_hint_foreground = 0x7f060114;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f060115;
    public static final int m3_efab_ripple_color_selector = 0x7f060116;
    public static final int m3_elevated_chip_background_color = 0x7f060117;
    public static final int m3_fab_efab_background_color_selector = 0x7f060118;
    public static final int m3_fab_efab_foreground_color_selector = 0x7f060119;
    public static final int m3_fab_ripple_color_selector = 0x7f06011a;
    public static final int m3_filled_icon_button_container_color_selector = 0x7f06011b;
    public static final int m3_highlighted_text = 0x7f06011c;
    public static final int m3_hint_foreground = 0x7f06011d;
    public static final int m3_icon_button_icon_color_selector = 0x7f06011e;
    /**
     * The m3_navigation_ names run from 0x7f06011f to 0x7f060128: bar entries first, then item
     * entries, then rail entries, as 'b', 'i' and 'r' order. That gives ten consecutive values
     * across the three groups, each an independent int.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06011f;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060120;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f060121;
    public static final int m3_navigation_item_background_color = 0x7f060122;
    public static final int m3_navigation_item_icon_tint = 0x7f060123;
    public static final int m3_navigation_item_ripple_color = 0x7f060124;
    public static final int m3_navigation_item_text_color = 0x7f060125;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060126;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060127;
    public static final int m3_navigation_rail_ripple_color_selector = 0x7f060128;
    public static final int m3_popupmenu_overlay_color = 0x7f060129;
    public static final int m3_primary_text_disable_only = 0x7f06012a;
    public static final int m3_radiobutton_button_tint = 0x7f06012b;
    public static final int m3_radiobutton_ripple_tint = 0x7f06012c;
    /**
     * m3_ref_palette_black (0x7f06012d) opens the m3_ref_palette_ names, and m3_ref_palette_white
     * (0x7f0601d3) ends them. Between them sit 76 _dynamic_ entries (0x7f06012e to 0x7f060179),
     * then 89 plain entries (0x7f06017a to 0x7f0601d2). black orders first because 'b' precedes
     * 'd', and white orders last because 'w' follows 't'.
     */
    public static final int m3_ref_palette_black = 0x7f06012d;
    /**
     * The 24 m3_ref_palette_dynamic_neutral names (0x7f06012e to 0x7f060145) are ordered by the
     * characters of their numeric suffixes, not by numeric size. So neutral100 (0x7f060130) sits
     * between neutral10 (0x7f06012f) and neutral12 (0x7f060131), and neutral4 (0x7f060137) sits
     * between neutral30 and neutral40. A suffix cannot be turned into a value by adding it to
     * neutral0: the offset for suffix 4 is 9, not 4.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f06012e;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06012f;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060130;
    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f060131;
    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f060132;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060133;
    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f060134;
    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f060135;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f060136;
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f060137;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f060138;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060139;
    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f06013a;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06013b;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f06013c;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f06013d;
    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f06013e;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f06013f;
    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f060140;
    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f060141;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060142;
    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f060143;
    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f060144;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060145;
    /**
     * The 13 dynamic_neutral_variant names (0x7f060146 to 0x7f060152) use the suffixes 0, 10, 100,
     * 20, 30, 40, 50, 60, 70, 80, 90, 95 and 99, in that order. They lack the 4, 6, 12 and similar
     * suffixes that the 24-member neutral run has. neutral_variant follows neutral99 because '_'
     * orders after every digit.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060146;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060147;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060148;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060149;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06014a;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06014b;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06014c;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06014d;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06014e;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06014f;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060150;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060151;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060152;
    /**
     * The dynamic primary, secondary and tertiary sets each hold 13 names with the same suffix
     * list as neutral_variant. Primary runs from 0x7f060153 to 0x7f06015f, secondary from
     * 0x7f060160 to 0x7f06016c, and tertiary from 0x7f06016d to 0x7f060179. In each set suffix 100
     * is the third value, for example dynamic_primary100 at 0x7f060155.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f060153;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f060154;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f060155;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f060156;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f060157;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f060158;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f060159;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f06015a;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f06015b;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f06015c;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f06015d;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f06015e;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f06015f;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060160;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060161;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060162;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060163;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060164;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060165;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060166;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060167;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060168;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060169;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f06016a;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f06016b;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06016c;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06016d;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06016e;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06016f;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060170;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060171;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060172;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060173;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060174;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060175;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060176;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060177;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060178;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060179;
    /**
     * The 89 plain m3_ref_palette_ names begin with 13 error entries at 0x7f06017a to 0x7f060186,
     * placed before neutral because 'e' precedes 'n'. The plain sets mirror the dynamic ones plus
     * this error set. They hold 13 error, 24 neutral, 13 neutral_variant and 13 each for primary,
     * secondary and tertiary, so 13 + 24 + 13 + 39 = 89.
     */
    public static final int m3_ref_palette_error0 = 0x7f06017a;
    public static final int m3_ref_palette_error10 = 0x7f06017b;
    public static final int m3_ref_palette_error100 = 0x7f06017c;
    public static final int m3_ref_palette_error20 = 0x7f06017d;
    public static final int m3_ref_palette_error30 = 0x7f06017e;
    public static final int m3_ref_palette_error40 = 0x7f06017f;
    public static final int m3_ref_palette_error50 = 0x7f060180;
    public static final int m3_ref_palette_error60 = 0x7f060181;
    public static final int m3_ref_palette_error70 = 0x7f060182;
    public static final int m3_ref_palette_error80 = 0x7f060183;
    public static final int m3_ref_palette_error90 = 0x7f060184;
    public static final int m3_ref_palette_error95 = 0x7f060185;
    public static final int m3_ref_palette_error99 = 0x7f060186;
    /**
     * m3_ref_palette_neutral0 to neutral99 hold 24 values, 0x7f060187 to 0x7f06019e, in the same
     * suffix order as the dynamic neutral set. neutral4 is 0x7f060190, nine above neutral0, just
     * as dynamic_neutral4 is nine above dynamic_neutral0.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f060187;
    public static final int m3_ref_palette_neutral10 = 0x7f060188;
    public static final int m3_ref_palette_neutral100 = 0x7f060189;
    public static final int m3_ref_palette_neutral12 = 0x7f06018a;
    public static final int m3_ref_palette_neutral17 = 0x7f06018b;
    public static final int m3_ref_palette_neutral20 = 0x7f06018c;
    public static final int m3_ref_palette_neutral22 = 0x7f06018d;
    public static final int m3_ref_palette_neutral24 = 0x7f06018e;
    public static final int m3_ref_palette_neutral30 = 0x7f06018f;
    public static final int m3_ref_palette_neutral4 = 0x7f060190;
    public static final int m3_ref_palette_neutral40 = 0x7f060191;
    public static final int m3_ref_palette_neutral50 = 0x7f060192;
    public static final int m3_ref_palette_neutral6 = 0x7f060193;
    public static final int m3_ref_palette_neutral60 = 0x7f060194;
    public static final int m3_ref_palette_neutral70 = 0x7f060195;
    public static final int m3_ref_palette_neutral80 = 0x7f060196;
    public static final int m3_ref_palette_neutral87 = 0x7f060197;
    public static final int m3_ref_palette_neutral90 = 0x7f060198;
    public static final int m3_ref_palette_neutral92 = 0x7f060199;
    public static final int m3_ref_palette_neutral94 = 0x7f06019a;
    public static final int m3_ref_palette_neutral95 = 0x7f06019b;
    public static final int m3_ref_palette_neutral96 = 0x7f06019c;
    public static final int m3_ref_palette_neutral98 = 0x7f06019d;
    public static final int m3_ref_palette_neutral99 = 0x7f06019e;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f06019f;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f0601a0;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f0601a1;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f0601a2;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f0601a3;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f0601a4;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f0601a5;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f0601a6;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f0601a7;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f0601a8;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f0601a9;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f0601aa;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f0601ab;
    /**
     * The plain primary (0x7f0601ac to 0x7f0601b8), secondary (0x7f0601b9 to 0x7f0601c5) and
     * tertiary (0x7f0601c6 to 0x7f0601d2) sets follow neutral_variant (0x7f06019f to 0x7f0601ab).
     * Each is 13 long and consecutive, so after neutral each plain set starts exactly 13 above the
     * one before it.
     */
    public static final int m3_ref_palette_primary0 = 0x7f0601ac;
    public static final int m3_ref_palette_primary10 = 0x7f0601ad;
    public static final int m3_ref_palette_primary100 = 0x7f0601ae;
    public static final int m3_ref_palette_primary20 = 0x7f0601af;
    public static final int m3_ref_palette_primary30 = 0x7f0601b0;
    public static final int m3_ref_palette_primary40 = 0x7f0601b1;
    public static final int m3_ref_palette_primary50 = 0x7f0601b2;
    public static final int m3_ref_palette_primary60 = 0x7f0601b3;
    public static final int m3_ref_palette_primary70 = 0x7f0601b4;
    public static final int m3_ref_palette_primary80 = 0x7f0601b5;
    public static final int m3_ref_palette_primary90 = 0x7f0601b6;
    public static final int m3_ref_palette_primary95 = 0x7f0601b7;
    public static final int m3_ref_palette_primary99 = 0x7f0601b8;
    public static final int m3_ref_palette_secondary0 = 0x7f0601b9;
    public static final int m3_ref_palette_secondary10 = 0x7f0601ba;
    public static final int m3_ref_palette_secondary100 = 0x7f0601bb;
    public static final int m3_ref_palette_secondary20 = 0x7f0601bc;
    public static final int m3_ref_palette_secondary30 = 0x7f0601bd;
    public static final int m3_ref_palette_secondary40 = 0x7f0601be;
    public static final int m3_ref_palette_secondary50 = 0x7f0601bf;
    public static final int m3_ref_palette_secondary60 = 0x7f0601c0;
    public static final int m3_ref_palette_secondary70 = 0x7f0601c1;
    public static final int m3_ref_palette_secondary80 = 0x7f0601c2;
    public static final int m3_ref_palette_secondary90 = 0x7f0601c3;
    public static final int m3_ref_palette_secondary95 = 0x7f0601c4;
    public static final int m3_ref_palette_secondary99 = 0x7f0601c5;
    public static final int m3_ref_palette_tertiary0 = 0x7f0601c6;
    public static final int m3_ref_palette_tertiary10 = 0x7f0601c7;
    public static final int m3_ref_palette_tertiary100 = 0x7f0601c8;
    public static final int m3_ref_palette_tertiary20 = 0x7f0601c9;
    public static final int m3_ref_palette_tertiary30 = 0x7f0601ca;
    public static final int m3_ref_palette_tertiary40 = 0x7f0601cb;
    public static final int m3_ref_palette_tertiary50 = 0x7f0601cc;
    public static final int m3_ref_palette_tertiary60 = 0x7f0601cd;
    public static final int m3_ref_palette_tertiary70 = 0x7f0601ce;
    public static final int m3_ref_palette_tertiary80 = 0x7f0601cf;
    public static final int m3_ref_palette_tertiary90 = 0x7f0601d0;
    public static final int m3_ref_palette_tertiary95 = 0x7f0601d1;
    public static final int m3_ref_palette_tertiary99 = 0x7f0601d2;
    public static final int m3_ref_palette_white = 0x7f0601d3;
    /**
     * m3_selection_control_ripple_color_selector (0x7f0601d4) precedes m3_simple_item_ripple_color
     * (0x7f0601d5) because 'e' orders before 'i'. The four m3_slider_ names (0x7f0601d6 to
     * 0x7f0601d9) and the two m3_switch_ tints (0x7f0601da and 0x7f0601db) then lead into the
     * m3_sys_color_ names.
     */
    public static final int m3_selection_control_ripple_color_selector = 0x7f0601d4;
    public static final int m3_simple_item_ripple_color = 0x7f0601d5;
    public static final int m3_slider_active_track_color = 0x7f0601d6;
    public static final int m3_slider_halo_color = 0x7f0601d7;
    public static final int m3_slider_inactive_track_color = 0x7f0601d8;
    public static final int m3_slider_thumb_color = 0x7f0601d9;
    public static final int m3_switch_thumb_tint = 0x7f0601da;
    public static final int m3_switch_track_tint = 0x7f0601db;
    /**
     * The 34 m3_sys_color_dark_ names span 0x7f0601dc to 0x7f0601fd. They include four error
     * entries that the dynamic sets below lack: error, error_container, on_error and
     * on_error_container at 0x7f0601dd, 0x7f0601de, 0x7f0601e3 and 0x7f0601e4. The other 30
     * suffixes match the dynamic sets one for one.
     */
    public static final int m3_sys_color_dark_background = 0x7f0601dc;
    public static final int m3_sys_color_dark_error = 0x7f0601dd;
    public static final int m3_sys_color_dark_error_container = 0x7f0601de;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0601df;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f0601e0;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f0601e1;
    public static final int m3_sys_color_dark_on_background = 0x7f0601e2;
    public static final int m3_sys_color_dark_on_error = 0x7f0601e3;
    public static final int m3_sys_color_dark_on_error_container = 0x7f0601e4;
    public static final int m3_sys_color_dark_on_primary = 0x7f0601e5;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f0601e6;
    public static final int m3_sys_color_dark_on_secondary = 0x7f0601e7;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f0601e8;
    public static final int m3_sys_color_dark_on_surface = 0x7f0601e9;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f0601ea;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f0601eb;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0601ec;
    public static final int m3_sys_color_dark_outline = 0x7f0601ed;
    public static final int m3_sys_color_dark_outline_variant = 0x7f0601ee;
    public static final int m3_sys_color_dark_primary = 0x7f0601ef;
    public static final int m3_sys_color_dark_primary_container = 0x7f0601f0;
    public static final int m3_sys_color_dark_secondary = 0x7f0601f1;
    public static final int m3_sys_color_dark_secondary_container = 0x7f0601f2;
    public static final int m3_sys_color_dark_surface = 0x7f0601f3;
    /**
     * m3_sys_color_dark_surface_bright (0x7f0601f4) and surface_container (0x7f0601f5) precede the
     * _high, _highest, _low and _lowest forms at 0x7f0601f6 to 0x7f0601f9. Spelling puts 'high'
     * before 'low', so the value order of these five names follows spelling only.
     */
    public static final int m3_sys_color_dark_surface_bright = 0x7f0601f4;
    public static final int m3_sys_color_dark_surface_container = 0x7f0601f5;
    public static final int m3_sys_color_dark_surface_container_high = 0x7f0601f6;
    public static final int m3_sys_color_dark_surface_container_highest = 0x7f0601f7;
    public static final int m3_sys_color_dark_surface_container_low = 0x7f0601f8;
    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f0601f9;
    public static final int m3_sys_color_dark_surface_dim = 0x7f0601fa;
    public static final int m3_sys_color_dark_surface_variant = 0x7f0601fb;
    public static final int m3_sys_color_dark_tertiary = 0x7f0601fc;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f0601fd;
    /**
     * The 30 m3_sys_color_dynamic_dark_ names run from 0x7f0601fe to 0x7f06021b, and the 30
     * m3_sys_color_dynamic_light_ names run from 0x7f06021c to 0x7f060239, with matching suffixes
     * in matching order. Each dark entry therefore sits 30 below its light partner:
     * dynamic_dark_background 0x7f0601fe against dynamic_light_background 0x7f06021c, a difference
     * of 0x1e, which is 30.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f0601fe;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601ff;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060200;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060201;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060202;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060203;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060204;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060205;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060206;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060207;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060208;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060209;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06020a;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f06020b;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f06020c;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f06020d;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f06020e;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f06020f;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060210;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f060211;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f060212;
    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f060213;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060214;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060215;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060216;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060217;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f060218;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060219;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f06021a;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06021b;
    public static final int m3_sys_color_dynamic_light_background = 0x7f06021c;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06021d;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f06021e;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f06021f;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f060220;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060221;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060222;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060223;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060224;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060225;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060226;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060227;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060228;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f060229;
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f06022a;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f06022b;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f06022c;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f06022d;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f06022e;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f06022f;
    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f060230;
    public static final int m3_sys_color_dynamic_light_surface_container = 0x7f060231;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f060232;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060233;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f060234;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060235;
    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f060236;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060237;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060238;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060239;
    /**
     * Twelve dynamic fixed names (0x7f06023a to 0x7f060245) follow the dynamic_light set. The six
     * on_*_fixed and on_*_fixed_variant names come first, then the six *_fixed and *_fixed_dim
     * names, because 'o' precedes 'p', 's' and 't'.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f06023a;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06023b;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06023c;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f06023d;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f06023e;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f06023f;
    public static final int m3_sys_color_dynamic_primary_fixed = 0x7f060240;
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060241;
    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f060242;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060243;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f060244;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060245;
    /**
     * m3_sys_color_light_ holds 34 names from 0x7f060246 to 0x7f060267, with the same suffix list
     * as the dark set that starts at 0x7f0601dc. Each light value is therefore 0x6a (106) above
     * its dark partner, for example light_error 0x7f060247 against dark_error 0x7f0601dd. That
     * relation holds only because both sets are complete and contiguous here.
     */
    public static final int m3_sys_color_light_background = 0x7f060246;
    public static final int m3_sys_color_light_error = 0x7f060247;
    public static final int m3_sys_color_light_error_container = 0x7f060248;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f060249;
    public static final int m3_sys_color_light_inverse_primary = 0x7f06024a;
    public static final int m3_sys_color_light_inverse_surface = 0x7f06024b;
    public static final int m3_sys_color_light_on_background = 0x7f06024c;
    public static final int m3_sys_color_light_on_error = 0x7f06024d;
    public static final int m3_sys_color_light_on_error_container = 0x7f06024e;
    public static final int m3_sys_color_light_on_primary = 0x7f06024f;
    public static final int m3_sys_color_light_on_primary_container = 0x7f060250;
    public static final int m3_sys_color_light_on_secondary = 0x7f060251;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f060252;
    public static final int m3_sys_color_light_on_surface = 0x7f060253;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f060254;
    public static final int m3_sys_color_light_on_tertiary = 0x7f060255;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f060256;
    public static final int m3_sys_color_light_outline = 0x7f060257;
    public static final int m3_sys_color_light_outline_variant = 0x7f060258;
    public static final int m3_sys_color_light_primary = 0x7f060259;
    public static final int m3_sys_color_light_primary_container = 0x7f06025a;
    public static final int m3_sys_color_light_secondary = 0x7f06025b;
    public static final int m3_sys_color_light_secondary_container = 0x7f06025c;
    public static final int m3_sys_color_light_surface = 0x7f06025d;
    public static final int m3_sys_color_light_surface_bright = 0x7f06025e;
    public static final int m3_sys_color_light_surface_container = 0x7f06025f;
    public static final int m3_sys_color_light_surface_container_high = 0x7f060260;
    public static final int m3_sys_color_light_surface_container_highest = 0x7f060261;
    public static final int m3_sys_color_light_surface_container_low = 0x7f060262;
    public static final int m3_sys_color_light_surface_container_lowest = 0x7f060263;
    public static final int m3_sys_color_light_surface_dim = 0x7f060264;
    public static final int m3_sys_color_light_surface_variant = 0x7f060265;
    public static final int m3_sys_color_light_tertiary = 0x7f060266;
    public static final int m3_sys_color_light_tertiary_container = 0x7f060267;
    /**
     * The last twelve m3_sys_color_ names (0x7f060268 to 0x7f060273) form the non-dynamic fixed
     * set. They use the same twelve suffixes as the dynamic fixed set, which sits 0x2e (46)
     * positions earlier: m3_sys_color_on_primary_fixed is 0x7f060268 against
     * m3_sys_color_dynamic_on_primary_fixed at 0x7f06023a.
     */
    public static final int m3_sys_color_on_primary_fixed = 0x7f060268;
    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f060269;
    public static final int m3_sys_color_on_secondary_fixed = 0x7f06026a;
    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f06026b;
    public static final int m3_sys_color_on_tertiary_fixed = 0x7f06026c;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f06026d;
    public static final int m3_sys_color_primary_fixed = 0x7f06026e;
    public static final int m3_sys_color_primary_fixed_dim = 0x7f06026f;
    public static final int m3_sys_color_secondary_fixed = 0x7f060270;
    public static final int m3_sys_color_secondary_fixed_dim = 0x7f060271;
    public static final int m3_sys_color_tertiary_fixed = 0x7f060272;
    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f060273;
    /**
     * Six m3_tabs_ names (0x7f060274 to 0x7f060279) come in plain and _secondary pairs for icon,
     * ripple and text, with the plain name one below its _secondary form. The three
     * m3_text_button_ names and five m3_textfield_ names continue at 0x7f06027a to 0x7f060281;
     * text_button precedes textfield because '_' orders before 'f'.
     */
    public static final int m3_tabs_icon_color = 0x7f060274;
    public static final int m3_tabs_icon_color_secondary = 0x7f060275;
    public static final int m3_tabs_ripple_color = 0x7f060276;
    public static final int m3_tabs_ripple_color_secondary = 0x7f060277;
    public static final int m3_tabs_text_color = 0x7f060278;
    public static final int m3_tabs_text_color_secondary = 0x7f060279;
    public static final int m3_text_button_background_color_selector = 0x7f06027a;
    public static final int m3_text_button_foreground_color_selector = 0x7f06027b;
    public static final int m3_text_button_ripple_color_selector = 0x7f06027c;
    public static final int m3_textfield_filled_background_color = 0x7f06027d;
    public static final int m3_textfield_indicator_text_color = 0x7f06027e;
    public static final int m3_textfield_input_text_color = 0x7f06027f;
    public static final int m3_textfield_label_color = 0x7f060280;
    public static final int m3_textfield_stroke_color = 0x7f060281;
    /**
     * Ten m3_timepicker_ names span 0x7f060282 to 0x7f06028b.
     * m3_tonal_button_ripple_color_selector at 0x7f06028c ends the m3_ block, since 'to' orders
     * after 'ti'.
     */
    public static final int m3_timepicker_button_background_color = 0x7f060282;
    public static final int m3_timepicker_button_ripple_color = 0x7f060283;
    public static final int m3_timepicker_button_text_color = 0x7f060284;
    public static final int m3_timepicker_clock_text_color = 0x7f060285;
    public static final int m3_timepicker_display_background_color = 0x7f060286;
    public static final int m3_timepicker_display_ripple_color = 0x7f060287;
    public static final int m3_timepicker_display_text_color = 0x7f060288;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060289;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06028a;
    public static final int m3_timepicker_time_input_stroke_color = 0x7f06028b;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f06028c;
    /**
     * The material_ names form another unbroken run, of 156 constants, from material_blue_grey_800
     * (0x7f06028d) to material_timepicker_modebutton_tint (0x7f060328). The check is 0x328 minus
     * 0x28d, or 808 minus 653, which is 155, plus one. material_cursor_color at 0x7f060290 falls
     * between blue_grey_950 and the deep_teal_ pair at 0x7f060291 and 0x7f060292.
     */
    public static final int material_blue_grey_800 = 0x7f06028d;
    public static final int material_blue_grey_900 = 0x7f06028e;
    public static final int material_blue_grey_950 = 0x7f06028f;
    public static final int material_cursor_color = 0x7f060290;
    public static final int material_deep_teal_200 = 0x7f060291;
    public static final int material_deep_teal_500 = 0x7f060292;
    public static final int material_divider_color = 0x7f060293;
    /**
     * Five material_dynamic_ sets of 13 names each (neutral, neutral_variant, primary, secondary
     * and tertiary) run back to back from 0x7f060294 to 0x7f0602d4, 65 values in all. Unlike
     * m3_ref_palette_dynamic_neutral, material_dynamic_neutral has 13 members, not 24. Suffix 100
     * is again the third value, with material_dynamic_neutral100 at 0x7f060296.
     */
    public static final int material_dynamic_neutral0 = 0x7f060294;
    public static final int material_dynamic_neutral10 = 0x7f060295;
    public static final int material_dynamic_neutral100 = 0x7f060296;
    public static final int material_dynamic_neutral20 = 0x7f060297;
    public static final int material_dynamic_neutral30 = 0x7f060298;
    public static final int material_dynamic_neutral40 = 0x7f060299;
    public static final int material_dynamic_neutral50 = 0x7f06029a;
    public static final int material_dynamic_neutral60 = 0x7f06029b;
    public static final int material_dynamic_neutral70 = 0x7f06029c;
    public static final int material_dynamic_neutral80 = 0x7f06029d;
    public static final int material_dynamic_neutral90 = 0x7f06029e;
    public static final int material_dynamic_neutral95 = 0x7f06029f;
    public static final int material_dynamic_neutral99 = 0x7f0602a0;
    public static final int material_dynamic_neutral_variant0 = 0x7f0602a1;
    public static final int material_dynamic_neutral_variant10 = 0x7f0602a2;
    public static final int material_dynamic_neutral_variant100 = 0x7f0602a3;
    public static final int material_dynamic_neutral_variant20 = 0x7f0602a4;
    public static final int material_dynamic_neutral_variant30 = 0x7f0602a5;
    public static final int material_dynamic_neutral_variant40 = 0x7f0602a6;
    public static final int material_dynamic_neutral_variant50 = 0x7f0602a7;
    public static final int material_dynamic_neutral_variant60 = 0x7f0602a8;
    public static final int material_dynamic_neutral_variant70 = 0x7f0602a9;
    public static final int material_dynamic_neutral_variant80 = 0x7f0602aa;
    public static final int material_dynamic_neutral_variant90 = 0x7f0602ab;
    public static final int material_dynamic_neutral_variant95 = 0x7f0602ac;
    public static final int material_dynamic_neutral_variant99 = 0x7f0602ad;
    public static final int material_dynamic_primary0 = 0x7f0602ae;
    public static final int material_dynamic_primary10 = 0x7f0602af;
    public static final int material_dynamic_primary100 = 0x7f0602b0;
    public static final int material_dynamic_primary20 = 0x7f0602b1;
    public static final int material_dynamic_primary30 = 0x7f0602b2;
    public static final int material_dynamic_primary40 = 0x7f0602b3;
    public static final int material_dynamic_primary50 = 0x7f0602b4;
    public static final int material_dynamic_primary60 = 0x7f0602b5;
    public static final int material_dynamic_primary70 = 0x7f0602b6;
    public static final int material_dynamic_primary80 = 0x7f0602b7;
    public static final int material_dynamic_primary90 = 0x7f0602b8;
    public static final int material_dynamic_primary95 = 0x7f0602b9;
    public static final int material_dynamic_primary99 = 0x7f0602ba;
    public static final int material_dynamic_secondary0 = 0x7f0602bb;
    public static final int material_dynamic_secondary10 = 0x7f0602bc;
    public static final int material_dynamic_secondary100 = 0x7f0602bd;
    public static final int material_dynamic_secondary20 = 0x7f0602be;
    public static final int material_dynamic_secondary30 = 0x7f0602bf;
    public static final int material_dynamic_secondary40 = 0x7f0602c0;
    public static final int material_dynamic_secondary50 = 0x7f0602c1;
    public static final int material_dynamic_secondary60 = 0x7f0602c2;
    public static final int material_dynamic_secondary70 = 0x7f0602c3;
    public static final int material_dynamic_secondary80 = 0x7f0602c4;
    public static final int material_dynamic_secondary90 = 0x7f0602c5;
    public static final int material_dynamic_secondary95 = 0x7f0602c6;
    public static final int material_dynamic_secondary99 = 0x7f0602c7;
    public static final int material_dynamic_tertiary0 = 0x7f0602c8;
    public static final int material_dynamic_tertiary10 = 0x7f0602c9;
    public static final int material_dynamic_tertiary100 = 0x7f0602ca;
    public static final int material_dynamic_tertiary20 = 0x7f0602cb;
    public static final int material_dynamic_tertiary30 = 0x7f0602cc;
    public static final int material_dynamic_tertiary40 = 0x7f0602cd;
    public static final int material_dynamic_tertiary50 = 0x7f0602ce;
    public static final int material_dynamic_tertiary60 = 0x7f0602cf;
    public static final int material_dynamic_tertiary70 = 0x7f0602d0;
    public static final int material_dynamic_tertiary80 = 0x7f0602d1;
    public static final int material_dynamic_tertiary90 = 0x7f0602d2;
    public static final int material_dynamic_tertiary95 = 0x7f0602d3;
    public static final int material_dynamic_tertiary99 = 0x7f0602d4;
    /**
     * The seven material_grey_ names take 0x7f0602d5 to 0x7f0602db in the order 100, 300, 50, 600,
     * 800, 850, 900. material_grey_50 (0x7f0602d7) therefore sits after material_grey_300, because
     * the character '5' follows '3'. Treating the list as ascending by suffix would pick the wrong
     * constant.
     */
    public static final int material_grey_100 = 0x7f0602d5;
    public static final int material_grey_300 = 0x7f0602d6;
    public static final int material_grey_50 = 0x7f0602d7;
    public static final int material_grey_600 = 0x7f0602d8;
    public static final int material_grey_800 = 0x7f0602d9;
    public static final int material_grey_850 = 0x7f0602da;
    public static final int material_grey_900 = 0x7f0602db;
    /**
     * Four material_harmonized_color_ names (0x7f0602dc to 0x7f0602df) and ten material_on_ names
     * (0x7f0602e0 to 0x7f0602e9) follow. The on_ names come in background, primary and surface
     * triples, each ordered disabled, emphasis_high_type, emphasis_medium, and
     * material_on_surface_stroke comes last.
     */
    public static final int material_harmonized_color_error = 0x7f0602dc;
    public static final int material_harmonized_color_error_container = 0x7f0602dd;
    public static final int material_harmonized_color_on_error = 0x7f0602de;
    public static final int material_harmonized_color_on_error_container = 0x7f0602df;
    public static final int material_on_background_disabled = 0x7f0602e0;
    public static final int material_on_background_emphasis_high_type = 0x7f0602e1;
    public static final int material_on_background_emphasis_medium = 0x7f0602e2;
    public static final int material_on_primary_disabled = 0x7f0602e3;
    public static final int material_on_primary_emphasis_high_type = 0x7f0602e4;
    public static final int material_on_primary_emphasis_medium = 0x7f0602e5;
    public static final int material_on_surface_disabled = 0x7f0602e6;
    public static final int material_on_surface_emphasis_high_type = 0x7f0602e7;
    public static final int material_on_surface_emphasis_medium = 0x7f0602e8;
    public static final int material_on_surface_stroke = 0x7f0602e9;
    /**
     * material_personalized__highlighted_text, spelled with a double underscore, is the first of
     * 52 material_personalized_ names (0x7f0602ea to 0x7f06031d) because its second '_' orders
     * before the 'c' of color. The double underscore is part of the identifier, so a reference
     * typed with one underscore names no field here and does not compile.
     */
    public static final int material_personalized__highlighted_text = 0x7f0602ea;
    public static final int material_personalized__highlighted_text_inverse = 0x7f0602eb;
    /**
     * Inside the personalized run, the material_personalized_color_ names go from background at
     * 0x7f0602ec to text_secondary_and_tertiary_inverse_disabled at 0x7f060319. The four hint and
     * primary text names follow at 0x7f06031a to 0x7f06031d because 'h' and 'p' order after 'c'.
     */
    public static final int material_personalized_color_background = 0x7f0602ec;
    public static final int material_personalized_color_control_activated = 0x7f0602ed;
    public static final int material_personalized_color_control_highlight = 0x7f0602ee;
    public static final int material_personalized_color_control_normal = 0x7f0602ef;
    public static final int material_personalized_color_error = 0x7f0602f0;
    public static final int material_personalized_color_error_container = 0x7f0602f1;
    public static final int material_personalized_color_on_background = 0x7f0602f2;
    public static final int material_personalized_color_on_error = 0x7f0602f3;
    public static final int material_personalized_color_on_error_container = 0x7f0602f4;
    public static final int material_personalized_color_on_primary = 0x7f0602f5;
    public static final int material_personalized_color_on_primary_container = 0x7f0602f6;
    public static final int material_personalized_color_on_secondary = 0x7f0602f7;
    public static final int material_personalized_color_on_secondary_container = 0x7f0602f8;
    public static final int material_personalized_color_on_surface = 0x7f0602f9;
    public static final int material_personalized_color_on_surface_inverse = 0x7f0602fa;
    public static final int material_personalized_color_on_surface_variant = 0x7f0602fb;
    public static final int material_personalized_color_on_tertiary = 0x7f0602fc;
    public static final int material_personalized_color_on_tertiary_container = 0x7f0602fd;
    public static final int material_personalized_color_outline = 0x7f0602fe;
    public static final int material_personalized_color_outline_variant = 0x7f0602ff;
    public static final int material_personalized_color_primary = 0x7f060300;
    public static final int material_personalized_color_primary_container = 0x7f060301;
    public static final int material_personalized_color_primary_inverse = 0x7f060302;
    public static final int material_personalized_color_primary_text = 0x7f060303;
    public static final int material_personalized_color_primary_text_inverse = 0x7f060304;
    public static final int material_personalized_color_secondary = 0x7f060305;
    public static final int material_personalized_color_secondary_container = 0x7f060306;
    public static final int material_personalized_color_secondary_text = 0x7f060307;
    public static final int material_personalized_color_secondary_text_inverse = 0x7f060308;
    public static final int material_personalized_color_surface = 0x7f060309;
    public static final int material_personalized_color_surface_bright = 0x7f06030a;
    public static final int material_personalized_color_surface_container = 0x7f06030b;
    public static final int material_personalized_color_surface_container_high = 0x7f06030c;
    public static final int material_personalized_color_surface_container_highest = 0x7f06030d;
    public static final int material_personalized_color_surface_container_low = 0x7f06030e;
    public static final int material_personalized_color_surface_container_lowest = 0x7f06030f;
    public static final int material_personalized_color_surface_dim = 0x7f060310;
    public static final int material_personalized_color_surface_inverse = 0x7f060311;
    public static final int material_personalized_color_surface_variant = 0x7f060312;
    public static final int material_personalized_color_tertiary = 0x7f060313;
    public static final int material_personalized_color_tertiary_container = 0x7f060314;
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060315;
    public static final int material_personalized_color_text_primary_inverse = 0x7f060316;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060317;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060318;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060319;
    public static final int material_personalized_hint_foreground = 0x7f06031a;
    public static final int material_personalized_hint_foreground_inverse = 0x7f06031b;
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f06031c;
    public static final int material_personalized_primary_text_disable_only = 0x7f06031d;
    /**
     * Six material_slider_ names (0x7f06031e to 0x7f060323) and five material_timepicker_ names
     * (0x7f060324 to 0x7f060328) close the material_ run. The slider names are ordered
     * active_tick_marks, active_track, halo, inactive_tick_marks, inactive_track, thumb by
     * spelling.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f06031e;
    public static final int material_slider_active_track_color = 0x7f06031f;
    public static final int material_slider_halo_color = 0x7f060320;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060321;
    public static final int material_slider_inactive_track_color = 0x7f060322;
    public static final int material_slider_thumb_color = 0x7f060323;
    public static final int material_timepicker_button_background = 0x7f060324;
    public static final int material_timepicker_button_stroke = 0x7f060325;
    public static final int material_timepicker_clock_text_color = 0x7f060326;
    public static final int material_timepicker_clockface = 0x7f060327;
    public static final int material_timepicker_modebutton_tint = 0x7f060328;
    /**
     * module_base_dialog_bg_pressed_000 is 0x7f06032c, four above the last material_ value,
     * 0x7f060328. No name in this class holds 0x7f060329 to 0x7f06032b. The trailing 000 is only
     * part of the identifier.
     */
    public static final int module_base_dialog_bg_pressed_000 = 0x7f06032c;
    /**
     * The 55 mtrl_ names run unbroken from 0x7f06032d to 0x7f060363: 0x363 minus 0x32d is 867
     * minus 813, or 54, plus one. The groups follow spelling: btn, calendar, card, chip,
     * choice_chip, error, fab, filled, indicator, navigation, on_, outlined, popupmenu, scrim,
     * switch, tabs, text_btn, textinput.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f06032d;
    public static final int mtrl_btn_ripple_color = 0x7f06032e;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06032f;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060330;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060331;
    public static final int mtrl_btn_text_color_disabled = 0x7f060332;
    public static final int mtrl_btn_text_color_selector = 0x7f060333;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060334;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060335;
    public static final int mtrl_calendar_selected_range = 0x7f060336;
    public static final int mtrl_card_view_foreground = 0x7f060337;
    public static final int mtrl_card_view_ripple = 0x7f060338;
    public static final int mtrl_chip_background_color = 0x7f060339;
    public static final int mtrl_chip_close_icon_tint = 0x7f06033a;
    public static final int mtrl_chip_surface_color = 0x7f06033b;
    public static final int mtrl_chip_text_color = 0x7f06033c;
    public static final int mtrl_choice_chip_background_color = 0x7f06033d;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06033e;
    public static final int mtrl_choice_chip_text_color = 0x7f06033f;
    public static final int mtrl_error = 0x7f060340;
    public static final int mtrl_fab_bg_color_selector = 0x7f060341;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060342;
    public static final int mtrl_fab_ripple_color = 0x7f060343;
    public static final int mtrl_filled_background_color = 0x7f060344;
    public static final int mtrl_filled_icon_tint = 0x7f060345;
    public static final int mtrl_filled_stroke_color = 0x7f060346;
    public static final int mtrl_indicator_text_color = 0x7f060347;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060348;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060349;
    public static final int mtrl_navigation_bar_item_tint = 0x7f06034a;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f06034b;
    public static final int mtrl_navigation_item_background_color = 0x7f06034c;
    public static final int mtrl_navigation_item_icon_tint = 0x7f06034d;
    public static final int mtrl_navigation_item_text_color = 0x7f06034e;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06034f;
    public static final int mtrl_on_surface_ripple_color = 0x7f060350;
    public static final int mtrl_outlined_icon_tint = 0x7f060351;
    public static final int mtrl_outlined_stroke_color = 0x7f060352;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060353;
    public static final int mtrl_scrim_color = 0x7f060354;
    public static final int mtrl_switch_thumb_icon_tint = 0x7f060355;
    public static final int mtrl_switch_thumb_tint = 0x7f060356;
    public static final int mtrl_switch_track_decoration_tint = 0x7f060357;
    public static final int mtrl_switch_track_tint = 0x7f060358;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060359;
    public static final int mtrl_tabs_icon_color_selector = 0x7f06035a;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06035b;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06035c;
    public static final int mtrl_tabs_ripple_color = 0x7f06035d;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06035e;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06035f;
    public static final int mtrl_textinput_disabled_color = 0x7f060360;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060361;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060362;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060363;
    /**
     * Six notification_ names occupy 0x7f060364 to 0x7f060369, and notify_text_color takes
     * 0x7f06036a; notification_ precedes notify_ because 'c' precedes 'y'. The os_ block starts at
     * 0x7f06036c, so no name here holds 0x7f06036b.
     */
    public static final int notification_action_color_filter = 0x7f060364;
    public static final int notification_content_color = 0x7f060365;
    public static final int notification_icon_bg_color = 0x7f060366;
    public static final int notification_material_background_media_default_color = 0x7f060367;
    public static final int notification_primary_color = 0x7f060368;
    public static final int notification_time_color = 0x7f060369;
    public static final int notify_text_color = 0x7f06036a;
    /**
     * The os_ names form the largest unbroken run in the class: 633 constants from
     * os_accent_activated_color (0x7f06036c) to os_white_disabled_material_light (0x7f0605e4). The
     * arithmetic is 0x5e4 minus 0x36c, or 1508 minus 876, which is 632, plus one for the first
     * entry. The 633 declarations match, so inside this block every value has exactly one name.
     */
    public static final int os_accent_activated_color = 0x7f06036c;
    public static final int os_actionbar_background_color = 0x7f06036d;
    /**
     * The os_altitude_ names (0x7f06036e to 0x7f060375) order their rank words by spelling:
     * primary with its _ims and _oled forms, then quaternary with _solid, then secondary_black,
     * secondary and tertiary. os_altitude_secondary_black_color (0x7f060373) precedes
     * os_altitude_secondary_color because 'b' precedes 'c'.
     */
    public static final int os_altitude_primary_color = 0x7f06036e;
    public static final int os_altitude_primary_ims_color = 0x7f06036f;
    public static final int os_altitude_primary_oled_color = 0x7f060370;
    public static final int os_altitude_quaternary_color = 0x7f060371;
    public static final int os_altitude_quaternary_color_solid = 0x7f060372;
    public static final int os_altitude_secondary_black_color = 0x7f060373;
    public static final int os_altitude_secondary_color = 0x7f060374;
    public static final int os_altitude_tertiary_color = 0x7f060375;
    public static final int os_background_material_light = 0x7f060376;
    /**
     * Where a name has both a _hios and an _xos form, the _hios form has the lower value because
     * 'h' orders before 'x'. The two are adjacent when nothing else shares the stem, as with
     * os_bg_navigation_bar_color_hios 0x7f060377 and _xos 0x7f060378. By contrast,
     * os_bg_primary_hios (0x7f06037d) and os_bg_primary_xos (0x7f060381) have three names between
     * them.
     */
    public static final int os_bg_navigation_bar_color_hios = 0x7f060377;
    public static final int os_bg_navigation_bar_color_xos = 0x7f060378;
    public static final int os_bg_primary_color = 0x7f060379;
    public static final int os_bg_primary_color_hios = 0x7f06037a;
    public static final int os_bg_primary_color_itel = 0x7f06037b;
    public static final int os_bg_primary_color_xos = 0x7f06037c;
    public static final int os_bg_primary_hios = 0x7f06037d;
    public static final int os_bg_primary_hios_15x = 0x7f06037e;
    public static final int os_bg_primary_ims_color = 0x7f06037f;
    public static final int os_bg_primary_oled_color = 0x7f060380;
    public static final int os_bg_primary_xos = 0x7f060381;
    public static final int os_bg_secondary_hios = 0x7f060382;
    public static final int os_bg_secondary_xos = 0x7f060383;
    public static final int os_border_default_hios = 0x7f060384;
    public static final int os_border_default_xos = 0x7f060385;
    public static final int os_border_disable_hios = 0x7f060386;
    public static final int os_border_disable_xos = 0x7f060387;
    public static final int os_border_focus_hios = 0x7f060388;
    public static final int os_border_focus_xos = 0x7f060389;
    public static final int os_brand_background_hios = 0x7f06038a;
    public static final int os_brand_background_xos = 0x7f06038b;
    public static final int os_brand_disabled_hios = 0x7f06038c;
    public static final int os_brand_disabled_xos = 0x7f06038d;
    public static final int os_brand_primary_hios = 0x7f06038e;
    public static final int os_brand_primary_xos = 0x7f06038f;
    /**
     * Eleven os_btn_checkbox_ names run from 0x7f060390 to 0x7f06039a. The _white variants of
     * color_end_selector, color_secondary and color_start_selector each sit directly after their
     * base name; for example, color_end_selector is 0x7f060390 and its _white form 0x7f060391. The
     * radio names (0x7f06039c to 0x7f0603a0) come after os_btn_color_white at 0x7f06039b.
     */
    public static final int os_btn_checkbox_color_end_selector = 0x7f060390;
    public static final int os_btn_checkbox_color_end_selector_white = 0x7f060391;
    public static final int os_btn_checkbox_color_secondary = 0x7f060392;
    public static final int os_btn_checkbox_color_secondary_white = 0x7f060393;
    public static final int os_btn_checkbox_color_selector = 0x7f060394;
    public static final int os_btn_checkbox_color_start_selector = 0x7f060395;
    public static final int os_btn_checkbox_color_start_selector_white = 0x7f060396;
    public static final int os_btn_checkbox_new_color_selected_basic_selector = 0x7f060397;
    public static final int os_btn_checkbox_new_color_selected_white_selector = 0x7f060398;
    public static final int os_btn_checkbox_new_color_unselected_fill_selector = 0x7f060399;
    public static final int os_btn_checkbox_new_color_unselected_outline_selector = 0x7f06039a;
    public static final int os_btn_color_white = 0x7f06039b;
    public static final int os_btn_radio_color_end_selector = 0x7f06039c;
    public static final int os_btn_radio_color_secondary = 0x7f06039d;
    public static final int os_btn_radio_color_selector = 0x7f06039e;
    public static final int os_btn_radio_color_selector_custom = 0x7f06039f;
    public static final int os_btn_radio_color_start_selector = 0x7f0603a0;
    public static final int os_btn_ripple_color = 0x7f0603a1;
    public static final int os_btn_solid_light = 0x7f0603a2;
    public static final int os_btn_stroke_light = 0x7f0603a3;
    public static final int os_btn_text_dark = 0x7f0603a4;
    public static final int os_btn_text_light = 0x7f0603a5;
    public static final int os_button_on_color = 0x7f0603a6;
    public static final int os_button_on_color_outline_selector = 0x7f0603a7;
    public static final int os_button_on_color_selector = 0x7f0603a8;
    public static final int os_button_on_disable_color = 0x7f0603a9;
    public static final int os_button_text_dark_color = 0x7f0603aa;
    public static final int os_button_text_light_color = 0x7f0603ab;
    public static final int os_candwhile_primary_color = 0x7f0603ac;
    public static final int os_candwhile_primary_disabled_color = 0x7f0603ad;
    public static final int os_check_box_pic_bg_color = 0x7f0603ae;
    public static final int os_check_box_pic_border_color = 0x7f0603af;
    /**
     * The os_color_ palette holds 157 consecutive names, from os_color_amber10 (0x7f0603b0) to
     * os_color_yellow90 (0x7f06044c). Most hues have ten steps, 10 to 100; black and white have
     * 14, gray has 15, and four light_ names sit between lakeblue and mint. Within a hue, 100
     * comes second, straight after 10, because '10' is the leading part of '100' and '1' orders
     * before '2'.
     */
    public static final int os_color_amber10 = 0x7f0603b0;
    public static final int os_color_amber100 = 0x7f0603b1;
    public static final int os_color_amber20 = 0x7f0603b2;
    public static final int os_color_amber30 = 0x7f0603b3;
    public static final int os_color_amber40 = 0x7f0603b4;
    public static final int os_color_amber50 = 0x7f0603b5;
    public static final int os_color_amber60 = 0x7f0603b6;
    public static final int os_color_amber70 = 0x7f0603b7;
    public static final int os_color_amber80 = 0x7f0603b8;
    public static final int os_color_amber90 = 0x7f0603b9;
    /**
     * The 14 os_color_black names (0x7f0603ba to 0x7f0603c7) add 2, 4, 8 and 85 to the tens. So
     * black2 (0x7f0603bc) falls between black100 and black20, black4 (0x7f0603bf) between black30
     * and black40, and black8 (0x7f0603c4) between black70 and black80. The suffix is not a usable
     * index into the values.
     */
    public static final int os_color_black10 = 0x7f0603ba;
    public static final int os_color_black100 = 0x7f0603bb;
    public static final int os_color_black2 = 0x7f0603bc;
    public static final int os_color_black20 = 0x7f0603bd;
    public static final int os_color_black30 = 0x7f0603be;
    public static final int os_color_black4 = 0x7f0603bf;
    public static final int os_color_black40 = 0x7f0603c0;
    public static final int os_color_black50 = 0x7f0603c1;
    public static final int os_color_black60 = 0x7f0603c2;
    public static final int os_color_black70 = 0x7f0603c3;
    public static final int os_color_black8 = 0x7f0603c4;
    public static final int os_color_black80 = 0x7f0603c5;
    public static final int os_color_black85 = 0x7f0603c6;
    public static final int os_color_black90 = 0x7f0603c7;
    public static final int os_color_blue10 = 0x7f0603c8;
    public static final int os_color_blue100 = 0x7f0603c9;
    public static final int os_color_blue20 = 0x7f0603ca;
    public static final int os_color_blue30 = 0x7f0603cb;
    public static final int os_color_blue40 = 0x7f0603cc;
    public static final int os_color_blue50 = 0x7f0603cd;
    public static final int os_color_blue60 = 0x7f0603ce;
    public static final int os_color_blue70 = 0x7f0603cf;
    public static final int os_color_blue80 = 0x7f0603d0;
    public static final int os_color_blue90 = 0x7f0603d1;
    /**
     * os_color_gray has 15 names (0x7f0603d2 to 0x7f0603e0), one more than black because it adds
     * gray65 at 0x7f0603db. Otherwise its suffix order matches black's: 10, 100, 2, 20, 30, 4, 40,
     * 50, 60, 65, 70, 8, 80, 85, 90.
     */
    public static final int os_color_gray10 = 0x7f0603d2;
    public static final int os_color_gray100 = 0x7f0603d3;
    public static final int os_color_gray2 = 0x7f0603d4;
    public static final int os_color_gray20 = 0x7f0603d5;
    public static final int os_color_gray30 = 0x7f0603d6;
    public static final int os_color_gray4 = 0x7f0603d7;
    public static final int os_color_gray40 = 0x7f0603d8;
    public static final int os_color_gray50 = 0x7f0603d9;
    public static final int os_color_gray60 = 0x7f0603da;
    public static final int os_color_gray65 = 0x7f0603db;
    public static final int os_color_gray70 = 0x7f0603dc;
    public static final int os_color_gray8 = 0x7f0603dd;
    public static final int os_color_gray80 = 0x7f0603de;
    public static final int os_color_gray85 = 0x7f0603df;
    public static final int os_color_gray90 = 0x7f0603e0;
    public static final int os_color_green10 = 0x7f0603e1;
    public static final int os_color_green100 = 0x7f0603e2;
    public static final int os_color_green20 = 0x7f0603e3;
    public static final int os_color_green30 = 0x7f0603e4;
    public static final int os_color_green40 = 0x7f0603e5;
    public static final int os_color_green50 = 0x7f0603e6;
    public static final int os_color_green60 = 0x7f0603e7;
    public static final int os_color_green70 = 0x7f0603e8;
    public static final int os_color_green80 = 0x7f0603e9;
    public static final int os_color_green90 = 0x7f0603ea;
    public static final int os_color_indigo10 = 0x7f0603eb;
    public static final int os_color_indigo100 = 0x7f0603ec;
    public static final int os_color_indigo20 = 0x7f0603ed;
    public static final int os_color_indigo30 = 0x7f0603ee;
    public static final int os_color_indigo40 = 0x7f0603ef;
    public static final int os_color_indigo50 = 0x7f0603f0;
    public static final int os_color_indigo60 = 0x7f0603f1;
    public static final int os_color_indigo70 = 0x7f0603f2;
    public static final int os_color_indigo80 = 0x7f0603f3;
    public static final int os_color_indigo90 = 0x7f0603f4;
    public static final int os_color_lakeblue10 = 0x7f0603f5;
    public static final int os_color_lakeblue100 = 0x7f0603f6;
    public static final int os_color_lakeblue20 = 0x7f0603f7;
    public static final int os_color_lakeblue30 = 0x7f0603f8;
    public static final int os_color_lakeblue40 = 0x7f0603f9;
    public static final int os_color_lakeblue50 = 0x7f0603fa;
    public static final int os_color_lakeblue60 = 0x7f0603fb;
    public static final int os_color_lakeblue70 = 0x7f0603fc;
    public static final int os_color_lakeblue80 = 0x7f0603fd;
    public static final int os_color_lakeblue90 = 0x7f0603fe;
    /**
     * Four names between os_color_lakeblue90 (0x7f0603fe) and os_color_mint10 (0x7f060403) break
     * the hue-and-step pattern: os_color_light_blue_off, os_color_light_blue_on and two
     * os_color_light_switch_ names, at 0x7f0603ff to 0x7f060402. They land here because 'li'
     * orders after 'la' and before 'mi'.
     */
    public static final int os_color_light_blue_off = 0x7f0603ff;
    public static final int os_color_light_blue_on = 0x7f060400;
    public static final int os_color_light_switch_thumb_disable_blue_off = 0x7f060401;
    public static final int os_color_light_switch_track_disable_blue_off = 0x7f060402;
    public static final int os_color_mint10 = 0x7f060403;
    public static final int os_color_mint100 = 0x7f060404;
    public static final int os_color_mint20 = 0x7f060405;
    public static final int os_color_mint30 = 0x7f060406;
    public static final int os_color_mint40 = 0x7f060407;
    public static final int os_color_mint50 = 0x7f060408;
    public static final int os_color_mint60 = 0x7f060409;
    public static final int os_color_mint70 = 0x7f06040a;
    public static final int os_color_mint80 = 0x7f06040b;
    public static final int os_color_mint90 = 0x7f06040c;
    public static final int os_color_orange10 = 0x7f06040d;
    public static final int os_color_orange100 = 0x7f06040e;
    public static final int os_color_orange20 = 0x7f06040f;
    public static final int os_color_orange30 = 0x7f060410;
    public static final int os_color_orange40 = 0x7f060411;
    public static final int os_color_orange50 = 0x7f060412;
    public static final int os_color_orange60 = 0x7f060413;
    public static final int os_color_orange70 = 0x7f060414;
    public static final int os_color_orange80 = 0x7f060415;
    public static final int os_color_orange90 = 0x7f060416;
    public static final int os_color_pink10 = 0x7f060417;
    public static final int os_color_pink100 = 0x7f060418;
    public static final int os_color_pink20 = 0x7f060419;
    public static final int os_color_pink30 = 0x7f06041a;
    public static final int os_color_pink40 = 0x7f06041b;
    public static final int os_color_pink50 = 0x7f06041c;
    public static final int os_color_pink60 = 0x7f06041d;
    public static final int os_color_pink70 = 0x7f06041e;
    public static final int os_color_pink80 = 0x7f06041f;
    public static final int os_color_pink90 = 0x7f060420;
    public static final int os_color_purple10 = 0x7f060421;
    public static final int os_color_purple100 = 0x7f060422;
    public static final int os_color_purple20 = 0x7f060423;
    public static final int os_color_purple30 = 0x7f060424;
    public static final int os_color_purple40 = 0x7f060425;
    public static final int os_color_purple50 = 0x7f060426;
    public static final int os_color_purple60 = 0x7f060427;
    public static final int os_color_purple70 = 0x7f060428;
    public static final int os_color_purple80 = 0x7f060429;
    public static final int os_color_purple90 = 0x7f06042a;
    public static final int os_color_red10 = 0x7f06042b;
    public static final int os_color_red100 = 0x7f06042c;
    public static final int os_color_red20 = 0x7f06042d;
    public static final int os_color_red30 = 0x7f06042e;
    public static final int os_color_red40 = 0x7f06042f;
    public static final int os_color_red50 = 0x7f060430;
    public static final int os_color_red60 = 0x7f060431;
    public static final int os_color_red70 = 0x7f060432;
    public static final int os_color_red80 = 0x7f060433;
    public static final int os_color_red90 = 0x7f060434;
    /**
     * os_color_white repeats black's 14 suffixes at 0x7f060435 to 0x7f060442, so whiteN and blackN
     * sit at the same position within their sets. white2 is 0x7f060437, two above white10, just as
     * black2 (0x7f0603bc) is two above black10 (0x7f0603ba).
     */
    public static final int os_color_white10 = 0x7f060435;
    public static final int os_color_white100 = 0x7f060436;
    public static final int os_color_white2 = 0x7f060437;
    public static final int os_color_white20 = 0x7f060438;
    public static final int os_color_white30 = 0x7f060439;
    public static final int os_color_white4 = 0x7f06043a;
    public static final int os_color_white40 = 0x7f06043b;
    public static final int os_color_white50 = 0x7f06043c;
    public static final int os_color_white60 = 0x7f06043d;
    public static final int os_color_white70 = 0x7f06043e;
    public static final int os_color_white8 = 0x7f06043f;
    public static final int os_color_white80 = 0x7f060440;
    public static final int os_color_white85 = 0x7f060441;
    public static final int os_color_white90 = 0x7f060442;
    public static final int os_color_yellow10 = 0x7f060443;
    public static final int os_color_yellow100 = 0x7f060444;
    public static final int os_color_yellow20 = 0x7f060445;
    public static final int os_color_yellow30 = 0x7f060446;
    public static final int os_color_yellow40 = 0x7f060447;
    public static final int os_color_yellow50 = 0x7f060448;
    public static final int os_color_yellow60 = 0x7f060449;
    public static final int os_color_yellow70 = 0x7f06044a;
    public static final int os_color_yellow80 = 0x7f06044b;
    public static final int os_color_yellow90 = 0x7f06044c;
    /**
     * Nine os_comp_color_ stems each have a _hios and an _xos name, giving 18 values from
     * 0x7f06044d to 0x7f06045e, with each pair adjacent and _hios first. The stems run
     * actionbar_bg, guide_bg, loading, navbar_icon, page_default, page_focus, switch, tab_bg,
     * tab_icon.
     */
    public static final int os_comp_color_actionbar_bg_hios = 0x7f06044d;
    public static final int os_comp_color_actionbar_bg_xos = 0x7f06044e;
    public static final int os_comp_color_guide_bg_hios = 0x7f06044f;
    public static final int os_comp_color_guide_bg_xos = 0x7f060450;
    public static final int os_comp_color_loading_hios = 0x7f060451;
    public static final int os_comp_color_loading_xos = 0x7f060452;
    public static final int os_comp_color_navbar_icon_hios = 0x7f060453;
    public static final int os_comp_color_navbar_icon_xos = 0x7f060454;
    public static final int os_comp_color_page_default_hios = 0x7f060455;
    public static final int os_comp_color_page_default_xos = 0x7f060456;
    public static final int os_comp_color_page_focus_hios = 0x7f060457;
    public static final int os_comp_color_page_focus_xos = 0x7f060458;
    public static final int os_comp_color_switch_hios = 0x7f060459;
    public static final int os_comp_color_switch_xos = 0x7f06045a;
    public static final int os_comp_color_tab_bg_hios = 0x7f06045b;
    public static final int os_comp_color_tab_bg_xos = 0x7f06045c;
    public static final int os_comp_color_tab_icon_hios = 0x7f06045d;
    public static final int os_comp_color_tab_icon_xos = 0x7f06045e;
    /**
     * os_control_ and os_dialog_ names fill 0x7f06045f to 0x7f06046e. Several dialog names look
     * alike, for instance os_dialog_negative_btn_text_color (0x7f060469) and
     * os_dialog_negative_text_color (0x7f06046a). They are distinct ints of the same type, so a
     * swap between them compiles silently.
     */
    public static final int os_control_checked_color = 0x7f06045f;
    public static final int os_control_highlight_material_light_blue = 0x7f060460;
    public static final int os_control_unchecked_color = 0x7f060461;
    public static final int os_dialog_alert_text_color = 0x7f060462;
    public static final int os_dialog_background_color = 0x7f060463;
    public static final int os_dialog_btn_bg = 0x7f060464;
    public static final int os_dialog_button_negative_text_color = 0x7f060465;
    public static final int os_dialog_divider_color = 0x7f060466;
    public static final int os_dialog_message_text_color = 0x7f060467;
    public static final int os_dialog_negative_btn_color = 0x7f060468;
    public static final int os_dialog_negative_btn_text_color = 0x7f060469;
    public static final int os_dialog_negative_text_color = 0x7f06046a;
    public static final int os_dialog_original_list_text_color = 0x7f06046b;
    public static final int os_dialog_positive_btn_alert_color = 0x7f06046c;
    public static final int os_dialog_positive_btn_text_color = 0x7f06046d;
    public static final int os_dialog_positive_text_color = 0x7f06046e;
    public static final int os_edge_effect_color = 0x7f06046f;
    /**
     * The os_edittext_ names (0x7f060470 to 0x7f060473) and os_fab_ names (0x7f060474 to
     * 0x7f06047a) follow. For os_fab_shadow_color_ the suffixes _hios, _itel, _white and _xos sort
     * in that order, so _white sits between _itel and _xos at 0x7f060479.
     */
    public static final int os_edittext_bg_color = 0x7f060470;
    public static final int os_edittext_bg_stroke_color = 0x7f060471;
    public static final int os_edittext_hios_bg_color = 0x7f060472;
    public static final int os_edittext_hios_underline_color = 0x7f060473;
    public static final int os_fab_bg_pressed_color_hios = 0x7f060474;
    public static final int os_fab_bg_pressed_color_itel = 0x7f060475;
    public static final int os_fab_bg_pressed_color_xos = 0x7f060476;
    public static final int os_fab_shadow_color_hios = 0x7f060477;
    public static final int os_fab_shadow_color_itel = 0x7f060478;
    public static final int os_fab_shadow_color_white = 0x7f060479;
    public static final int os_fab_shadow_color_xos = 0x7f06047a;
    /**
     * The os_fill_ names (0x7f06047b to 0x7f06049c) mix _hios/_xos pairs with _color names, all
     * sorted together. The base pair comes first, then the icon_ names, then the primary,
     * quaternary, secondary and solid_ colors, then the strong, stronger and strongest pairs.
     * os_fill_tertiary_color (0x7f060496) sits between the strongest pair and the weak, weaker and
     * weakest pairs for that reason.
     */
    public static final int os_fill_base_hios = 0x7f06047b;
    public static final int os_fill_base_xos = 0x7f06047c;
    public static final int os_fill_icon_delete_color = 0x7f06047d;
    public static final int os_fill_icon_primary_color = 0x7f06047e;
    public static final int os_fill_icon_primary_ims_color = 0x7f06047f;
    public static final int os_fill_icon_quaternary_color = 0x7f060480;
    public static final int os_fill_icon_secondary_color = 0x7f060481;
    public static final int os_fill_icon_secondary_ims_color = 0x7f060482;
    public static final int os_fill_icon_tertiary_color = 0x7f060483;
    public static final int os_fill_icon_toggle_color = 0x7f060484;
    public static final int os_fill_icon_toggle_disabled_color = 0x7f060485;
    public static final int os_fill_icon_toggle_ims_color = 0x7f060486;
    public static final int os_fill_icon_toggle_ims_disable_color = 0x7f060487;
    public static final int os_fill_icon_toggle_ims_press_color = 0x7f060488;
    public static final int os_fill_icon_toggle_press_color = 0x7f060489;
    public static final int os_fill_primary_color = 0x7f06048a;
    public static final int os_fill_quaternary_color = 0x7f06048b;
    public static final int os_fill_secondary_color = 0x7f06048c;
    public static final int os_fill_solid_quaternary_color = 0x7f06048d;
    public static final int os_fill_solid_secondary_color = 0x7f06048e;
    public static final int os_fill_solid_tertiary_color = 0x7f06048f;
    public static final int os_fill_strong_hios = 0x7f060490;
    public static final int os_fill_strong_xos = 0x7f060491;
    public static final int os_fill_stronger_hios = 0x7f060492;
    public static final int os_fill_stronger_xos = 0x7f060493;
    public static final int os_fill_strongest_hios = 0x7f060494;
    public static final int os_fill_strongest_xos = 0x7f060495;
    public static final int os_fill_tertiary_color = 0x7f060496;
    public static final int os_fill_weak_hios = 0x7f060497;
    public static final int os_fill_weak_xos = 0x7f060498;
    public static final int os_fill_weaker_hios = 0x7f060499;
    public static final int os_fill_weaker_xos = 0x7f06049a;
    public static final int os_fill_weakest_hios = 0x7f06049b;
    public static final int os_fill_weakest_xos = 0x7f06049c;
    public static final int os_flash_call_bg_color = 0x7f06049d;
    public static final int os_flow_window_shadow_color = 0x7f06049e;
    /**
     * os_fob_divide_line (0x7f06049f) precedes the os_foot_ names because 'b' orders before 'o'.
     * The underscore after foot places every os_foot_ name, ending with os_foot_bar_popup_bg at
     * 0x7f0604a4, ahead of os_footactionbar_bg_end at 0x7f0604a5, since '_' orders before 'a'.
     */
    public static final int os_fob_divide_line = 0x7f06049f;
    public static final int os_foot_action_bar_text_color = 0x7f0604a0;
    public static final int os_foot_bar_divider_color = 0x7f0604a1;
    public static final int os_foot_bar_item_text_color = 0x7f0604a2;
    public static final int os_foot_bar_more_icon_color = 0x7f0604a3;
    public static final int os_foot_bar_popup_bg = 0x7f0604a4;
    public static final int os_footactionbar_bg_end = 0x7f0604a5;
    public static final int os_footactionbar_bg_start = 0x7f0604a6;
    public static final int os_footoperationbar_bg_end = 0x7f0604a7;
    public static final int os_footoperationbar_bg_start = 0x7f0604a8;
    public static final int os_footoperationbar_popup_bg = 0x7f0604a9;
    public static final int os_foreground_material_light = 0x7f0604aa;
    /**
     * The os_gray_ names (0x7f0604ab to 0x7f0604b6) order their rank words by spelling: fifth,
     * primary, quaternary, quinary, secondary, the solid_ group, then tertiary.
     * os_gray_solid_primary_color_day, _day_night and _night take 0x7f0604b1 to 0x7f0604b3,
     * directly after their base at 0x7f0604b0.
     */
    public static final int os_gray_fifth_color = 0x7f0604ab;
    public static final int os_gray_primary_color = 0x7f0604ac;
    public static final int os_gray_quaternary_color = 0x7f0604ad;
    public static final int os_gray_quinary_color = 0x7f0604ae;
    public static final int os_gray_secondary_color = 0x7f0604af;
    public static final int os_gray_solid_primary_color = 0x7f0604b0;
    public static final int os_gray_solid_primary_color_day = 0x7f0604b1;
    public static final int os_gray_solid_primary_color_day_night = 0x7f0604b2;
    public static final int os_gray_solid_primary_color_night = 0x7f0604b3;
    public static final int os_gray_solid_secondary_color = 0x7f0604b4;
    public static final int os_gray_solid_tertiary_color = 0x7f0604b5;
    public static final int os_gray_tertiary_color = 0x7f0604b6;
    /**
     * os_grayfill_az_weaker_hios (0x7f0604b7) has no _xos partner in this listing and sorts ahead
     * of the base pair because 'a' precedes 'b'. The remaining os_grayfill_ names are five
     * _hios/_xos pairs (base, strong, stronger, weak, weaker), ending at 0x7f0604c1.
     */
    public static final int os_grayfill_az_weaker_hios = 0x7f0604b7;
    public static final int os_grayfill_base_hios = 0x7f0604b8;
    public static final int os_grayfill_base_xos = 0x7f0604b9;
    public static final int os_grayfill_strong_hios = 0x7f0604ba;
    public static final int os_grayfill_strong_xos = 0x7f0604bb;
    public static final int os_grayfill_stronger_hios = 0x7f0604bc;
    public static final int os_grayfill_stronger_xos = 0x7f0604bd;
    public static final int os_grayfill_weak_hios = 0x7f0604be;
    public static final int os_grayfill_weak_xos = 0x7f0604bf;
    public static final int os_grayfill_weaker_hios = 0x7f0604c0;
    public static final int os_grayfill_weaker_xos = 0x7f0604c1;
    public static final int os_highlighted_text_material_light = 0x7f0604c2;
    /**
     * The os_icon_ names (0x7f0604c3 to 0x7f0604ce) mix bare rank names with _hios/_xos forms.
     * os_icon_primary_press (0x7f0604c7) sits between primary_hios and primary_xos because 'p'
     * falls between 'h' and 'x'. os_icon_secondary precedes its _hios and _xos forms as their
     * leading part, and the same holds for os_icon_tertiary at 0x7f0604cc.
     */
    public static final int os_icon_color = 0x7f0604c3;
    public static final int os_icon_disable_hios = 0x7f0604c4;
    public static final int os_icon_disable_xos = 0x7f0604c5;
    public static final int os_icon_primary_hios = 0x7f0604c6;
    public static final int os_icon_primary_press = 0x7f0604c7;
    public static final int os_icon_primary_xos = 0x7f0604c8;
    public static final int os_icon_secondary = 0x7f0604c9;
    public static final int os_icon_secondary_hios = 0x7f0604ca;
    public static final int os_icon_secondary_xos = 0x7f0604cb;
    public static final int os_icon_tertiary = 0x7f0604cc;
    public static final int os_icon_tertiary_hios = 0x7f0604cd;
    public static final int os_icon_tertiary_xos = 0x7f0604ce;
    public static final int os_indeterminate_dialog_text_color = 0x7f0604cf;
    public static final int os_indicator_normal_color = 0x7f0604d0;
    public static final int os_indicator_selected_color = 0x7f0604d1;
    /**
     * Four os_layer_ stems (high, higher, low and medium) each have _hios then _xos and occupy
     * 0x7f0604d2 to 0x7f0604d9. Spelling puts medium after low, and high before higher as its
     * leading part.
     */
    public static final int os_layer_high_hios = 0x7f0604d2;
    public static final int os_layer_high_xos = 0x7f0604d3;
    public static final int os_layer_higher_hios = 0x7f0604d4;
    public static final int os_layer_higher_xos = 0x7f0604d5;
    public static final int os_layer_low_hios = 0x7f0604d6;
    public static final int os_layer_low_xos = 0x7f0604d7;
    public static final int os_layer_medium_hios = 0x7f0604d8;
    public static final int os_layer_medium_xos = 0x7f0604d9;
    public static final int os_letter_bubble_bg = 0x7f0604da;
    public static final int os_letter_enable_color = 0x7f0604db;
    public static final int os_list_divider_color = 0x7f0604dc;
    public static final int os_list_item_shadow_color = 0x7f0604dd;
    public static final int os_liv_hios_normal = 0x7f0604de;
    public static final int os_liv_selected = 0x7f0604df;
    public static final int os_loading_view_dot_color = 0x7f0604e0;
    /**
     * os_mask_color and os_mask_ims_color (0x7f0604e1 and 0x7f0604e2) come before three _hios/_xos
     * pairs, primary, secondary and tertiary, at 0x7f0604e3 to 0x7f0604e8.
     */
    public static final int os_mask_color = 0x7f0604e1;
    public static final int os_mask_ims_color = 0x7f0604e2;
    public static final int os_mask_primary_hios = 0x7f0604e3;
    public static final int os_mask_primary_xos = 0x7f0604e4;
    public static final int os_mask_secondary_hios = 0x7f0604e5;
    public static final int os_mask_secondary_xos = 0x7f0604e6;
    public static final int os_mask_tertiary_hios = 0x7f0604e7;
    public static final int os_mask_tertiary_xos = 0x7f0604e8;
    public static final int os_open_bg_hios = 0x7f0604e9;
    public static final int os_open_bg_hios_15x = 0x7f0604ea;
    public static final int os_open_bg_xos = 0x7f0604eb;
    /**
     * The os_platform_ names make up 113 consecutive values, 0x7f0604ec to 0x7f06055c: 0x55c minus
     * 0x4ec is 1372 minus 1260, or 112, plus one. os_platform_basic_color at 0x7f0604ec comes
     * first, as the leading part of every basic_color_ variant after it.
     */
    public static final int os_platform_basic_color = 0x7f0604ec;
    public static final int os_platform_basic_color_elegant_dy = 0x7f0604ed;
    public static final int os_platform_basic_color_hios = 0x7f0604ee;
    public static final int os_platform_basic_color_hios_dy = 0x7f0604ef;
    public static final int os_platform_basic_color_itel = 0x7f0604f0;
    public static final int os_platform_basic_color_itel_dy = 0x7f0604f1;
    public static final int os_platform_basic_color_pova_dy = 0x7f0604f2;
    /**
     * The ten os_platform_basic_color_secondary_ names (0x7f0604f3 to 0x7f0604fc) and the ten
     * _tertiary_ names (0x7f0604ff to 0x7f060508) use the same suffix list, from elegant_dy
     * through xos_dy_default. Each tertiary value is therefore 12 above its secondary partner, for
     * example hios_dy at 0x7f0604f4 and 0x7f060500. The two selector names fill the values between
     * the sets.
     */
    public static final int os_platform_basic_color_secondary_elegant_dy = 0x7f0604f3;
    public static final int os_platform_basic_color_secondary_hios_dy = 0x7f0604f4;
    public static final int os_platform_basic_color_secondary_hios_dy_default = 0x7f0604f5;
    public static final int os_platform_basic_color_secondary_itel_dy = 0x7f0604f6;
    public static final int os_platform_basic_color_secondary_itel_dy_default = 0x7f0604f7;
    public static final int os_platform_basic_color_secondary_pova_dy = 0x7f0604f8;
    public static final int os_platform_basic_color_secondary_theme_package = 0x7f0604f9;
    public static final int os_platform_basic_color_secondary_trendy_dy = 0x7f0604fa;
    public static final int os_platform_basic_color_secondary_xos_dy = 0x7f0604fb;
    public static final int os_platform_basic_color_secondary_xos_dy_default = 0x7f0604fc;
    public static final int os_platform_basic_color_selector = 0x7f0604fd;
    public static final int os_platform_basic_color_selector_btn = 0x7f0604fe;
    public static final int os_platform_basic_color_tertiary_elegant_dy = 0x7f0604ff;
    public static final int os_platform_basic_color_tertiary_hios_dy = 0x7f060500;
    public static final int os_platform_basic_color_tertiary_hios_dy_default = 0x7f060501;
    public static final int os_platform_basic_color_tertiary_itel_dy = 0x7f060502;
    public static final int os_platform_basic_color_tertiary_itel_dy_default = 0x7f060503;
    public static final int os_platform_basic_color_tertiary_pova_dy = 0x7f060504;
    public static final int os_platform_basic_color_tertiary_theme_package = 0x7f060505;
    public static final int os_platform_basic_color_tertiary_trendy_dy = 0x7f060506;
    public static final int os_platform_basic_color_tertiary_xos_dy = 0x7f060507;
    public static final int os_platform_basic_color_tertiary_xos_dy_default = 0x7f060508;
    public static final int os_platform_basic_color_theme_package = 0x7f060509;
    public static final int os_platform_basic_color_trendy_dy = 0x7f06050a;
    public static final int os_platform_basic_color_xos = 0x7f06050b;
    public static final int os_platform_basic_color_xos_dy = 0x7f06050c;
    public static final int os_platform_basic_ims_color_hios = 0x7f06050d;
    public static final int os_platform_basic_ims_color_xos = 0x7f06050e;
    public static final int os_platform_bg_color_elegant_dy = 0x7f06050f;
    public static final int os_platform_bg_color_hios_dy = 0x7f060510;
    public static final int os_platform_bg_color_itel_dy = 0x7f060511;
    public static final int os_platform_bg_color_theme_package = 0x7f060512;
    public static final int os_platform_bg_color_trendy_dy = 0x7f060513;
    public static final int os_platform_bg_color_xos_dy = 0x7f060514;
    public static final int os_platform_blue_basic = 0x7f060515;
    public static final int os_platform_blue_bg = 0x7f060516;
    public static final int os_platform_blue_disabled = 0x7f060517;
    public static final int os_platform_clickable_color = 0x7f060518;
    public static final int os_platform_clickable_color_elegant_dy = 0x7f060519;
    public static final int os_platform_clickable_color_hios = 0x7f06051a;
    public static final int os_platform_clickable_color_hios_dy = 0x7f06051b;
    public static final int os_platform_clickable_color_itel = 0x7f06051c;
    public static final int os_platform_clickable_color_itel_dy = 0x7f06051d;
    public static final int os_platform_clickable_color_pova_dy = 0x7f06051e;
    public static final int os_platform_clickable_color_theme_package = 0x7f06051f;
    public static final int os_platform_clickable_color_trendy_dy = 0x7f060520;
    public static final int os_platform_clickable_color_xos = 0x7f060521;
    public static final int os_platform_clickable_color_xos_dy = 0x7f060522;
    public static final int os_platform_disabled_basic_color_hios = 0x7f060523;
    public static final int os_platform_disabled_color = 0x7f060524;
    public static final int os_platform_disabled_color_elegant_dy = 0x7f060525;
    public static final int os_platform_disabled_color_hios = 0x7f060526;
    public static final int os_platform_disabled_color_hios_dy = 0x7f060527;
    public static final int os_platform_disabled_color_itel = 0x7f060528;
    public static final int os_platform_disabled_color_itel_dy = 0x7f060529;
    public static final int os_platform_disabled_color_pova_dy = 0x7f06052a;
    public static final int os_platform_disabled_color_theme_package = 0x7f06052b;
    public static final int os_platform_disabled_color_trendy_dy = 0x7f06052c;
    public static final int os_platform_disabled_color_xos = 0x7f06052d;
    public static final int os_platform_disabled_color_xos_dy = 0x7f06052e;
    public static final int os_platform_disabled_ims_color_hios = 0x7f06052f;
    public static final int os_platform_disabled_ims_color_xos = 0x7f060530;
    public static final int os_platform_disabled_ims_solid_color_hios = 0x7f060531;
    public static final int os_platform_disabled_solid_color = 0x7f060532;
    public static final int os_platform_disabled_solid_color_elegant_dy = 0x7f060533;
    public static final int os_platform_disabled_solid_color_hios = 0x7f060534;
    public static final int os_platform_disabled_solid_color_hios_dy = 0x7f060535;
    public static final int os_platform_disabled_solid_color_itel = 0x7f060536;
    public static final int os_platform_disabled_solid_color_itel_dy = 0x7f060537;
    public static final int os_platform_disabled_solid_color_pova_dy = 0x7f060538;
    public static final int os_platform_disabled_solid_color_theme_package = 0x7f060539;
    public static final int os_platform_disabled_solid_color_trendy_dy = 0x7f06053a;
    public static final int os_platform_disabled_solid_color_xos = 0x7f06053b;
    public static final int os_platform_disabled_solid_color_xos_dy = 0x7f06053c;
    public static final int os_platform_disabled_solid_ims_color_xos = 0x7f06053d;
    /**
     * From os_platform_green_basic onward, several hue stems have _basic, _bg and _disabled names
     * in that order; green takes 0x7f06053e to 0x7f060540. orange2 (0x7f060543 to 0x7f060545)
     * precedes orange (0x7f060546 to 0x7f060548), and purple2 precedes purple, because '2' orders
     * before '_'.
     */
    public static final int os_platform_green_basic = 0x7f06053e;
    public static final int os_platform_green_bg = 0x7f06053f;
    public static final int os_platform_green_disabled = 0x7f060540;
    public static final int os_platform_hios_bg = 0x7f060541;
    public static final int os_platform_itel_bg = 0x7f060542;
    public static final int os_platform_orange2_basic = 0x7f060543;
    public static final int os_platform_orange2_bg = 0x7f060544;
    public static final int os_platform_orange2_disabled = 0x7f060545;
    public static final int os_platform_orange_basic = 0x7f060546;
    public static final int os_platform_orange_bg = 0x7f060547;
    public static final int os_platform_orange_disabled = 0x7f060548;
    public static final int os_platform_pink_basic = 0x7f060549;
    public static final int os_platform_pink_bg = 0x7f06054a;
    public static final int os_platform_pink_disabled = 0x7f06054b;
    public static final int os_platform_purple2_basic = 0x7f06054c;
    public static final int os_platform_purple2_bg = 0x7f06054d;
    public static final int os_platform_purple2_disabled = 0x7f06054e;
    public static final int os_platform_purple_basic = 0x7f06054f;
    public static final int os_platform_purple_bg = 0x7f060550;
    public static final int os_platform_purple_disabled = 0x7f060551;
    /**
     * os_platform_red_ adds a color_selector name, placed between _bg and _disabled at 0x7f060554.
     * Red's _disabled is therefore three above its _basic (0x7f060552 to 0x7f060555), rather than
     * two as in the other triples.
     */
    public static final int os_platform_red_basic = 0x7f060552;
    public static final int os_platform_red_bg = 0x7f060553;
    public static final int os_platform_red_color_selector = 0x7f060554;
    public static final int os_platform_red_disabled = 0x7f060555;
    public static final int os_platform_ripple_color_hios = 0x7f060556;
    public static final int os_platform_ripple_color_itel = 0x7f060557;
    public static final int os_platform_ripple_color_xos = 0x7f060558;
    public static final int os_platform_xos_bg = 0x7f060559;
    public static final int os_platform_yellow_basic = 0x7f06055a;
    public static final int os_platform_yellow_bg = 0x7f06055b;
    public static final int os_platform_yellow_disabled = 0x7f06055c;
    public static final int os_pop_button_color = 0x7f06055d;
    public static final int os_pop_button_press_color = 0x7f06055e;
    public static final int os_popup_background_color = 0x7f06055f;
    public static final int os_popup_icon = 0x7f060560;
    public static final int os_popup_menu_text_color = 0x7f060561;
    public static final int os_press_per_list_color = 0x7f060562;
    public static final int os_press_primary_color = 0x7f060563;
    public static final int os_press_primary_hios = 0x7f060564;
    public static final int os_press_primary_ims_color = 0x7f060565;
    public static final int os_press_primary_xos = 0x7f060566;
    public static final int os_press_secondary_color = 0x7f060567;
    public static final int os_press_secondary_hios = 0x7f060568;
    public static final int os_press_secondary_ims_color = 0x7f060569;
    public static final int os_press_secondary_xos = 0x7f06056a;
    public static final int os_primary_text_blue = 0x7f06056b;
    public static final int os_primary_text_dark = 0x7f06056c;
    public static final int os_primary_text_dark_color = 0x7f06056d;
    public static final int os_primary_text_dark_color_sub = 0x7f06056e;
    public static final int os_primary_text_light = 0x7f06056f;
    public static final int os_progress_background_bar_color = 0x7f060570;
    public static final int os_progress_bar_color = 0x7f060571;
    public static final int os_progress_second_bar_color = 0x7f060572;
    public static final int os_radio_check_switch_text_color = 0x7f060573;
    public static final int os_radio_check_switch_text_color_selector = 0x7f060574;
    public static final int os_radiobutton_control_color = 0x7f060575;
    /**
     * The 16 os_random_colors_ names (0x7f060576 to 0x7f060585) are ordered 0, 1, 10 to 15, then 2
     * to 9. So os_random_colors_2 is 0x7f06057e, eight above os_random_colors_0, and
     * os_random_colors_10 is 0x7f060578. Adding an index to os_random_colors_0 gives the wrong
     * entry for every index from 2 to 15; for example, index 2 lands on os_random_colors_10. Code
     * that picks one by index must map the index to the named constant.
     */
    public static final int os_random_colors_0 = 0x7f060576;
    public static final int os_random_colors_1 = 0x7f060577;
    public static final int os_random_colors_10 = 0x7f060578;
    public static final int os_random_colors_11 = 0x7f060579;
    public static final int os_random_colors_12 = 0x7f06057a;
    public static final int os_random_colors_13 = 0x7f06057b;
    public static final int os_random_colors_14 = 0x7f06057c;
    public static final int os_random_colors_15 = 0x7f06057d;
    public static final int os_random_colors_2 = 0x7f06057e;
    public static final int os_random_colors_3 = 0x7f06057f;
    public static final int os_random_colors_4 = 0x7f060580;
    public static final int os_random_colors_5 = 0x7f060581;
    public static final int os_random_colors_6 = 0x7f060582;
    public static final int os_random_colors_7 = 0x7f060583;
    public static final int os_random_colors_8 = 0x7f060584;
    public static final int os_random_colors_9 = 0x7f060585;
    /**
     * os_red_basic_color, os_red_disabled_color and three os_ripple_ names follow at 0x7f060586 to
     * 0x7f06058a, after the random colors because 'a' precedes 'e'. os_ripple_light (0x7f060589)
     * and os_ripple_light_color (0x7f06058a) are separate ints one apart.
     */
    public static final int os_red_basic_color = 0x7f060586;
    public static final int os_red_disabled_color = 0x7f060587;
    public static final int os_ripple_dark_color = 0x7f060588;
    public static final int os_ripple_light = 0x7f060589;
    public static final int os_ripple_light_color = 0x7f06058a;
    public static final int os_scrollbar_thumb_color = 0x7f06058b;
    /**
     * The os_search_ names run from os_search_divider_color (0x7f06058c) to os_search_text_color
     * (0x7f060591). os_searchbar_input_area_color at 0x7f060592 comes after every one of them
     * because '_' orders before 'b'.
     */
    public static final int os_search_divider_color = 0x7f06058c;
    public static final int os_search_hint_text_color = 0x7f06058d;
    public static final int os_search_popup_background_color = 0x7f06058e;
    public static final int os_search_solid_background_color = 0x7f06058f;
    public static final int os_search_stroke_line_color = 0x7f060590;
    public static final int os_search_text_color = 0x7f060591;
    public static final int os_searchbar_input_area_color = 0x7f060592;
    public static final int os_secondary_text_default_material_light = 0x7f060593;
    public static final int os_secondary_text_material_light = 0x7f060594;
    public static final int os_section_seekbar_thumbinside_color = 0x7f060595;
    public static final int os_seekbar_disable_color = 0x7f060596;
    public static final int os_seekbar_shadow_color_max = 0x7f060597;
    public static final int os_seekbar_thumb_color = 0x7f060598;
    public static final int os_seekbar_thumbinside_color = 0x7f060599;
    /**
     * Sixteen os_shadow_ names fill 0x7f06059a to 0x7f0605a9. Four levels come first, each as
     * _hios then _xos, ordered level1_hios, level1_xos and so on; then four image levels and four
     * native levels follow. With single-digit levels, spelling order and numeric order agree
     * within each group.
     */
    public static final int os_shadow_color_level1_hios = 0x7f06059a;
    public static final int os_shadow_color_level1_xos = 0x7f06059b;
    public static final int os_shadow_color_level2_hios = 0x7f06059c;
    public static final int os_shadow_color_level2_xos = 0x7f06059d;
    public static final int os_shadow_color_level3_hios = 0x7f06059e;
    public static final int os_shadow_color_level3_xos = 0x7f06059f;
    public static final int os_shadow_color_level4_hios = 0x7f0605a0;
    public static final int os_shadow_color_level4_xos = 0x7f0605a1;
    public static final int os_shadow_image_color_level1 = 0x7f0605a2;
    public static final int os_shadow_image_color_level2 = 0x7f0605a3;
    public static final int os_shadow_image_color_level3 = 0x7f0605a4;
    public static final int os_shadow_image_color_level4 = 0x7f0605a5;
    public static final int os_shadow_native_level1_color = 0x7f0605a6;
    public static final int os_shadow_native_level2_color = 0x7f0605a7;
    public static final int os_shadow_native_level3_color = 0x7f0605a8;
    public static final int os_shadow_native_level4_color = 0x7f0605a9;
    public static final int os_shimmer_color = 0x7f0605aa;
    public static final int os_shimmer_color_temp = 0x7f0605ab;
    public static final int os_snackbar_bg_color = 0x7f0605ac;
    public static final int os_snackbar_btn_text_color = 0x7f0605ad;
    public static final int os_snackbar_text_color = 0x7f0605ae;
    public static final int os_stroke_color = 0x7f0605af;
    /**
     * os_success_ (0x7f0605b0 to 0x7f0605b5) and, further down, os_warning_ (0x7f0605db to
     * 0x7f0605e0) each hold background, disabled and primary as _hios/_xos pairs, in that spelling
     * order. In this listing each warning value sits 0x2b (43) above its success counterpart.
     */
    public static final int os_success_background_hios = 0x7f0605b0;
    public static final int os_success_background_xos = 0x7f0605b1;
    public static final int os_success_disabled_hios = 0x7f0605b2;
    public static final int os_success_disabled_xos = 0x7f0605b3;
    public static final int os_success_primary_hios = 0x7f0605b4;
    public static final int os_success_primary_xos = 0x7f0605b5;
    public static final int os_swipe_menu_delete_bg_color = 0x7f0605b6;
    public static final int os_swipe_menu_read_bg_color = 0x7f0605b7;
    public static final int os_swipe_menu_top_bg_color = 0x7f0605b8;
    public static final int os_switch_disable_on_color = 0x7f0605b9;
    public static final int os_switch_thumb_disable_check_color = 0x7f0605ba;
    public static final int os_switch_thumb_unable_color_hios = 0x7f0605bb;
    public static final int os_switch_track_material_light_blue = 0x7f0605bc;
    public static final int os_text_color_deep_blue = 0x7f0605bd;
    public static final int os_text_color_primary_selector = 0x7f0605be;
    public static final int os_text_color_secondary_selector = 0x7f0605bf;
    /**
     * The os_text_ names run from 0x7f0605c0 to 0x7f0605d5, 22 values. os_text_primary2_color
     * (0x7f0605c4) and os_text_primary2_ims_color come before os_text_primary_color (0x7f0605c6)
     * because '2' orders before '_'.
     */
    public static final int os_text_disable_hios = 0x7f0605c0;
    public static final int os_text_disable_xos = 0x7f0605c1;
    public static final int os_text_info_hios = 0x7f0605c2;
    public static final int os_text_info_xos = 0x7f0605c3;
    public static final int os_text_primary2_color = 0x7f0605c4;
    public static final int os_text_primary2_ims_color = 0x7f0605c5;
    public static final int os_text_primary_color = 0x7f0605c6;
    public static final int os_text_primary_hios = 0x7f0605c7;
    public static final int os_text_primary_ims_color = 0x7f0605c8;
    public static final int os_text_primary_xos = 0x7f0605c9;
    public static final int os_text_quaternary_color = 0x7f0605ca;
    public static final int os_text_quaternary_ims_color = 0x7f0605cb;
    public static final int os_text_quinary_color = 0x7f0605cc;
    public static final int os_text_secondary_color = 0x7f0605cd;
    public static final int os_text_secondary_hios = 0x7f0605ce;
    public static final int os_text_secondary_ims_color = 0x7f0605cf;
    public static final int os_text_secondary_press_color = 0x7f0605d0;
    public static final int os_text_secondary_xos = 0x7f0605d1;
    public static final int os_text_tertiary_color = 0x7f0605d2;
    public static final int os_text_tertiary_hios = 0x7f0605d3;
    public static final int os_text_tertiary_ims_color = 0x7f0605d4;
    public static final int os_text_tertiary_xos = 0x7f0605d5;
    public static final int os_toast_background_color = 0x7f0605d6;
    public static final int os_toast_text_color = 0x7f0605d7;
    public static final int os_uncheck_box_pic_border_color = 0x7f0605d8;
    public static final int os_viewpager_tab_select_title_color = 0x7f0605d9;
    public static final int os_viewpager_tab_unselect_title_color = 0x7f0605da;
    public static final int os_warning_background_hios = 0x7f0605db;
    public static final int os_warning_background_xos = 0x7f0605dc;
    public static final int os_warning_disabled_hios = 0x7f0605dd;
    public static final int os_warning_disabled_xos = 0x7f0605de;
    public static final int os_warning_primary_hios = 0x7f0605df;
    public static final int os_warning_primary_xos = 0x7f0605e0;
    /**
     * os_watch_indicator_ (0x7f0605e1 and 0x7f0605e2), os_wheel_text_select_color and
     * os_white_disabled_material_light close the os_ block at 0x7f0605e4. 'wa' orders before 'wh',
     * and 'whe' before 'whi'.
     */
    public static final int os_watch_indicator_normal_color = 0x7f0605e1;
    public static final int os_watch_indicator_selected_color = 0x7f0605e2;
    public static final int os_wheel_text_select_color = 0x7f0605e3;
    public static final int os_white_disabled_material_light = 0x7f0605e4;
    /**
     * preference_fallback_accent_color (0x7f0605e5) directly follows the os_ block. Among the
     * primary_ names, primary_39F and primary_F80 (0x7f0605e6 and 0x7f0605e7) come ahead of the
     * lowercase stems. primary_disable_39F (0x7f0605eb) falls between the primary_dark_ pair and
     * the primary_material_ pair because 'di' orders after 'da'.
     */
    public static final int preference_fallback_accent_color = 0x7f0605e5;
    public static final int primary_39F = 0x7f0605e6;
    public static final int primary_F80 = 0x7f0605e7;
    public static final int primary_dark_material_dark = 0x7f0605e9;
    public static final int primary_dark_material_light = 0x7f0605ea;
    public static final int primary_disable_39F = 0x7f0605eb;
    public static final int primary_material_dark = 0x7f0605ec;
    public static final int primary_material_light = 0x7f0605ed;
    /**
     * The primary_text_default_material_ and primary_text_disabled_material_ pairs take 0x7f0605ef
     * to 0x7f0605f2. No name here holds 0x7f0605ee, the value between primary_material_light and
     * these.
     */
    public static final int primary_text_default_material_dark = 0x7f0605ef;
    public static final int primary_text_default_material_light = 0x7f0605f0;
    public static final int primary_text_disabled_material_dark = 0x7f0605f1;
    public static final int primary_text_disabled_material_light = 0x7f0605f2;
    /**
     * purple_200, purple_500 and purple_700 take 0x7f0605f3 to 0x7f0605f5; with suffixes of equal
     * length, spelling order and numeric order agree. red follows at 0x7f0605f7, two higher.
     */
    public static final int purple_200 = 0x7f0605f3;
    public static final int purple_500 = 0x7f0605f4;
    public static final int purple_700 = 0x7f0605f5;
    public static final int red = 0x7f0605f7;
    public static final int ripple_material_dark = 0x7f0605f8;
    public static final int ripple_material_light = 0x7f0605f9;
    /**
     * scrollbar_thumb is 0x7f0605fd, four above ripple_material_light at 0x7f0605f9. The
     * secondary_text_ default and disabled pairs follow at 0x7f0605fe to 0x7f060601.
     */
    public static final int scrollbar_thumb = 0x7f0605fd;
    public static final int secondary_text_default_material_dark = 0x7f0605fe;
    public static final int secondary_text_default_material_light = 0x7f0605ff;
    public static final int secondary_text_disabled_material_dark = 0x7f060600;
    public static final int secondary_text_disabled_material_light = 0x7f060601;
    /**
     * select_button_color (0x7f060602) and the three separator_ names (0x7f060603 to 0x7f060605)
     * are consecutive. separator_AAA, separator_CCC and separator_EEE fall in that order because
     * A, C and E are capitals in alphabetical order.
     */
    public static final int select_button_color = 0x7f060602;
    public static final int separator_AAA = 0x7f060603;
    public static final int separator_CCC = 0x7f060604;
    public static final int separator_EEE = 0x7f060605;
    /**
     * spot_shadow_color is 0x7f06064d, 0x48 (72) above separator_EEE at 0x7f060605; this is the
     * widest step between neighbouring values in the class. No name here holds the 71 values in
     * between, so counting upward by one from separator_EEE passes through 71 numbers with no
     * constant before reaching this one.
     */
    public static final int spot_shadow_color = 0x7f06064d;
    public static final int step_source_device = 0x7f06064e;
    public static final int step_source_device_des = 0x7f06064f;
    /**
     * Seven switch_ names span 0x7f060650 to 0x7f060656. The switch_thumb_ pairs come in disabled,
     * material and normal order, and switch_tracker_selector ends the run because 'tr' orders
     * after 'th'.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f060650;
    public static final int switch_thumb_disabled_material_light = 0x7f060651;
    public static final int switch_thumb_material_dark = 0x7f060652;
    public static final int switch_thumb_material_light = 0x7f060653;
    public static final int switch_thumb_normal_material_dark = 0x7f060654;
    public static final int switch_thumb_normal_material_light = 0x7f060655;
    public static final int switch_tracker_selector = 0x7f060656;
    public static final int teal_200 = 0x7f060657;
    public static final int teal_700 = 0x7f060658;
    /**
     * The 27 text_ names run unbroken from text_6000 (0x7f060659) to text_white_99_fff
     * (0x7f060673). Digit-led names come first (text_6000, text_666, text_919, text_999), and
     * text_black (0x7f06065d) precedes text_black_35 and its other extensions.
     * text_black_50_white_50 sits right after text_black_50 as its longer form.
     */
    public static final int text_6000 = 0x7f060659;
    public static final int text_666 = 0x7f06065a;
    public static final int text_919 = 0x7f06065b;
    public static final int text_999 = 0x7f06065c;
    public static final int text_black = 0x7f06065d;
    public static final int text_black_35 = 0x7f06065e;
    public static final int text_black_50 = 0x7f06065f;
    public static final int text_black_50_white_50 = 0x7f060660;
    public static final int text_black_65 = 0x7f060661;
    public static final int text_black_80 = 0x7f060662;
    public static final int text_black_cc = 0x7f060663;
    public static final int text_black_press = 0x7f060664;
    public static final int text_ccd = 0x7f060665;
    public static final int text_delete = 0x7f060666;
    /**
     * text_future_C999, text_gray, text_info and text_main_222 are followed by text_primary
     * (0x7f06066b), text_secondary, text_subtitle and text_tertiary, in spelling order: 'p', then
     * 'se', then 'su', then 't'. Any sense of rank in the words plays no part in the values.
     */
    public static final int text_future_C999 = 0x7f060667;
    public static final int text_gray = 0x7f060668;
    public static final int text_info = 0x7f060669;
    public static final int text_main_222 = 0x7f06066a;
    public static final int text_primary = 0x7f06066b;
    public static final int text_secondary = 0x7f06066c;
    public static final int text_subtitle = 0x7f06066d;
    public static final int text_tertiary = 0x7f06066e;
    public static final int text_white_40 = 0x7f06066f;
    public static final int text_white_50 = 0x7f060670;
    public static final int text_white_60 = 0x7f060671;
    public static final int text_white_80 = 0x7f060672;
    public static final int text_white_99_fff = 0x7f060673;
    /**
     * tooltip_background_dark and _light (0x7f060674 and 0x7f060675) and
     * top_navigation_selected_bg (0x7f060676) come between the text_ and ucrop_ names; 'to' orders
     * after 'te' and before 'u'.
     */
    public static final int tooltip_background_dark = 0x7f060674;
    public static final int tooltip_background_light = 0x7f060675;
    public static final int top_navigation_selected_bg = 0x7f060676;
    /**
     * The 25 ucrop_ names run from 0x7f060677 to 0x7f06068f: 24 ucrop_color_ names, then
     * ucrop_scale_text_view_selector at the top because 's' follows 'c'. ucrop_color_widget
     * (0x7f060689) precedes its five extensions, _active, _background, _rotate_angle,
     * _rotate_mid_line and _text, which sit at 0x7f06068a to 0x7f06068e.
     */
    public static final int ucrop_color_active_aspect_ratio = 0x7f060677;
    public static final int ucrop_color_active_controls_color = 0x7f060678;
    public static final int ucrop_color_black = 0x7f060679;
    public static final int ucrop_color_blaze_orange = 0x7f06067a;
    public static final int ucrop_color_crop_background = 0x7f06067b;
    public static final int ucrop_color_default_crop_frame = 0x7f06067c;
    public static final int ucrop_color_default_crop_grid = 0x7f06067d;
    public static final int ucrop_color_default_dimmed = 0x7f06067e;
    public static final int ucrop_color_default_logo = 0x7f06067f;
    public static final int ucrop_color_ebony_clay = 0x7f060680;
    public static final int ucrop_color_heather = 0x7f060681;
    public static final int ucrop_color_inactive_aspect_ratio = 0x7f060682;
    public static final int ucrop_color_inactive_controls_color = 0x7f060683;
    public static final int ucrop_color_progress_wheel_line = 0x7f060684;
    public static final int ucrop_color_statusbar = 0x7f060685;
    public static final int ucrop_color_toolbar = 0x7f060686;
    public static final int ucrop_color_toolbar_widget = 0x7f060687;
    public static final int ucrop_color_white = 0x7f060688;
    public static final int ucrop_color_widget = 0x7f060689;
    public static final int ucrop_color_widget_active = 0x7f06068a;
    public static final int ucrop_color_widget_background = 0x7f06068b;
    public static final int ucrop_color_widget_rotate_angle = 0x7f06068c;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7f06068d;
    public static final int ucrop_color_widget_text = 0x7f06068e;
    public static final int ucrop_scale_text_view_selector = 0x7f06068f;
    public static final int view_tab_pager_text = 0x7f060690;
    public static final int wheel_view_bg_color = 0x7f060691;
    /**
     * white is 0x7f060692, which is 2131101330 in decimal, and white_20 is the next value,
     * 0x7f060693; the _20 is part of the name only. widgetlib_selector_bg_btn at 0x7f060694 leads
     * into the xn_ names.
     */
    public static final int white = 0x7f060692;
    public static final int white_20 = 0x7f060693;
    public static final int widgetlib_selector_bg_btn = 0x7f060694;
    /**
     * The 26 xn_ names are consecutive, from xn_base_color (0x7f060695) to xn_white (0x7f0606ae).
     * xn_base_color_dis comes straight after xn_base_color as its longer form. xn_line,
     * xn_line_error and xn_line_s take 0x7f0606a2 to 0x7f0606a4, before xn_link_color, because
     * 'line' orders before 'link'.
     */
    public static final int xn_base_color = 0x7f060695;
    public static final int xn_base_color_dis = 0x7f060696;
    public static final int xn_black = 0x7f060697;
    public static final int xn_circle_bg = 0x7f060698;
    public static final int xn_divider_line = 0x7f060699;
    public static final int xn_error_text = 0x7f06069a;
    /**
     * The four xn_font_base_color_ names, t40, t50, t65 and t90, hold 0x7f06069b to 0x7f06069e,
     * and xn_font_hint_color follows at 0x7f06069f.
     */
    public static final int xn_font_base_color_t40 = 0x7f06069b;
    public static final int xn_font_base_color_t50 = 0x7f06069c;
    public static final int xn_font_base_color_t65 = 0x7f06069d;
    public static final int xn_font_base_color_t90 = 0x7f06069e;
    public static final int xn_font_hint_color = 0x7f06069f;
    public static final int xn_input_logo_color = 0x7f0606a0;
    public static final int xn_input_logo_color_s = 0x7f0606a1;
    public static final int xn_line = 0x7f0606a2;
    public static final int xn_line_error = 0x7f0606a3;
    public static final int xn_line_s = 0x7f0606a4;
    public static final int xn_link_color = 0x7f0606a5;
    public static final int xn_link_color_dis = 0x7f0606a6;
    public static final int xn_list_selected = 0x7f0606a7;
    public static final int xn_logo_toggle_color = 0x7f0606a8;
    public static final int xn_page_bg = 0x7f0606a9;
    public static final int xn_popup_bg = 0x7f0606aa;
    public static final int xn_primary_logo_color = 0x7f0606ab;
    public static final int xn_scroll_bg = 0x7f0606ac;
    public static final int xn_translucent = 0x7f0606ad;
    public static final int xn_white = 0x7f0606ae;
    /**
     * The ten zxing_ names close the class at 0x7f0606af to 0x7f0606b8. The four zxing_custom_
     * names precede the rest because 'c' orders before 'p', 'r', 's', 't' and 'v'.
     * zxing_viewfinder_mask holds 0x7f0606b8, the highest value here.
     */
    public static final int zxing_custom_possible_result_points = 0x7f0606af;
    public static final int zxing_custom_result_view = 0x7f0606b0;
    public static final int zxing_custom_viewfinder_laser = 0x7f0606b1;
    public static final int zxing_custom_viewfinder_mask = 0x7f0606b2;
    public static final int zxing_possible_result_points = 0x7f0606b3;
    public static final int zxing_result_view = 0x7f0606b4;
    public static final int zxing_status_text = 0x7f0606b5;
    public static final int zxing_transparent = 0x7f0606b6;
    public static final int zxing_viewfinder_laser = 0x7f0606b7;
    public static final int zxing_viewfinder_mask = 0x7f0606b8;

    /**
     * This empty private constructor is the class's only constructor, so an instance can be
     * created only from inside R$color, and the class itself creates none. Without it the class
     * would get a public default constructor, and new R$color() would become legal elsewhere.
     */
    private R$color() {}
}

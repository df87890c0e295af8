/*
 * Holds the integer keys for drawable resources, one public static final int per drawable, with
 * nothing that resolves a key into an image. The fields are declared in alphabetical order of
 * their names, and their values climb steadily down the file, from 2131230944 at the top to
 * 2131232630 at the bottom. Callers read a field to get the key for one drawable and pass that int
 * on to other code. There is no mutable state and no required call order, since every member is a
 * constant fixed when the class is defined and the class can never be instantiated.
 */
package com.transsion.devices.watchqiwo;

/**
 * The class is final and has only a private constructor, so it serves purely as a namespace of
 * constants that can be neither subclassed nor created. The annotation asks tools to suppress
 * every warning inside the class body, so checks such as unused-field warnings across these
 * hundreds of constants stay quiet. Any new drawable key belongs here as another public static
 * final int, placed in name order so the rising order of the values still holds.
 */
@SuppressWarnings("ALL")
public final class R$drawable {

    /**
     * Each field is a constant variable: static, final, primitive and set from an int literal.
     * Java therefore copies the value into every class that reads it when that class is built. A
     * changed number here reaches only readers that are rebuilt as well. A reader built earlier
     * keeps the old int and would ask for whatever drawable now owns that value. The abc_ run
     * starts here and ends at abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230944;

    public static final int abc_action_bar_item_background_material = 2131230945;

    public static final int abc_btn_borderless_material = 2131230946;

    public static final int abc_btn_check_material = 2131230947;

    public static final int abc_btn_check_material_anim = 2131230948;

    /**
     * The _000 and _015 suffixes on these two fields are only part of the names. The values are
     * 2131230949 and 2131230950, one apart, so nothing numeric in the key reflects the suffix.
     * Treat each field as a separate, opaque key.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230949;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230950;

    public static final int abc_btn_colored_material = 2131230951;

    public static final int abc_btn_default_mtrl_shape = 2131230952;

    public static final int abc_btn_radio_material = 2131230953;

    public static final int abc_btn_radio_material_anim = 2131230954;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230955;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230956;

    /**
     * abc_btn_switch_to_on_mtrl_00001 and _00012 are ordered by the text of their names. They hold
     * 2131230957 and 2131230958. Any ordering a caller needs among such frames has to come from
     * its own code, not from arithmetic on these ints.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230957;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230958;

    public static final int abc_cab_background_internal_bg = 2131230959;

    public static final int abc_cab_background_top_material = 2131230960;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230961;

    public static final int abc_control_background_material = 2131230962;

    public static final int abc_dialog_material_background = 2131230963;

    public static final int abc_edit_text_material = 2131230964;

    public static final int abc_ic_ab_back_material = 2131230965;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230966;

    public static final int abc_ic_clear_material = 2131230967;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230968;

    public static final int abc_ic_go_search_api_material = 2131230969;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230970;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230971;

    public static final int abc_ic_menu_overflow_material = 2131230972;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230973;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230974;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230975;

    public static final int abc_ic_search_api_material = 2131230976;

    public static final int abc_ic_voice_search_api_material = 2131230977;

    /**
     * Each holo_dark and holo_light pair gets two independent keys, for example 2131230978 and
     * 2131230979 here. Switching between a dark and a light look means picking the other field by
     * name. Adding or subtracting one from the value only lands on the right entry when the two
     * names happen to sort next to each other.
     */
    public static final int abc_item_background_holo_dark = 2131230978;

    public static final int abc_item_background_holo_light = 2131230979;

    public static final int abc_list_divider_material = 2131230980;

    public static final int abc_list_divider_mtrl_alpha = 2131230981;

    public static final int abc_list_focused_holo = 2131230982;

    public static final int abc_list_longpressed_holo = 2131230983;

    public static final int abc_list_pressed_holo_dark = 2131230984;

    public static final int abc_list_pressed_holo_light = 2131230985;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230986;

    public static final int abc_list_selector_background_transition_holo_light = 2131230987;

    public static final int abc_list_selector_disabled_holo_dark = 2131230988;

    public static final int abc_list_selector_disabled_holo_light = 2131230989;

    public static final int abc_list_selector_holo_dark = 2131230990;

    public static final int abc_list_selector_holo_light = 2131230991;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230992;

    public static final int abc_popup_background_mtrl_mult = 2131230993;

    public static final int abc_ratingbar_indicator_material = 2131230994;

    public static final int abc_ratingbar_material = 2131230995;

    public static final int abc_ratingbar_small_material = 2131230996;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230997;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230998;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230999;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231000;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231001;

    public static final int abc_seekbar_thumb_material = 2131231002;

    public static final int abc_seekbar_tick_mark_material = 2131231003;

    public static final int abc_seekbar_track_material = 2131231004;

    public static final int abc_spinner_mtrl_am_alpha = 2131231005;

    public static final int abc_spinner_textfield_background_material = 2131231006;

    public static final int abc_star_black_48dp = 2131231007;

    public static final int abc_star_half_black_48dp = 2131231008;

    public static final int abc_switch_thumb_material = 2131231009;

    public static final int abc_switch_track_mtrl_alpha = 2131231010;

    public static final int abc_tab_indicator_material = 2131231011;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231012;

    public static final int abc_text_cursor_material = 2131231013;

    public static final int abc_text_select_handle_left_mtrl = 2131231014;

    public static final int abc_text_select_handle_middle_mtrl = 2131231015;

    public static final int abc_text_select_handle_right_mtrl = 2131231016;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231017;

    public static final int abc_textfield_default_mtrl_alpha = 2131231018;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231019;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231020;

    public static final int abc_textfield_search_material = 2131231021;

    /**
     * abc_vector_test holds 2131231022 and the next field, amu_bubble_mask, holds 2131231024, a
     * step of 2 rather than 1. Values are therefore not contiguous, and one drawable's key can
     * never be safely derived by adding an offset to another's. Always name the field.
     */
    public static final int abc_vector_test = 2131231022;

    public static final int amu_bubble_mask = 2131231024;

    public static final int amu_bubble_shadow = 2131231025;

    /**
     * Every value is positive and no larger than 2131232630, which is below Integer.MAX_VALUE of
     * 2147483647. Each value fits a signed int without wrapping. A caller that uses 0 or a
     * negative number to mean no drawable can never collide with any field in this class.
     */
    public static final int app_ic_log_splash = 2131231030;

    public static final int app_ic_transparent = 2131231031;

    /**
     * The two avd_ fields hold 2131231033 and 2131231034. Showing or hiding is chosen by which
     * constant is passed; the int itself carries no flag that could be flipped to move between the
     * two.
     */
    public static final int avd_hide_password = 2131231033;

    public static final int avd_show_password = 2131231034;

    /**
     * The normal and press variants are separate entries with keys 2131231035 and 2131231036.
     * Nothing in this class ties the pair together, so code that reacts to a pressed state must
     * select the second field itself.
     */
    public static final int bg_item_view_drawable = 2131231035;

    public static final int bg_item_view_press_drawable = 2131231036;

    public static final int brvah_sample_footer_loading = 2131231039;

    public static final int brvah_sample_footer_loading_progress = 2131231040;

    public static final int btn_checkbox_checked_mtrl = 2131231041;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231042;

    public static final int btn_checkbox_unchecked_mtrl = 2131231043;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231044;

    public static final int btn_radio_off_mtrl = 2131231045;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231046;

    public static final int btn_radio_on_mtrl = 2131231047;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231048;

    /**
     * The trailing numbers in the card_view_bg_ names, such as 14, 16, 20 and 24, belong only to
     * the names. card_view_bg_all_radius_16 is 2131231053, just one above the _14 entry at
     * 2131231052. A caller that needs those numbers must keep them elsewhere rather than reading
     * them out of the key.
     */
    public static final int card_view_bg = 2131231051;

    public static final int card_view_bg_all_radius_14 = 2131231052;

    public static final int card_view_bg_all_radius_16 = 2131231053;

    public static final int card_view_bg_all_radius_24 = 2131231054;

    public static final int card_view_bg_bottom_radius_20 = 2131231055;

    /**
     * The common_ fields run from 2131231066 at common_bottom_bg_item_view to 2131231115 at
     * common_scan_dialog_selector without a break. Even so, inserting a new common_ name would
     * take a value in the middle and shift the whole numbering scheme, so never hard-code these
     * numbers in other code.
     */
    public static final int common_bottom_bg_item_view = 2131231066;

    public static final int common_bottom_bg_item_view_press_left = 2131231067;

    public static final int common_bottom_bg_item_view_press_right = 2131231068;

    public static final int common_bottom_btn_selector_left = 2131231069;

    public static final int common_bottom_btn_selector_right = 2131231070;

    public static final int common_bottom_round_bg_white = 2131231071;

    public static final int common_bottom_sheet_bg = 2131231072;

    public static final int common_bottom_sheet_top_bar = 2131231073;

    public static final int common_btn_text_color_white = 2131231074;

    public static final int common_button_round_selector = 2131231075;

    public static final int common_button_selector = 2131231076;

    public static final int common_button_view_grey_selector = 2131231077;

    public static final int common_full_open_on_phone = 2131231078;

    /**
     * The sign-in button entries come in dark and light variants, each with _focused, _normal and
     * _normal_background forms, plus _disabled. Each form has its own key from 2131231079 to
     * 2131231096. Which variant applies is decided by whoever reads them, not by this class.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231079;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231080;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231081;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231082;

    public static final int common_google_signin_btn_icon_disabled = 2131231083;

    public static final int common_google_signin_btn_icon_light = 2131231084;

    public static final int common_google_signin_btn_icon_light_focused = 2131231085;

    public static final int common_google_signin_btn_icon_light_normal = 2131231086;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231087;

    public static final int common_google_signin_btn_text_dark = 2131231088;

    public static final int common_google_signin_btn_text_dark_focused = 2131231089;

    public static final int common_google_signin_btn_text_dark_normal = 2131231090;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231091;

    public static final int common_google_signin_btn_text_disabled = 2131231092;

    public static final int common_google_signin_btn_text_light = 2131231093;

    public static final int common_google_signin_btn_text_light_focused = 2131231094;

    public static final int common_google_signin_btn_text_light_normal = 2131231095;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231096;

    public static final int common_ic_app_bg_alive = 2131231097;

    public static final int common_ic_back = 2131231098;

    public static final int common_ic_back_white = 2131231099;

    /**
     * These fields are distinct constant expressions, so they may serve as case labels in a switch
     * statement. If two fields ever shared a value, such a switch would fail to build with a
     * duplicate label. Because the values rise strictly down the file, no two of them are equal.
     */
    public static final int common_ic_bg_process = 2131231100;

    public static final int common_ic_scan = 2131231101;

    public static final int common_ic_toolbar_add = 2131231102;

    public static final int common_ic_toolbar_info = 2131231103;

    public static final int common_ic_toolbar_question = 2131231104;

    public static final int common_ic_toolbar_scan = 2131231105;

    public static final int common_item_background_bottom = 2131231106;

    public static final int common_item_background_middle = 2131231107;

    public static final int common_item_background_round = 2131231108;

    public static final int common_item_background_top = 2131231109;

    public static final int common_round_bg_disable_selector = 2131231110;

    public static final int common_round_bg_press_selector = 2131231111;

    public static final int common_round_bg_selector = 2131231112;

    public static final int common_scan_dialog_drawable = 2131231113;

    public static final int common_scan_dialog_drawable_pressed = 2131231114;

    public static final int common_scan_dialog_selector = 2131231115;

    public static final int crop_image_back = 2131231116;

    public static final int crop_image_done = 2131231117;

    public static final int crop_image_rotate = 2131231118;

    public static final int daily_dialog_bg = 2131231120;

    public static final int design_fab_background = 2131231121;

    public static final int design_ic_visibility = 2131231122;

    public static final int design_ic_visibility_off = 2131231123;

    public static final int design_password_eye = 2131231124;

    public static final int design_snackbar_background = 2131231125;

    /**
     * The four device_ values step from 2131231159 to 2131231172, then 2131231243, then
     * 2131231248. These uneven jumps are another reason that no key may be computed from a
     * neighbour's value.
     */
    public static final int device_circle_white = 2131231159;

    public static final int device_ic_add_device = 2131231172;

    public static final int device_selector_switch = 2131231243;

    public static final int device_ui_module_customize_hr04_default_bg = 2131231248;

    public static final int down_arrow_drawable = 2131231361;

    public static final int googleg_disabled_color_18 = 2131231369;

    public static final int googleg_standard_color_18 = 2131231370;

    public static final int gradient_yellow = 2131231371;

    /**
     * The ic_ run covers 2131231452 to 2131231502. The _low, _video, _on and _off forms, such as
     * ic_call_answer and ic_call_answer_low, are independent keys. Each pair differs by one here
     * only because the names sort side by side.
     */
    public static final int ic_actionbar_cancel = 2131231452;

    public static final int ic_actionbar_save = 2131231453;

    public static final int ic_add = 2131231454;

    public static final int ic_arrow_back_black_24 = 2131231455;

    public static final int ic_arrow_down_24dp = 2131231456;

    public static final int ic_back = 2131231457;

    public static final int ic_call_answer = 2131231458;

    public static final int ic_call_answer_low = 2131231459;

    public static final int ic_call_answer_video = 2131231460;

    public static final int ic_call_answer_video_low = 2131231461;

    public static final int ic_call_decline = 2131231462;

    public static final int ic_call_decline_low = 2131231463;

    public static final int ic_clear_black_24 = 2131231464;

    public static final int ic_clock_black_24dp = 2131231465;

    public static final int ic_close_top_tips = 2131231466;

    public static final int ic_cycling_share = 2131231467;

    public static final int ic_enter_orange = 2131231469;

    public static final int ic_healthlife_statusbar_icon = 2131231470;

    public static final int ic_img_none_wifi_hios_light = 2131231471;

    public static final int ic_keyboard_black_24dp = 2131231472;

    public static final int ic_logo = 2131231473;

    public static final int ic_m3_chip_check = 2131231474;

    public static final int ic_m3_chip_checked_circle = 2131231475;

    public static final int ic_m3_chip_close = 2131231476;

    public static final int ic_mtrl_checked_circle = 2131231477;

    public static final int ic_mtrl_chip_checked_black = 2131231478;

    public static final int ic_mtrl_chip_checked_circle = 2131231479;

    public static final int ic_mtrl_chip_close_circle = 2131231480;

    public static final int ic_pause = 2131231481;

    public static final int ic_pic_select = 2131231482;

    public static final int ic_play_arrow = 2131231483;

    public static final int ic_popup_tip_close = 2131231484;

    public static final int ic_public_arrow_right_yellow = 2131231486;

    public static final int ic_red_point = 2131231487;

    public static final int ic_run = 2131231488;

    public static final int ic_run_share = 2131231489;

    public static final int ic_search_black_24 = 2131231491;

    public static final int ic_share = 2131231492;

    public static final int ic_share_step = 2131231493;

    public static final int ic_skip_next_off = 2131231494;

    public static final int ic_skip_next_on = 2131231495;

    public static final int ic_skip_prev_off = 2131231496;

    public static final int ic_skip_prev_on = 2131231497;

    public static final int ic_touch_bg = 2131231499;

    public static final int ic_video_thumb_handle = 2131231500;

    public static final int ic_video_thumb_handle_2 = 2131231501;

    public static final int ic_walk_share = 2131231502;

    public static final int icon_battery_frame = 2131231503;

    public static final int icon_battery_in = 2131231504;

    /**
     * icon_seek_bar holds 2131231511 and the next field, img_shadow, holds 2131231817, a jump of
     * 306. Because the values follow name order, sorting a set of these keys as numbers gives the
     * same order as sorting their field names as text.
     */
    public static final int icon_item_arrow = 2131231507;

    public static final int icon_more = 2131231508;

    public static final int icon_seek_bar = 2131231511;

    public static final int img_shadow = 2131231817;

    /**
     * ipulse_btn_big_gray_normal shares its name tail with os_btn_big_gray_normal, yet the two
     * hold 2131231818 and 2131232076. A matching suffix under a different prefix is a separate
     * drawable key, not an alias.
     */
    public static final int ipulse_btn_big_gray_normal = 2131231818;

    public static final int ipulse_btn_big_gray_press = 2131231819;

    public static final int ipulse_button_view_grey_selector = 2131231820;

    /**
     * The m3_ fields come before material_ ones because '3' sorts before 'a', and their values
     * follow that order: m3_appbar_background is 2131231982 and material_cursor_drawable is
     * 2131231993.
     */
    public static final int m3_appbar_background = 2131231982;

    public static final int m3_avd_hide_password = 2131231983;

    public static final int m3_avd_show_password = 2131231984;

    public static final int m3_password_eye = 2131231985;

    public static final int m3_popupmenu_background_overlay = 2131231986;

    public static final int m3_radiobutton_ripple = 2131231987;

    public static final int m3_selection_control_ripple = 2131231988;

    public static final int m3_tabs_background = 2131231989;

    public static final int m3_tabs_line_indicator = 2131231990;

    public static final int m3_tabs_rounded_line_indicator = 2131231991;

    public static final int m3_tabs_transparent_background = 2131231992;

    public static final int material_cursor_drawable = 2131231993;

    public static final int material_ic_calendar_black_24dp = 2131231994;

    public static final int material_ic_clear_black_24dp = 2131231995;

    public static final int material_ic_edit_black_24dp = 2131231996;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231997;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231998;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231999;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232000;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232001;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232002;

    public static final int mtrl_bottomsheet_drag_handle = 2131232009;

    /**
     * The mtrl_checkbox_button_icon_ names record two states joined in a fixed word order.
     * unchecked_checked (2131232017) and checked_unchecked (2131232014) are different keys, so
     * reversing the words selects a different entry.
     */
    public static final int mtrl_checkbox_button = 2131232010;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131232011;

    public static final int mtrl_checkbox_button_icon = 2131232012;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232013;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232014;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232015;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232016;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232017;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232018;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131232019;

    public static final int mtrl_dialog_background = 2131232020;

    public static final int mtrl_dropdown_arrow = 2131232021;

    public static final int mtrl_ic_arrow_drop_down = 2131232022;

    public static final int mtrl_ic_arrow_drop_up = 2131232023;

    public static final int mtrl_ic_cancel = 2131232024;

    public static final int mtrl_ic_check_mark = 2131232025;

    public static final int mtrl_ic_checkbox_checked = 2131232026;

    public static final int mtrl_ic_checkbox_unchecked = 2131232027;

    public static final int mtrl_ic_error = 2131232028;

    public static final int mtrl_ic_indeterminate = 2131232029;

    public static final int mtrl_navigation_bar_item_background = 2131232030;

    public static final int mtrl_popupmenu_background = 2131232031;

    public static final int mtrl_popupmenu_background_overlay = 2131232032;

    public static final int mtrl_switch_thumb = 2131232033;

    /**
     * mtrl_switch_thumb_checked_pressed is 2131232035 and mtrl_switch_thumb_pressed_checked is
     * 2131232038. Both names use the same two words in a different order, and both exist as
     * separate keys. Code must use the exact name it means, since the two are not interchangeable.
     */
    public static final int mtrl_switch_thumb_checked = 2131232034;

    public static final int mtrl_switch_thumb_checked_pressed = 2131232035;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131232036;

    public static final int mtrl_switch_thumb_pressed = 2131232037;

    public static final int mtrl_switch_thumb_pressed_checked = 2131232038;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232039;

    public static final int mtrl_switch_thumb_unchecked = 2131232040;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131232041;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232042;

    public static final int mtrl_switch_track = 2131232043;

    public static final int mtrl_switch_track_decoration = 2131232044;

    public static final int mtrl_tabs_default_indicator = 2131232045;

    public static final int navigation_empty_icon = 2131232046;

    /**
     * The notification_ fields run from 2131232047 to 2131232058. The _normal, _pressed and _low
     * forms each have their own key, so any state selection happens in code outside this class.
     */
    public static final int notification_action_background = 2131232047;

    public static final int notification_bg = 2131232048;

    public static final int notification_bg_low = 2131232049;

    public static final int notification_bg_low_normal = 2131232050;

    public static final int notification_bg_low_pressed = 2131232051;

    public static final int notification_bg_normal = 2131232052;

    public static final int notification_bg_normal_pressed = 2131232053;

    public static final int notification_icon_background = 2131232054;

    public static final int notification_oversize_large_icon_bg = 2131232055;

    public static final int notification_template_icon_bg = 2131232056;

    public static final int notification_template_icon_low_bg = 2131232057;

    public static final int notification_tile_bg = 2131232058;

    public static final int notify_panel_notification_icon_bg = 2131232059;

    /**
     * The os_ run is the largest block, from 2131232060 at os_actionbar_pop_bg to 2131232324 at
     * os_xos_dialog_pos_btn_bg. Many entries come as a base name plus _normal and _press forms,
     * for example os_btn_big at 2131232074, os_btn_big_normal at 2131232078 and os_btn_big_press
     * at 2131232085. Their values are not neighbours, because other names sort between them.
     */
    public static final int os_actionbar_pop_bg = 2131232060;

    public static final int os_big_title_arrow_down = 2131232061;

    public static final int os_bottom_sheet_drag_bar = 2131232062;

    public static final int os_bottom_sheet_panel = 2131232063;

    public static final int os_bottom_sheet_panel_full = 2131232064;

    public static final int os_btn_bg_big = 2131232065;

    public static final int os_btn_bg_big_outline = 2131232066;

    public static final int os_btn_bg_big_outline_white = 2131232067;

    public static final int os_btn_bg_big_text = 2131232068;

    public static final int os_btn_bg_gray = 2131232069;

    public static final int os_btn_bg_no_stroke_dark = 2131232070;

    public static final int os_btn_bg_no_stroke_light = 2131232071;

    public static final int os_btn_bg_tiny = 2131232072;

    public static final int os_btn_bg_tiny_gray = 2131232073;

    public static final int os_btn_big = 2131232074;

    public static final int os_btn_big_gray = 2131232075;

    public static final int os_btn_big_gray_normal = 2131232076;

    public static final int os_btn_big_gray_press = 2131232077;

    public static final int os_btn_big_normal = 2131232078;

    public static final int os_btn_big_outline = 2131232079;

    public static final int os_btn_big_outline_normal = 2131232080;

    public static final int os_btn_big_outline_press = 2131232081;

    public static final int os_btn_big_outline_white = 2131232082;

    public static final int os_btn_big_outline_white_normal = 2131232083;

    public static final int os_btn_big_outline_white_press = 2131232084;

    public static final int os_btn_big_press = 2131232085;

    public static final int os_btn_big_text = 2131232086;

    public static final int os_btn_big_text_normal = 2131232087;

    public static final int os_btn_big_text_press = 2131232088;

    public static final int os_btn_check_material_anim = 2131232089;

    public static final int os_btn_check_material_anim_white = 2131232090;

    public static final int os_btn_light_shape_white = 2131232091;

    public static final int os_btn_material_light = 2131232092;

    public static final int os_btn_radio_material_anim = 2131232093;

    public static final int os_btn_switch_thumb_disable = 2131232094;

    public static final int os_btn_switch_thumb_enable = 2131232095;

    public static final int os_btn_switch_thumb_selector = 2131232096;

    public static final int os_btn_switch_thumb_unchecked_disable = 2131232097;

    public static final int os_btn_tiny = 2131232098;

    public static final int os_btn_tiny_gray = 2131232099;

    public static final int os_btn_tiny_gray_normal = 2131232100;

    public static final int os_btn_tiny_gray_press = 2131232101;

    public static final int os_btn_tiny_normal = 2131232102;

    public static final int os_btn_tiny_outline = 2131232103;

    public static final int os_btn_tiny_outline_normal = 2131232104;

    public static final int os_btn_tiny_outline_press = 2131232105;

    public static final int os_btn_tiny_outline_white = 2131232106;

    public static final int os_btn_tiny_outline_white_normal = 2131232107;

    public static final int os_btn_tiny_outline_white_press = 2131232108;

    public static final int os_btn_tiny_press = 2131232109;

    public static final int os_btn_tiny_text = 2131232110;

    public static final int os_btn_tiny_text_normal = 2131232111;

    public static final int os_btn_tiny_text_press = 2131232112;

    public static final int os_btn_two_line = 2131232113;

    public static final int os_btn_two_line_normal = 2131232114;

    public static final int os_btn_two_line_press = 2131232115;

    public static final int os_button_text_light_color = 2131232116;

    public static final int os_button_top_divider_background = 2131232117;

    public static final int os_check_drawable_checked_to_unchecked = 2131232118;

    public static final int os_check_drawable_checked_to_unchecked_white = 2131232119;

    public static final int os_check_drawable_end_checked = 2131232120;

    public static final int os_check_drawable_end_checked_white = 2131232121;

    public static final int os_check_drawable_start_unchecked = 2131232122;

    public static final int os_check_drawable_start_unchecked_white = 2131232123;

    public static final int os_check_drawable_unchecked_to_checked = 2131232124;

    public static final int os_checkbox_checked = 2131232125;

    public static final int os_checkbox_checked_bg = 2131232126;

    public static final int os_checkbox_checked_to_unchecked_animation = 2131232127;

    public static final int os_checkbox_unchecked = 2131232128;

    public static final int os_checkbox_unchecked_to_checked_animation = 2131232129;

    public static final int os_checked_drawable_shadow = 2131232130;

    public static final int os_checked_drawable_unchecked = 2131232131;

    public static final int os_control_background_32dp = 2131232132;

    public static final int os_control_background_32dp_material_light_blue = 2131232133;

    public static final int os_control_background_40dp = 2131232134;

    public static final int os_cursor_color = 2131232135;

    public static final int os_dialog_background = 2131232136;

    public static final int os_dialog_background_land = 2131232137;

    public static final int os_dialog_background_nav = 2131232138;

    public static final int os_dialog_background_small = 2131232139;

    public static final int os_dialog_bg = 2131232140;

    public static final int os_dialog_divider = 2131232141;

    public static final int os_dialog_edittext_bg = 2131232142;

    public static final int os_dialog_negative_btn_background = 2131232143;

    public static final int os_dialog_positive_btn_background = 2131232144;

    public static final int os_dialog_split_top_line = 2131232145;

    public static final int os_edit_text_background = 2131232146;

    public static final int os_edit_text_cursor = 2131232147;

    public static final int os_fab_add = 2131232148;

    public static final int os_fab_normal_bg = 2131232149;

    public static final int os_fab_pressed_bg = 2131232150;

    public static final int os_float_btn_bg_light = 2131232151;

    public static final int os_floating_center_button = 2131232152;

    public static final int os_floating_ova_btn_bg = 2131232153;

    public static final int os_fob_item_long_press = 2131232154;

    public static final int os_foot_action_bar_background = 2131232155;

    public static final int os_foot_action_bar_btn_bg = 2131232156;

    public static final int os_foot_bar_anim_selector_more = 2131232157;

    public static final int os_foot_bar_anim_vector_arrow_to_point = 2131232158;

    public static final int os_foot_bar_anim_vector_point_to_arrow = 2131232159;

    public static final int os_foot_operation_bar_btn_bg = 2131232160;

    public static final int os_foot_opt_bar_background = 2131232161;

    public static final int os_foot_opt_popup_background = 2131232162;

    /**
     * The _curse_0_180, _curse_270 and _curse_90 suffixes sort as text. That puts _270 at
     * 2131232164, ahead of _90 at 2131232165. Ranking these keys numerically does not rank the
     * angles written in their names.
     */
    public static final int os_foot_opt_popup_background_curse_0_180 = 2131232163;

    public static final int os_foot_opt_popup_background_curse_270 = 2131232164;

    public static final int os_foot_opt_popup_background_curse_90 = 2131232165;

    public static final int os_foot_option_bar_item_bg = 2131232166;

    public static final int os_foot_option_bar_item_bg_normal = 2131232167;

    public static final int os_foot_option_bar_item_bg_press = 2131232168;

    /**
     * From os_ic_add_ through os_ic_settings_, most icons come as a set of three suffixed variants
     * with consecutive keys, such as 2131232169 to 2131232171 for the add icon. Some names, like
     * os_ic_back_second and os_ic_close_second, add a fourth entry that falls inside the set, so
     * the sets are not a fixed stride of three.
     */
    public static final int os_ic_add_hios = 2131232169;

    public static final int os_ic_add_itel = 2131232170;

    public static final int os_ic_add_xos = 2131232171;

    public static final int os_ic_back_hios = 2131232172;

    public static final int os_ic_back_itel = 2131232173;

    public static final int os_ic_back_second = 2131232174;

    public static final int os_ic_back_xos = 2131232175;

    public static final int os_ic_cancel = 2131232176;

    public static final int os_ic_close_hios = 2131232177;

    public static final int os_ic_close_itel = 2131232178;

    public static final int os_ic_close_second = 2131232179;

    public static final int os_ic_close_xos = 2131232180;

    public static final int os_ic_edit_hios = 2131232181;

    public static final int os_ic_edit_itel = 2131232182;

    public static final int os_ic_edit_xos = 2131232183;

    public static final int os_ic_foot_more_hios = 2131232184;

    public static final int os_ic_foot_more_itel = 2131232185;

    public static final int os_ic_foot_more_xos = 2131232186;

    public static final int os_ic_inputtext_eye = 2131232187;

    public static final int os_ic_inputtext_noeye = 2131232188;

    public static final int os_ic_menu_moreoverflow_material = 2131232189;

    public static final int os_ic_more_hios = 2131232190;

    public static final int os_ic_more_itel = 2131232191;

    public static final int os_ic_more_xos = 2131232192;

    public static final int os_ic_save_hios = 2131232193;

    public static final int os_ic_save_itel = 2131232194;

    public static final int os_ic_save_xos = 2131232195;

    public static final int os_ic_search_bar_hios = 2131232196;

    public static final int os_ic_search_hios = 2131232197;

    public static final int os_ic_search_in_edit_text = 2131232198;

    public static final int os_ic_search_itel = 2131232199;

    public static final int os_ic_search_xos = 2131232200;

    public static final int os_ic_settings_hios = 2131232201;

    public static final int os_ic_settings_itel = 2131232202;

    public static final int os_ic_settings_xos = 2131232203;

    public static final int os_ic_share = 2131232204;

    public static final int os_ic_swipmenu_default_delete = 2131232205;

    public static final int os_ic_swipmenu_default_read = 2131232206;

    public static final int os_ic_swipmenu_default_top = 2131232207;

    public static final int os_input_dialog_background = 2131232208;

    public static final int os_input_dialog_background_curve = 2131232209;

    public static final int os_input_dialog_background_nav_gone = 2131232210;

    public static final int os_input_dialog_background_nav_gone_curve = 2131232211;

    public static final int os_item_background = 2131232212;

    public static final int os_letter_star = 2131232213;

    public static final int os_letter_star_bubble = 2131232214;

    public static final int os_light_blue_selector = 2131232215;

    public static final int os_list_divider = 2131232216;

    public static final int os_list_item_arrow_down = 2131232217;

    public static final int os_list_item_next = 2131232218;

    public static final int os_list_item_view_bg_bottom_corners = 2131232219;

    public static final int os_list_item_view_bg_bottom_corners_normal = 2131232220;

    public static final int os_list_item_view_bg_bottom_corners_press = 2131232221;

    public static final int os_list_item_view_bg_corners = 2131232222;

    public static final int os_list_item_view_bg_corners_normal = 2131232223;

    public static final int os_list_item_view_bg_corners_press = 2131232224;

    public static final int os_list_item_view_bg_left_corners = 2131232225;

    public static final int os_list_item_view_bg_left_corners_normal = 2131232226;

    public static final int os_list_item_view_bg_left_corners_press = 2131232227;

    public static final int os_list_item_view_bg_rectangle = 2131232228;

    public static final int os_list_item_view_bg_rectangle_normal = 2131232229;

    public static final int os_list_item_view_bg_rectangle_press = 2131232230;

    public static final int os_list_item_view_bg_right_corners = 2131232231;

    public static final int os_list_item_view_bg_right_corners_normal = 2131232232;

    public static final int os_list_item_view_bg_right_corners_press = 2131232233;

    public static final int os_list_item_view_bg_top_corners = 2131232234;

    public static final int os_list_item_view_bg_top_corners_normal = 2131232235;

    public static final int os_list_item_view_bg_top_corners_press = 2131232236;

    public static final int os_list_item_view_guide_dialog_bg_normal = 2131232237;

    public static final int os_list_item_view_guide_dialog_bg_press = 2131232238;

    public static final int os_list_item_view_guide_dialog_click_bg = 2131232239;

    public static final int os_list_popup_item_selected2 = 2131232240;

    public static final int os_list_popup_item_selected_space = 2131232241;

    public static final int os_list_popup_item_sort = 2131232242;

    public static final int os_loading_dialog_bg = 2131232243;

    public static final int os_loading_dialog_ims_bg = 2131232244;

    public static final int os_popup_background = 2131232245;

    public static final int os_popup_background_no_insets = 2131232246;

    public static final int os_popup_background_overflow_menu = 2131232247;

    public static final int os_popup_menu_background = 2131232248;

    public static final int os_popup_menu_background_curse_270 = 2131232249;

    public static final int os_popup_menu_background_curse_90 = 2131232250;

    public static final int os_popup_shadow_background = 2131232251;

    public static final int os_popup_tip_arrow = 2131232252;

    public static final int os_popup_tip_arrow_90 = 2131232253;

    public static final int os_press_primary_bg = 2131232254;

    public static final int os_press_primary_bg_bottom = 2131232255;

    public static final int os_press_primary_bg_bottom_press = 2131232256;

    public static final int os_press_primary_bg_ims_press = 2131232257;

    public static final int os_press_primary_bg_normal = 2131232258;

    public static final int os_press_primary_bg_press = 2131232259;

    public static final int os_press_primary_bg_single = 2131232260;

    public static final int os_press_primary_bg_single_press = 2131232261;

    public static final int os_press_primary_bg_top = 2131232262;

    public static final int os_press_primary_bg_top_press = 2131232263;

    public static final int os_progress_bar_fine_horizontal = 2131232264;

    public static final int os_progress_bar_horizontal = 2131232265;

    public static final int os_progress_bar_horizontal_vector = 2131232266;

    public static final int os_progress_bar_medium_vector = 2131232267;

    public static final int os_progress_indeterminate_horizontal = 2131232268;

    public static final int os_progress_medium_material_anim = 2131232269;

    public static final int os_radio_drawable_checked_to_unchecked = 2131232270;

    public static final int os_radio_drawable_end_checked = 2131232271;

    public static final int os_radio_drawable_start_unchecked = 2131232272;

    public static final int os_radio_drawable_unchecked_to_checked = 2131232273;

    public static final int os_scrollbar_thumb_horizontal = 2131232274;

    public static final int os_scrollbar_thumb_vertical = 2131232275;

    public static final int os_search_delete_vector = 2131232276;

    public static final int os_search_icon_vector = 2131232277;

    public static final int os_search_round_background = 2131232278;

    public static final int os_seekbar_thumb_disabled = 2131232279;

    public static final int os_seekbar_thumb_enabled = 2131232280;

    public static final int os_seekbar_thumb_material_selector_light = 2131232281;

    public static final int os_seekbar_thumb_pressed = 2131232282;

    public static final int os_seekbar_track = 2131232283;

    public static final int os_segment_tab_bg = 2131232284;

    public static final int os_segment_tab_indicator = 2131232285;

    public static final int os_small_btn = 2131232286;

    public static final int os_small_btn_normal = 2131232287;

    public static final int os_small_btn_press = 2131232288;

    /**
     * Text sorting puts os_smooth_corner4 (2131232296) and os_smooth_corner8 (2131232297) after
     * os_smooth_corner28 (2131232295). The number in a name therefore cannot be found by comparing
     * keys: the corner4 key is larger than the corner28 key.
     */
    public static final int os_smooth_corner12 = 2131232289;

    public static final int os_smooth_corner14 = 2131232290;

    public static final int os_smooth_corner16 = 2131232291;

    public static final int os_smooth_corner20 = 2131232292;

    public static final int os_smooth_corner22 = 2131232293;

    public static final int os_smooth_corner24 = 2131232294;

    public static final int os_smooth_corner28 = 2131232295;

    public static final int os_smooth_corner4 = 2131232296;

    public static final int os_smooth_corner8 = 2131232297;

    public static final int os_snackbar_background = 2131232298;

    public static final int os_special_size_btn = 2131232299;

    public static final int os_special_size_btn_normal = 2131232300;

    public static final int os_special_size_btn_press = 2131232301;

    public static final int os_spinner_background = 2131232302;

    public static final int os_spinner_background_material_blue_close = 2131232303;

    public static final int os_spinner_background_material_blue_open = 2131232304;

    public static final int os_spinner_down_icon = 2131232305;

    public static final int os_spinner_light_close = 2131232306;

    public static final int os_spinner_light_open = 2131232307;

    public static final int os_splash_transparent_icon = 2131232308;

    /**
     * The os_svg_radio_ fields hold the off state, the on state and the two transitions between
     * them as four separate keys, from 2131232309 to 2131232312. Which one applies at a given
     * moment is chosen by the caller.
     */
    public static final int os_svg_radio_off = 2131232309;

    public static final int os_svg_radio_off_to_on = 2131232310;

    public static final int os_svg_radio_on = 2131232311;

    public static final int os_svg_radio_on_to_off = 2131232312;

    public static final int os_switch_track_material_light_blue = 2131232313;

    public static final int os_tab_layout_nav_line = 2131232314;

    public static final int os_tab_mask_left = 2131232315;

    public static final int os_tab_mask_right = 2131232316;

    public static final int os_tab_overflow_item_bg = 2131232317;

    public static final int os_tab_overflow_popup_bg = 2131232318;

    public static final int os_toast_background = 2131232319;

    public static final int os_vector_foot_opt_bar_arrow = 2131232320;

    public static final int os_vector_foot_opt_bar_points = 2131232321;

    public static final int os_window_backgroud_custom = 2131232322;

    public static final int os_window_background = 2131232323;

    public static final int os_xos_dialog_pos_btn_bg = 2131232324;

    public static final int palm_os_web_close = 2131232325;

    public static final int preference_list_divider_material = 2131232326;

    public static final int selector_dialog_bg = 2131232397;

    /**
     * The setting_item_background_ fields are ordered bottom, middle, top by name, giving
     * 2131232398, 2131232399 and 2131232400. Their numbers run opposite to a top-to-bottom layout,
     * so list code that picks a background by position must map each row to a field name
     * explicitly.
     */
    public static final int setting_item_background_bottom = 2131232398;

    public static final int setting_item_background_middle = 2131232399;

    public static final int setting_item_background_top = 2131232400;

    public static final int shape_notification_progress = 2131232412;

    public static final int shape_textview_tags_bg = 2131232413;

    public static final int sport_share_item_seleted_bg = 2131232506;

    public static final int tab_title_ripple = 2131232511;

    public static final int test_level_drawable = 2131232512;

    public static final int tooltip_frame_dark = 2131232513;

    public static final int tooltip_frame_light = 2131232514;

    /**
     * The ucrop_ fields take the unbroken range 2131232515 to 2131232533. As elsewhere, the
     * _unselected forms are distinct keys, so showing a selected or unselected icon means choosing
     * between two named constants.
     */
    public static final int ucrop_crop = 2131232515;

    public static final int ucrop_ic_angle = 2131232516;

    public static final int ucrop_ic_crop = 2131232517;

    public static final int ucrop_ic_crop_unselected = 2131232518;

    public static final int ucrop_ic_cross = 2131232519;

    public static final int ucrop_ic_done = 2131232520;

    public static final int ucrop_ic_next = 2131232521;

    public static final int ucrop_ic_reset = 2131232522;

    public static final int ucrop_ic_rotate = 2131232523;

    public static final int ucrop_ic_rotate_unselected = 2131232524;

    public static final int ucrop_ic_scale = 2131232525;

    public static final int ucrop_ic_scale_unselected = 2131232526;

    public static final int ucrop_rotate = 2131232527;

    public static final int ucrop_scale = 2131232528;

    public static final int ucrop_shadow_upside = 2131232529;

    public static final int ucrop_vector_ic_crop = 2131232530;

    public static final int ucrop_vector_loader = 2131232531;

    public static final int ucrop_vector_loader_animated = 2131232532;

    public static final int ucrop_wrapper_controls_shape = 2131232533;

    public static final int up_arrow_drawable = 2131232534;

    public static final int wheel_bg = 2131232536;

    /**
     * The widgetlib_ keys run from 2131232537 to 2131232543. The _blue and _gray pairs, such as
     * widgetlib_circle_blue and widgetlib_circle_gray, are adjacent only because of name order.
     */
    public static final int widgetlib_bg_24_btn = 2131232537;

    public static final int widgetlib_bg_week_blue = 2131232538;

    public static final int widgetlib_bg_week_gray = 2131232539;

    public static final int widgetlib_circle_blue = 2131232540;

    public static final int widgetlib_circle_gray = 2131232541;

    public static final int widgetlib_ic_back = 2131232542;

    public static final int widgetlib_selector_bg_itemview = 2131232543;

    /**
     * The xn_ run is the second largest block, from 2131232544 to 2131232627. Many of its entries
     * come as a base name with _bg and _press forms. Treat every one as an opaque key and never
     * add two of them: 2131230944 plus 2131230944 is 4262461888, which wraps to -32505408 in an
     * int.
     */
    public static final int xn_address_empty = 2131232544;

    public static final int xn_arrow_down = 2131232545;

    public static final int xn_banner_bg = 2131232546;

    public static final int xn_behavior_progress_error = 2131232547;

    public static final int xn_behavior_progress_normal = 2131232548;

    public static final int xn_behavior_refresh = 2131232549;

    public static final int xn_behavior_refresh_bg = 2131232550;

    public static final int xn_behavior_refresh_press = 2131232551;

    public static final int xn_behavior_ret_bg = 2131232552;

    public static final int xn_cancel = 2131232553;

    public static final int xn_cancel_bg = 2131232554;

    public static final int xn_cancel_new = 2131232555;

    public static final int xn_cancel_press = 2131232556;

    public static final int xn_close = 2131232557;

    public static final int xn_close_bg = 2131232558;

    public static final int xn_close_press = 2131232559;

    public static final int xn_contact_person = 2131232560;

    public static final int xn_contact_person_bg = 2131232561;

    public static final int xn_contact_person_press = 2131232562;

    public static final int xn_edit = 2131232563;

    public static final int xn_edit_bg = 2131232564;

    public static final int xn_edit_press = 2131232565;

    public static final int xn_email_empty = 2131232566;

    public static final int xn_emergency_contact = 2131232567;

    public static final int xn_emergency_contact_empty = 2131232568;

    public static final int xn_error = 2131232569;

    public static final int xn_facebook = 2131232570;

    public static final int xn_facebook_bg = 2131232571;

    public static final int xn_facebook_press = 2131232572;

    public static final int xn_get_code = 2131232573;

    public static final int xn_google_login_icon = 2131232574;

    public static final int xn_help_center = 2131232575;

    public static final int xn_icon_account = 2131232576;

    public static final int xn_icon_attention = 2131232577;

    public static final int xn_icon_captcha = 2131232578;

    public static final int xn_icon_code = 2131232579;

    public static final int xn_icon_email = 2131232580;

    public static final int xn_icon_menu = 2131232581;

    public static final int xn_icon_menu_press = 2131232582;

    public static final int xn_icon_more = 2131232583;

    public static final int xn_icon_password = 2131232584;

    public static final int xn_icon_question = 2131232585;

    public static final int xn_icon_question_press = 2131232586;

    public static final int xn_label_background = 2131232587;

    public static final int xn_launcher = 2131232588;

    public static final int xn_line_bg = 2131232589;

    public static final int xn_line_logo = 2131232590;

    public static final int xn_line_logo_press = 2131232591;

    public static final int xn_list_selector = 2131232592;

    public static final int xn_login_history = 2131232593;

    public static final int xn_logoff_complete = 2131232594;

    public static final int xn_menu_bg = 2131232595;

    public static final int xn_next = 2131232596;

    public static final int xn_none_wifi = 2131232597;

    public static final int xn_os_dialog_background = 2131232598;

    public static final int xn_palm_portrait_default = 2131232599;

    public static final int xn_palm_prev_background = 2131232600;

    public static final int xn_palm_prev_close = 2131232601;

    public static final int xn_password_invisible = 2131232602;

    public static final int xn_password_visible = 2131232603;

    public static final int xn_personal_info = 2131232604;

    public static final int xn_phone = 2131232605;

    public static final int xn_phone_empty = 2131232606;

    public static final int xn_portrait_default = 2131232607;

    public static final int xn_privacy_center = 2131232608;

    public static final int xn_question_bg = 2131232609;

    public static final int xn_radius_gray_bg = 2131232610;

    public static final int xn_radius_white_bg = 2131232611;

    public static final int xn_red_point = 2131232612;

    public static final int xn_reduction = 2131232613;

    public static final int xn_ripple_bg = 2131232614;

    public static final int xn_ripple_no_bg = 2131232615;

    public static final int xn_rounded_corners = 2131232616;

    public static final int xn_rounded_corners_s = 2131232617;

    public static final int xn_safe_pwd_email = 2131232618;

    public static final int xn_safe_pwd_phone = 2131232619;

    public static final int xn_security_center = 2131232620;

    public static final int xn_slide_block_error = 2131232621;

    public static final int xn_slide_block_normal = 2131232622;

    public static final int xn_verify_loading_bg = 2131232623;

    public static final int xn_verify_placeholder_bg = 2131232624;

    public static final int xn_vk_bg = 2131232625;

    public static final int xn_vk_logo = 2131232626;

    public static final int xn_vk_logo_press = 2131232627;

    /**
     * The last three fields, 2131232628 to 2131232630, are the highest values in the class. Any
     * new name that sorts after them would extend the range past 2131232630, which still leaves
     * room below Integer.MAX_VALUE.
     */
    public static final int yg_dialog_tip_done_black_40dp = 2131232628;

    public static final int yg_dialog_tip_error_black_40dp = 2131232629;

    public static final int yg_dialog_tip_warning_black_40dp = 2131232630;

    /**
     * This empty private constructor is the only one the class has, and nothing in the class calls
     * it, so no instance is ever made. With no instance fields there is also nothing for it to set
     * up, and every member is reached through the class itself.
     */
    private R$drawable() {
    }
}

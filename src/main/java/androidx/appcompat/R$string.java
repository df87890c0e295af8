/*
 * Holds a fixed table of int values, one per named string entry, as public static finals that
 * other code reads by name. Some fields get their value in the declaration and the rest in the
 * static block, and each field is assigned exactly once before any reader sees it.
 */
package androidx.appcompat;

public final class R$string {
    /**
     * Initialized with a literal, so this is a compile-time constant that javac copies into every
     * class reading it; changing the value means recompiling those readers.
     */
    public static final int abc_action_bar_home_description = 2131951829;
    /**
     * Blank final set only in the static block below, so it is not a constant expression: readers
     * load it at runtime, which initializes this class first, and it cannot serve as a switch case
     * label.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131951831;
    public static final int abc_action_mode_done = 2131951832;
    public static final int abc_activity_chooser_view_see_all = 2131951833;
    public static final int abc_activitychooserview_choose_application = 2131951834;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131951847;
    public static final int abc_searchview_description_clear = 2131951848;
    public static final int abc_searchview_description_query = 2131951849;
    public static final int abc_searchview_description_search = 2131951850;
    public static final int abc_searchview_description_submit = 2131951851;
    public static final int abc_searchview_description_voice = 2131951852;
    public static final int abc_shareactionprovider_share_with = 2131951853;
    public static final int abc_shareactionprovider_share_with_application = 2131951854;
    public static final int abc_toolbar_collapse_description = 2131951855;

    public static final int search_menu_title = 2131953406;

    /**
     * The private constructor keeps the class a holder of static values only.
     */
    private R$string() {
    }

    static {
        // Each blank final must be assigned exactly once here, or compilation fails. These values
        // fill the gaps between the inline ones; for example, 2131951830 sits between 2131951829
        // and 2131951831.
        abc_action_bar_up_description = 2131951830;
        abc_capital_off = 2131951835;
        abc_capital_on = 2131951836;
        abc_menu_alt_shortcut_label = 2131951837;
        abc_menu_ctrl_shortcut_label = 2131951838;
        abc_menu_delete_shortcut_label = 2131951839;
        abc_menu_enter_shortcut_label = 2131951840;
        abc_menu_function_shortcut_label = 2131951841;
        abc_menu_meta_shortcut_label = 2131951842;
        abc_menu_shift_shortcut_label = 2131951843;
        abc_menu_space_shortcut_label = 2131951844;
        abc_menu_sym_shortcut_label = 2131951845;
        abc_prepend_shortcut_label = 2131951846;
    }
}

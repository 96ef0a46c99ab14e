/*
 * Holds int ids for drawable resources as public static final fields of a class that cannot be
 * subclassed, and only reads of these fields are expected. Of the 108 fields, 63 are constant
 * variables inlined by javac at each use in other classes. The other 45 are blank finals assigned
 * in the static initializer and read from this class at run time. Every value shares the upper
 * half 0x7f08, and taken together the lower halves rise in declaration order. Finding a field's
 * value therefore means checking its declaration first and then the static block.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableRes {

    /**
     * The lowest id in the class, 0x7f080007, belongs to this blank field, so it appears only in
     * the static block, not beside its name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * This constant variable is copied into each class that reads it at compile time, so a new
     * value only takes effect once those classes are rebuilt. It can also be used as a switch case
     * label.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    /**
     * Three blank finals in a row take 0x7f080009 to 0x7f08000b, resuming after the constant
     * 0x7f080008. Because they are not constant expressions, none of them can label a switch case.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * The constants resume with 0x7f08000c and 0x7f08000d before four more blank fields.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    /**
     * Four blank fields take 0x7f08000e to 0x7f080011; the constant on the next-but-three line
     * continues at 0x7f080012.
     */
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    /**
     * Three blank fields take 0x7f080016 to 0x7f080018, and 0x7f080019 follows as a constant.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f080019;
    /**
     * Two blank fields take 0x7f08001a and 0x7f08001b.
     */
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    /**
     * A single blank field at 0x7f08001f sits between constants 0x7f08001e and 0x7f080020.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    /**
     * Blank pair at 0x7f080021 and 0x7f080022, followed by three more blank fields after the
     * constant 0x7f080023.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    /**
     * A lone blank field at 0x7f080032, between constants 0x7f080031 and 0x7f080033.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    /**
     * Five blank fields in a row take 0x7f08003d to 0x7f080041.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    /**
     * Eight blank fields take 0x7f080047 to 0x7f08004e, and the run is broken by the constant
     * 0x7f08004f.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    /**
     * The longest blank run: twelve fields take 0x7f080050 to 0x7f08005b.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This constant ends the first block at 0x7f08005c; the next field jumps to 0x7f0800c1, and no
     * field of this class holds an id in between.
     */
    public static final int abc_vector_test = 0x7f08005c;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800c1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c2;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c4;
    public static final int btn_radio_off_mtrl = 0x7f0800c5;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c6;
    public static final int btn_radio_on_mtrl = 0x7f0800c7;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c8;
    /**
     * Jump from 0x7f0800c8 to 0x7f08014e; the run from here is unbroken up to 0x7f080159.
     */
    public static final int notification_action_background = 0x7f08014e;
    public static final int notification_bg = 0x7f08014f;
    public static final int notification_bg_low = 0x7f080150;
    public static final int notification_bg_low_normal = 0x7f080151;
    public static final int notification_bg_low_pressed = 0x7f080152;
    public static final int notification_bg_normal = 0x7f080153;
    public static final int notification_bg_normal_pressed = 0x7f080154;
    public static final int notification_icon_background = 0x7f080155;
    public static final int notification_template_icon_bg = 0x7f080156;
    public static final int notification_template_icon_low_bg = 0x7f080157;
    public static final int notification_tile_bg = 0x7f080158;
    public static final int notify_panel_notification_icon_bg = 0x7f080159;
    /**
     * Jump from 0x7f080159 to the two highest ids, 0x7f08017b and 0x7f08017c.
     */
    public static final int tooltip_frame_dark = 0x7f08017b;
    public static final int tooltip_frame_light = 0x7f08017c;

    // Ids set at class initialization rather than as compile-time constants.
    static {
        // Java's definite-assignment rules require each of the 45 blank finals to be assigned
        // exactly once before this block ends. Omitting one, assigning one twice, or declaring a
        // new blank field without a line here all fail to compile. The block runs once, when the
        // class is initialized. That happens on the first read of one of these fields, not on
        // reads of inlined constants. Assignments follow declaration order, which keeps each one
        // easy to match with its field.
        abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        abc_btn_borderless_material = 0x7f080009;
        abc_btn_check_material = 0x7f08000a;
        abc_btn_check_material_anim = 0x7f08000b;
        abc_btn_colored_material = 0x7f08000e;
        abc_btn_default_mtrl_shape = 0x7f08000f;
        abc_btn_radio_material = 0x7f080010;
        abc_btn_radio_material_anim = 0x7f080011;
        abc_cab_background_internal_bg = 0x7f080016;
        abc_cab_background_top_material = 0x7f080017;
        abc_cab_background_top_mtrl_alpha = 0x7f080018;
        abc_dialog_material_background = 0x7f08001a;
        abc_edit_text_material = 0x7f08001b;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
        abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
        abc_ic_menu_share_mtrl_alpha = 0x7f080026;
        abc_list_divider_mtrl_alpha = 0x7f080032;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
        abc_popup_background_mtrl_mult = 0x7f08003e;
        abc_ratingbar_indicator_material = 0x7f08003f;
        abc_ratingbar_material = 0x7f080040;
        abc_ratingbar_small_material = 0x7f080041;
        abc_seekbar_thumb_material = 0x7f080047;
        abc_seekbar_tick_mark_material = 0x7f080048;
        abc_seekbar_track_material = 0x7f080049;
        abc_spinner_mtrl_am_alpha = 0x7f08004a;
        abc_spinner_textfield_background_material = 0x7f08004b;
        abc_switch_thumb_material = 0x7f08004c;
        abc_switch_track_mtrl_alpha = 0x7f08004d;
        abc_tab_indicator_material = 0x7f08004e;
        abc_text_cursor_material = 0x7f080050;
        abc_text_select_handle_left_mtrl_dark = 0x7f080051;
        abc_text_select_handle_left_mtrl_light = 0x7f080052;
        abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
        abc_text_select_handle_middle_mtrl_light = 0x7f080054;
        abc_text_select_handle_right_mtrl_dark = 0x7f080055;
        abc_text_select_handle_right_mtrl_light = 0x7f080056;
        abc_textfield_activated_mtrl_alpha = 0x7f080057;
        abc_textfield_default_mtrl_alpha = 0x7f080058;
        abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
        abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
        // The last assignment holds 0x7f08005b, the top of the final blank run; the constant
        // 0x7f08005c comes right after it.
        abc_textfield_search_material = 0x7f08005b;
    }
}

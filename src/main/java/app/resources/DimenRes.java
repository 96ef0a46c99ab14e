/*
 * Holds int ids for dimension resources as public static final fields of a class that cannot be
 * subclassed; nothing here computes a value, and callers only read the fields. Most fields are
 * constant variables, whose literals javac copies into every class that reads them. Twelve are
 * blank finals that get their values in the static initializer, so readers fetch those from this
 * class at run time. Every value shares the upper half 0x7f07, and the lower half rises in the
 * order the fields are declared, counting the ones assigned later.
 */
package app.resources;

/**
 * Dimension resource ids.
 */
public final class DimenRes {

    /**
     * As a constant variable, this literal is inlined at each use in other classes, so changing it
     * only reaches classes that are recompiled against this one. Such a field can also serve as a
     * switch case label.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
    public static final int abc_action_bar_default_height_material = 0x7f070296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
    public static final int abc_action_bar_elevation_material = 0x7f070299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
    /**
     * With no initializer, this field and the next are not compile-time constants: other classes
     * read them at run time, and they cannot appear as switch case labels. They take 0x7f07029d
     * and 0x7f07029e, the two ids between 0x7f07029c above and 0x7f07029f below.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
    public static final int abc_action_button_min_height_material = 0x7f0702a1;
    public static final int abc_action_button_min_width_material = 0x7f0702a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
    public static final int abc_button_inset_vertical_material = 0x7f0702a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
    public static final int abc_button_padding_vertical_material = 0x7f0702a9;
    /**
     * Blank pair that receives 0x7f0702aa and 0x7f0702ab, filling the gap between 0x7f0702a9 and
     * 0x7f0702ac.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 0x7f0702ac;
    public static final int abc_control_inset_material = 0x7f0702ad;
    public static final int abc_control_padding_material = 0x7f0702ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0702af;
    public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
    public static final int abc_dialog_min_width_major = 0x7f0702b6;
    public static final int abc_dialog_min_width_minor = 0x7f0702b7;
    public static final int abc_dialog_padding_material = 0x7f0702b8;
    public static final int abc_dialog_padding_top_material = 0x7f0702b9;
    public static final int abc_dialog_title_divider_material = 0x7f0702ba;
    public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
    /**
     * Blank pair that receives 0x7f0702bd and 0x7f0702be; the next field, 0x7f0702bf, keeps the
     * run unbroken.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
    public static final int abc_floating_window_z = 0x7f0702c3;
    public static final int abc_list_item_height_large_material = 0x7f0702c4;
    public static final int abc_list_item_height_material = 0x7f0702c5;
    public static final int abc_list_item_height_small_material = 0x7f0702c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
    public static final int abc_panel_menu_list_width = 0x7f0702c8;
    public static final int abc_progress_bar_height_material = 0x7f0702c9;
    /**
     * Blank pair that receives 0x7f0702ca and 0x7f0702cb, between 0x7f0702c9 and 0x7f0702cc.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
    public static final int abc_switch_padding = 0x7f0702cf;
    public static final int abc_text_size_body_1_material = 0x7f0702d0;
    public static final int abc_text_size_body_2_material = 0x7f0702d1;
    public static final int abc_text_size_button_material = 0x7f0702d2;
    public static final int abc_text_size_caption_material = 0x7f0702d3;
    public static final int abc_text_size_display_1_material = 0x7f0702d4;
    public static final int abc_text_size_display_2_material = 0x7f0702d5;
    public static final int abc_text_size_display_3_material = 0x7f0702d6;
    public static final int abc_text_size_display_4_material = 0x7f0702d7;
    public static final int abc_text_size_headline_material = 0x7f0702d8;
    public static final int abc_text_size_large_material = 0x7f0702d9;
    public static final int abc_text_size_medium_material = 0x7f0702da;
    public static final int abc_text_size_menu_header_material = 0x7f0702db;
    public static final int abc_text_size_menu_material = 0x7f0702dc;
    public static final int abc_text_size_small_material = 0x7f0702dd;
    public static final int abc_text_size_subhead_material = 0x7f0702de;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
    public static final int abc_text_size_title_material = 0x7f0702e0;
    public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;
    /**
     * Numbering jumps here from 0x7f0702e1 to 0x7f0702ee; no field of this class holds an id in
     * between.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0702ee;
    public static final int compat_button_inset_vertical_material = 0x7f0702ef;
    public static final int compat_button_padding_horizontal_material = 0x7f0702f0;
    public static final int compat_button_padding_vertical_material = 0x7f0702f1;
    public static final int compat_control_corner_material = 0x7f0702f2;
    public static final int compat_notification_large_icon_max_height = 0x7f0702f3;
    public static final int compat_notification_large_icon_max_width = 0x7f0702f4;
    /**
     * Another jump, from 0x7f0702f4 to 0x7f07032f.
     */
    public static final int disabled_alpha_material_dark = 0x7f07032f;
    public static final int disabled_alpha_material_light = 0x7f070330;
    public static final int highlight_alpha_material_colored = 0x7f07033b;
    public static final int highlight_alpha_material_dark = 0x7f07033c;
    public static final int highlight_alpha_material_light = 0x7f07033d;
    public static final int hint_alpha_material_dark = 0x7f07033e;
    public static final int hint_alpha_material_light = 0x7f07033f;
    public static final int hint_pressed_alpha_material_dark = 0x7f070340;
    public static final int hint_pressed_alpha_material_light = 0x7f070341;
    /**
     * Jump from 0x7f070341 to 0x7f070375; the run that starts here is unbroken up to 0x7f070383.
     */
    public static final int notification_action_icon_size = 0x7f070375;
    public static final int notification_action_text_size = 0x7f070376;
    public static final int notification_big_circle_margin = 0x7f070377;
    public static final int notification_content_margin_start = 0x7f070378;
    public static final int notification_large_icon_height = 0x7f070379;
    public static final int notification_large_icon_width = 0x7f07037a;
    public static final int notification_main_column_padding_top = 0x7f07037b;
    public static final int notification_media_narrow_margin = 0x7f07037c;
    public static final int notification_right_icon_size = 0x7f07037d;
    public static final int notification_right_side_padding_top = 0x7f07037e;
    public static final int notification_small_icon_background_padding = 0x7f07037f;
    public static final int notification_small_icon_size_as_large = 0x7f070380;
    public static final int notification_subtext_size = 0x7f070381;
    public static final int notification_top_pad = 0x7f070382;
    public static final int notification_top_pad_large_text = 0x7f070383;
    /**
     * Jump from 0x7f070383 to 0x7f070394; the tooltip fields then run without gaps to 0x7f07039b,
     * including the blank ones below.
     */
    public static final int tooltip_corner_radius = 0x7f070394;
    public static final int tooltip_horizontal_padding = 0x7f070395;
    public static final int tooltip_margin = 0x7f070396;
    /**
     * Blank pair that receives 0x7f070397 and 0x7f070398, between 0x7f070396 and 0x7f070399.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 0x7f070399;
    /**
     * These last two fields are both blank and take 0x7f07039a and 0x7f07039b, the highest ids in
     * the class.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    // Ids set at class initialization rather than as compile-time constants.
    static {
        // Java's definite-assignment rules require each blank final above to be assigned exactly
        // once by the end of this block. Dropping a line here, adding one twice, or declaring a
        // new blank field without a line here all fail to compile. The block runs once, at class
        // initialization. Reading a constant variable does not trigger it, because that value is
        // already inlined; the first read of a field assigned here does. Duplicate values are not
        // caught by the compiler.
        abc_action_bar_stacked_max_height = 0x7f07029d;
        abc_action_bar_stacked_tab_max_width = 0x7f07029e;
        abc_cascading_menus_min_smallest_width = 0x7f0702aa;
        abc_config_prefDialogWidth = 0x7f0702ab;
        abc_dropdownitem_icon_width = 0x7f0702bd;
        abc_dropdownitem_text_padding_left = 0x7f0702be;
        abc_search_view_preferred_height = 0x7f0702ca;
        abc_search_view_preferred_width = 0x7f0702cb;
        tooltip_precise_anchor_extra_offset = 0x7f070397;
        tooltip_precise_anchor_threshold = 0x7f070398;
        // The last two assignments hold the two largest ids in the class.
        tooltip_y_offset_non_touch = 0x7f07039a;
        tooltip_y_offset_touch = 0x7f07039b;
    }
}
